/*
 * Walks the diary tab through a full life cycle. Two diaries are added through AddDiary2Activity,
 * one of them dated a year back on the date picker's year wheel. The test then checks the
 * month-grouped list, edits a diary, deletes one from the reading screen and deletes the last one
 * from the row's sheet. Each screen the app opens is taken with followStarted and bound to its
 * view binding. The tab's RecyclerView rows are read after idle() has let background work post
 * back. Picture files are checked on disk: a diary's picture sits in the cache img folder while
 * the diary exists and leaves with it.
 */
package com.galvivex.module_love_tool.ui

import android.view.View
import com.contrarywind.view.WheelView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.contentView
import com.galvivex.module_love_tool.dragOneItem
import com.galvivex.module_love_tool.pickPicture
import com.galvivex.module_love_tool.shownDialogView
import com.galvivex.module_love_tool.databinding.LoveToolActivityAddDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolActivityDiary2ListBinding
import com.galvivex.module_love_tool.databinding.LoveToolActivityReadDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDeleteBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDiary2EditBinding
import com.galvivex.module_love_tool.databinding.LoveToolFragmentDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2ListBinding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2ListMonthBinding
import com.galvivex.module_love_tool.room.FallLoveBase
import com.galvivex.module_love_tool.ui.activity.AddDiary2Activity
import com.galvivex.module_love_tool.ui.activity.Diary2ListActivity
import com.galvivex.module_love_tool.ui.activity.ReadDiary2Activity
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class Diary2FragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of every TextView under a view, depth first in child order. It is used
     * where no row binding applies, as for the empty view.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Binds only the children the RecyclerView has attached, so the result is the laid-out rows in
     * screen order, not the adapter's data.
     */
    private fun rows(page: LoveToolFragmentDiary2Binding) =
        (0 until page.rv.childCount).map { LoveToolItemDiary2Binding.bind(page.rv.getChildAt(it)) }

    @Test
    fun addTwoMonthsReadEditListAndDeleteWithItsPicture() {
        val main = launchApp()
        val page = LoveToolFragmentDiary2Binding.bind(main.openTab<Diary2Fragment>(4).requireView())
        // Folder the picked pictures are copied into; it is counted after the two saves.
        val cached = File(app.cacheDir, "img")

        // Today's diary; a save without a picture is refused.
        page.ivAdd.performClick()
        val add = main.followStarted<AddDiary2Activity>()
        val form = LoveToolActivityAddDiary2Binding.bind(add.contentView())
        form.etContent.setText("今天去看海")
        form.tvAdd.performClick(); idle()
        assertEquals("请选择一张照片", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // The picture is picked only after the refused save, and the same button then succeeds.
        val picked = pickPicture(form.ivPic, "sea.png")
        form.tvAdd.performClick(); idle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)

        // A diary a year earlier, the date turned back on the picker's year wheel.
        page.ivAdd.performClick()
        val add2 = main.followStarted<AddDiary2Activity>()
        val form2 = LoveToolActivityAddDiary2Binding.bind(add2.contentView())
        form2.etContent.setText("去年的雪")
        pickPicture(form2.ivPic, "snow.png")
        // cl1 opens the date picker. Dragging its year wheel down one item moves it to the
        // previous year, which is why this diary later shows today minus one year.
        form2.cl1.performClick(); idle()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<WheelView>(R.id.year).dragOneItem(up = false)
        picker.findViewById<View>(R.id.tv_ok).performClick()
        form2.tvAdd.performClick(); idle()

        val zh = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        val today = LocalDate.now()
        val lastYear = today.minusYears(1)
        // Rows are ordered newest date first, so today's diary sits above last year's.
        assertEquals(listOf("今天去看海", "去年的雪"), rows(page).map { it.tvContent.text.toString() })
        assertEquals(listOf(today, lastYear).map { it.format(zh) }, rows(page).map { it.tvDate.text.toString() })
        assertEquals(2, cached.list()!!.size) // both pictures copied into the cache
        // Copying leaves the picked original in place.
        assertTrue(picked.exists())

        // The full list groups by month, newest first.
        page.ivMore.performClick()
        val list = LoveToolActivityDiary2ListBinding.bind(main.followStarted<Diary2ListActivity>().contentView())
        val months = (0 until list.rv.childCount).map { LoveToolItemDiary2ListBinding.bind(list.rv.getChildAt(it)) }
        // take(8) keeps the year-and-month part of the formatted date: 4 year digits, 年, 2 month
        // digits and 月 make 8 characters.
        assertEquals(listOf(today, lastYear).map { it.format(zh).take(8) }, months.map { it.tvYearMonth.text.toString() })
        // The second month group holds only last year's diary.
        assertEquals(listOf("去年的雪"), months[1].rvDiary.let { rv ->
            (0 until rv.childCount).map { LoveToolItemDiary2ListMonthBinding.bind(rv.getChildAt(it)).tvContent.text.toString() }
        })

        // Edit from the row's sheet: same diary, new text.
        rows(page)[0].ivEdit.performClick(); idle()
        // The sheet's edit button reopens AddDiary2Activity in edit mode, which shows in the save
        // label and the prefilled text checked below.
        LoveToolDialogDiary2EditBinding.bind(shownDialogView()).tvEdit.performClick(); idle()
        val edit = main.followStarted<AddDiary2Activity>()
        val editForm = LoveToolActivityAddDiary2Binding.bind(edit.contentView())
        assertEquals("保存", editForm.tvAdd.text.toString())
        assertEquals("今天去看海", editForm.etContent.text.toString())
        editForm.etContent.setText("今天去看海，还有日落")
        editForm.tvAdd.performClick(); idle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The edited diary keeps its place as the first row.
        assertEquals(listOf("今天去看海，还有日落", "去年的雪"), rows(page).map { it.tvContent.text.toString() })

        // Read it, then delete it there: the row and its cached picture go.
        rows(page)[0].tvRead.performClick()
        val read = main.followStarted<ReadDiary2Activity>()
        val readPage = LoveToolActivityReadDiary2Binding.bind(read.contentView())
        assertEquals("今天去看海，还有日落", readPage.tvContent.text.toString())
        assertEquals(today.format(zh), readPage.tvDate.text.toString())
        // The diary the reading screen holds gives the path of its cached picture, checked to
        // exist before the delete.
        val readFile = File(read.diary.img)
        assertTrue(readFile.exists())
        readPage.tvDelete.performClick(); idle()
        // Two steps: the reading screen's delete opens a confirm dialog, and its delete button
        // removes the diary.
        LoveToolDialogDeleteBinding.bind(shownDialogView()).tvDelete.performClick(); idle()
        assertTrue(read.isFinishing)
        assertFalse(readFile.exists())
        assertEquals(listOf("去年的雪"), rows(page).map { it.tvContent.text.toString() })

        // The last one goes from the row's sheet, after a confirm: its picture too, and the empty view shows.
        val lastFile = File(runBlocking { FallLoveBase.getInstance().getFallLoveDao().queryAllDiaryBean2().first() }.single().img)
        rows(page)[0].ivEdit.performClick(); idle()
        // The sheet's delete only opens the confirm dialog; the diary goes on the second tap.
        LoveToolDialogDiary2EditBinding.bind(shownDialogView()).tvDelete.performClick(); idle()
        LoveToolDialogDeleteBinding.bind(shownDialogView()).tvDelete.performClick(); idle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(lastFile.exists())
        // With no diaries left, the list shows the empty view, whose only text is checked.
        assertEquals(listOf("还没有日记，点击右上角写一篇"), texts(page.rv))
    }
}
