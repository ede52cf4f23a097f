/*
 * Checks the couple-information screen, opened from the main activity's btnCouple. A partly stored
 * record is shown first. The test then fills both people's pictures, names, birthdays and genders
 * and the love date, saves, and reads back the Room rows and the MMKV value. Reopening the screen
 * must show the same values. A second save that changes only a name must keep both stored picture
 * paths. Helpers open the screen, move a date picker back a year and choose a gender from an alert
 * dialog's list.
 */
package com.galvivex.module_love_tool.ui.activity

import android.view.View
import com.contrarywind.view.WheelView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.contentView
import com.galvivex.module_love_tool.dragOneItem
import com.galvivex.module_love_tool.pickPicture
import com.galvivex.module_love_tool.databinding.ActivityCoupleInformationBinding
import com.galvivex.module_love_tool.room.CoupleBean
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.FallLoveBase
import com.lansadex.app.MainActivity
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class CoupleInformationActivityTest {

    /**
     * Returns the activity too, so the caller can check that saving finishes it.
     */
    private fun open(main: MainActivity): Pair<CoupleInformationActivity, ActivityCoupleInformationBinding> {
        main.findViewById<View>(com.lansadex.app.R.id.btnCouple).performClick()
        val page = main.followStarted<CoupleInformationActivity>()
        return page to ActivityCoupleInformationBinding.bind(page.contentView())
    }

    /** Picks a date a year before the picker's current one: the year wheel dragged down one item. */
    private fun pickYearBefore(field: View) {
        field.performClick(); idle()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<WheelView>(R.id.year).dragOneItem(up = false)
        picker.findViewById<View>(R.id.tv_ok).performClick()
    }

    private fun chooseGender(field: View, which: Int) {
        field.performClick()
        // Item index 0 is expected to store 男 and index 1 to store 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which)
    }

    @Test
    fun bothPeopleAndTheLoveDateAreSavedAndShownAgain() {
        val main = launchApp()
        // Only my row is stored (the second insert never came): it is shown, TA's fields stay empty.
        DataUtil.insertCoupleBean(CoupleBean(CoupleInformationActivity.MY, "", "小明", "", ""))
        // The stored row is inserted before the screen opens, so the screen reads it when it
        // starts.
        val (page, form) = open(main)
        assertEquals("小明" to "", form.etMyName.text.toString() to form.etTaName.text.toString())
        val myPic = pickPicture(form.ivMyHeadImg, "me.png").path
        val taPic = pickPicture(form.ivTaHeadImg, "ta.png").path
        // The name is typed with spaces around it, yet the stored row and the reopened field read
        // 小明 without them.
        form.etMyName.setText(" 小明 ")
        form.etTaName.setText("小红")
        // The expected dates are one, two and three years back, so each picker must open at the
        // date the previous one chose and go one year further.
        pickYearBefore(form.etMyBir)
        pickYearBefore(form.etTaBir)
        pickYearBefore(form.tvLoveDate)
        chooseGender(form.etMyGender, 0)
        chooseGender(form.etTaGender, 1)
        form.tvSave.performClick(); idle()
        assertTrue(page.isFinishing)

        val zh = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        // Destructures to my birthday at 1 year back, TA's at 2 and the love date at 3, all in the
        // screen's display format.
        val (my, ta, love) = (1L..3L).map { LocalDate.now().minusYears(it).format(zh) }
        val rows = runBlocking { FallLoveBase.getInstance().getFallLoveDao().queryAllCoupleBean().first() }
        // My row is stored first and TA's second; each keeps the path of the file picked for it.
        assertEquals(listOf(myPic to "小明", taPic to "小红"), rows.map { it.headPic to it.name })
        assertEquals(listOf(my to "男", ta to "女"), rows.map { it.bir to it.gendar })
        // The love date is kept in MMKV under MEMORIAL_DAY, in the same text form the screen
        // shows.
        assertEquals(love, MMKVUtils.get(CoupleInformationActivity.MEMORIAL_DAY, ""))

        // Reopened from the main activity, the fresh screen must load every saved value back into
        // its fields.
        val (_, again) = open(main)
        assertEquals(
            listOf("小明", my, "男", "小红", ta, "女", love),
            listOf(again.etMyName, again.etMyBir, again.etMyGender, again.etTaName, again.etTaBir, again.etTaGender,
                again.tvLoveDate).map { it.text.toString() }
        )
        // Saved again with a new name only: the stored pictures stay.
        again.etTaName.setText("小红红")
        again.tvSave.performClick(); idle()
        // The rows are read again after the second save.
        val kept = runBlocking { FallLoveBase.getInstance().getFallLoveDao().queryAllCoupleBean().first() }
        assertEquals(listOf(myPic to "小明", taPic to "小红红"), kept.map { it.headPic to it.name })
    }
}
