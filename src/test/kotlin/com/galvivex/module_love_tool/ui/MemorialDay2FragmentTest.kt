/*
 * Exercises the memorial-day tab. Days are added through the add dialog, its date picker and its
 * pin chooser. The test checks the header line, the four countdown cells and the rows, then
 * deletes one day by long press with a confirm and another by a row's button. addDay runs the
 * whole add flow and row binds one attached RecyclerView child, so the test reads as a sequence of
 * adds, deletes and checks.
 */
package com.galvivex.module_love_tool.ui

import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.dragOneItem
import com.galvivex.module_love_tool.shownDialogView
import com.galvivex.module_love_tool.databinding.LoveToolDialogAddMemorailBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogChooseIsTopBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDeleteBinding
import com.galvivex.module_love_tool.databinding.LoveToolFragmentMemorialDay2Binding
import com.galvivex.module_love_tool.databinding.LoveToolItemMemorail2Binding
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class MemorialDay2FragmentTest {

    /**
     * The date stays at the picker's starting day unless nextYear drags the year wheel up one
     * item, which moves it a year later. Pinning drags the chooser wheel up one item, and the
     * label must show the pinned value before the add button is tapped.
     */
    private fun addDay(page: LoveToolFragmentMemorialDay2Binding, title: String, nextYear: Boolean, pin: Boolean) {
        page.tvAdd.performClick(); idle()
        val add = LoveToolDialogAddMemorailBinding.bind(shownDialogView())
        add.etTitle.setText(title)
        add.llDate.performClick(); idle()
        val picker = ShadowDialog.getLatestDialog()
        if (nextYear) picker.findViewById<WheelView>(R.id.year).dragOneItem(up = true)
        picker.findViewById<View>(R.id.tv_ok).performClick()
        if (pin) {
            add.llTop.performClick(); idle()
            val top = LoveToolDialogChooseIsTopBinding.bind(shownDialogView())
            top.wvXz.dragOneItem(up = true)
            top.tvOk.performClick(); idle()
            assertEquals("置顶", add.tvIsTop.text.toString())
        }
        add.tvAdd.performClick(); idle()
    }

    private fun row(page: LoveToolFragmentMemorialDay2Binding, i: Int) =
        LoveToolItemMemorail2Binding.bind(page.rvMemorial.getChildAt(i))

    @Test
    fun addPinnedAndPlainDaysThenDeleteByLongPressAndByButton() {
        val fragment = launchApp().openTab<MemorialDay2Fragment>(5)
        val page = LoveToolFragmentMemorialDay2Binding.bind(fragment.requireView())
        assertEquals("暂无纪念日", page.tvTopMemorial.text.toString())
        // Before any day exists, the one child is the empty view, and the header shows the no-days
        // text.
        assertEquals(1, page.rvMemorial.childCount) // the empty view

        val zh = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        val next = LocalDate.now().plusYears(1)
        // Days from today to the same date next year: 365, or 366 when a 29 February falls in
        // between.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), next)
        addDay(page, "相识纪念", nextYear = false, pin = false)
        assertEquals("${LocalDate.now().format(zh)}：相识纪念", page.tvTopMemorial.text.toString())
        // A day dated today has 0 days remaining.
        assertEquals("0", row(page, 0).tvRemainingDays.text.toString())

        // A pinned day a year ahead goes first: header, countdown cells, first row with the top marker.
        addDay(page, "第一次约会", nextYear = true, pin = true)
        assertEquals("${next.format(zh)}：第一次约会", page.tvTopMemorial.text.toString())
        // The four cells show the thousands, hundreds, tens and units digits of the count: for 365
        // they read 0, 3, 6 and 5.
        assertEquals(
            listOf(days / 1000, days / 100 % 10, days / 10 % 10, days % 10).map { it.toString() },
            listOf(page.tvCountdown1, page.tvCountdown2, page.tvCountdown3, page.tvCountdown4).map { it.text.toString() }
        )
        assertEquals(2, page.rvMemorial.childCount)
        assertEquals(listOf("第一次约会", "相识纪念"), (0..1).map { row(page, it).tvName.text.toString() })
        assertEquals(listOf("$days", "0"), (0..1).map { row(page, it).tvRemainingDays.text.toString() })
        // Only the pinned row shows the top marker.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(page, it).ivTop.visibility })

        // Long press asks first; deleting there removes the pinned day.
        page.rvMemorial.getChildAt(0).performLongClick(); idle()
        LoveToolDialogDeleteBinding.bind(shownDialogView()).tvDelete.performClick(); idle()
        assertEquals(1, page.rvMemorial.childCount)
        assertEquals("相识纪念", row(page, 0).tvName.text.toString())

        // The row's button deletes at once; the empty view and the zero header come back.
        row(page, 0).deleteButton.performClick(); idle()
        assertEquals("暂无纪念日", page.tvTopMemorial.text.toString())
        // With nothing left, the units cell of the countdown reads 0.
        assertEquals("0", page.tvCountdown4.text.toString())
        // The empty view is a ViewGroup whose first child is the prompt's TextView.
        assertEquals("暂无纪念日，点击下方添加",
            (page.rvMemorial.getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })

        // A day pinned now rewrites the table with what is stored: the deleted days stay gone.
        addDay(page, "领证", nextYear = false, pin = true)
        // Only the new day is listed, so both deleted days stay out of the rewritten table.
        assertEquals(listOf("领证"), (0 until page.rvMemorial.childCount).map { row(page, it).tvName.text.toString() })
    }
}
