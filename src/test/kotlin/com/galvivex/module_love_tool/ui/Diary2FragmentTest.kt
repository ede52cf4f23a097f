package com.galvivex.module_love_tool.ui

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.contrarywind.view.WheelView
import com.galvivex.module_love_tool.R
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
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class Diary2FragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The custom view of the DialogX dialog shown last. */
    private fun dialogView(): View = BaseDialog.getRunningDialogList().last().let {
        it.javaClass.getMethod("getCustomView").invoke(it) as View
    }

    /** Drags the wheel down, as a finger would, until the item before is in the middle. */
    private fun dragOneItemDown(wheel: WheelView) {
        val t = SystemClock.uptimeMillis()
        val start = wheel.currentItem
        var y = 100f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        while (wheel.currentItem == start && y < 400) {
            y += 5f
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10f, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    /**
     * Taps [button], which opens the gallery (PictureSelector), then writes a picture and hands it in
     * where the gallery hands the pick back. The clock first moves on a second: PictureSelector
     * ignores taps within 0.6 s of its last one, counted from boot, and the host's clock starts near 0.
     */
    private fun pickPicture(button: View, name: String): File {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        button.performClick(); idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component!!.className)
        val file = File(app.filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        idle()
        return file
    }

    private fun android.app.Activity.content(): View = findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(page: LoveToolFragmentDiary2Binding) =
        (0 until page.rv.childCount).map { LoveToolItemDiary2Binding.bind(page.rv.getChildAt(it)) }

    @Test
    fun addTwoMonthsReadEditListAndDeleteWithItsPicture() {
        val main = launchApp()
        val page = LoveToolFragmentDiary2Binding.bind(main.openTab<Diary2Fragment>(4).requireView())
        val cached = File(app.cacheDir, "img")

        // Today's diary; a save without a picture is refused.
        page.ivAdd.performClick()
        val add = main.followStarted<AddDiary2Activity>()
        val form = LoveToolActivityAddDiary2Binding.bind(add.content())
        form.etContent.setText("今天去看海")
        form.tvAdd.performClick(); idle()
        assertEquals("请选择一张照片", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        val picked = pickPicture(form.ivPic, "sea.png")
        form.tvAdd.performClick(); idle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)

        // A diary a year earlier, the date turned back on the picker's year wheel.
        page.ivAdd.performClick()
        val add2 = main.followStarted<AddDiary2Activity>()
        val form2 = LoveToolActivityAddDiary2Binding.bind(add2.content())
        form2.etContent.setText("去年的雪")
        pickPicture(form2.ivPic, "snow.png")
        form2.cl1.performClick(); idle()
        val picker = ShadowDialog.getLatestDialog()
        dragOneItemDown(picker.findViewById(R.id.year))
        picker.findViewById<View>(R.id.tv_ok).performClick()
        form2.tvAdd.performClick(); idle()

        val zh = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        val today = LocalDate.now()
        val lastYear = today.minusYears(1)
        assertEquals(listOf("今天去看海", "去年的雪"), rows(page).map { it.tvContent.text.toString() })
        assertEquals(listOf(today, lastYear).map { it.format(zh) }, rows(page).map { it.tvDate.text.toString() })
        assertEquals(2, cached.list()!!.size) // both pictures copied into the cache
        assertTrue(picked.exists())

        // The full list groups by month, newest first.
        page.ivMore.performClick()
        val list = LoveToolActivityDiary2ListBinding.bind(main.followStarted<Diary2ListActivity>().content())
        val months = (0 until list.rv.childCount).map { LoveToolItemDiary2ListBinding.bind(list.rv.getChildAt(it)) }
        assertEquals(listOf(today, lastYear).map { it.format(zh).take(8) }, months.map { it.tvYearMonth.text.toString() })
        assertEquals(listOf("去年的雪"), months[1].rvDiary.let { rv ->
            (0 until rv.childCount).map { LoveToolItemDiary2ListMonthBinding.bind(rv.getChildAt(it)).tvContent.text.toString() }
        })

        // Edit from the row's sheet: same diary, new text.
        rows(page)[0].ivEdit.performClick(); idle()
        LoveToolDialogDiary2EditBinding.bind(dialogView()).tvEdit.performClick(); idle()
        val edit = main.followStarted<AddDiary2Activity>()
        val editForm = LoveToolActivityAddDiary2Binding.bind(edit.content())
        assertEquals("保存", editForm.tvAdd.text.toString())
        assertEquals("今天去看海", editForm.etContent.text.toString())
        editForm.etContent.setText("今天去看海，还有日落")
        editForm.tvAdd.performClick(); idle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("今天去看海，还有日落", "去年的雪"), rows(page).map { it.tvContent.text.toString() })

        // Read it, then delete it there: the row and its cached picture go.
        rows(page)[0].tvRead.performClick()
        val read = main.followStarted<ReadDiary2Activity>()
        val readPage = LoveToolActivityReadDiary2Binding.bind(read.content())
        assertEquals("今天去看海，还有日落", readPage.tvContent.text.toString())
        assertEquals(today.format(zh), readPage.tvDate.text.toString())
        val readFile = File(read.diary.img)
        assertTrue(readFile.exists())
        readPage.tvDelete.performClick(); idle()
        LoveToolDialogDeleteBinding.bind(dialogView()).tvDelete.performClick(); idle()
        assertTrue(read.isFinishing)
        assertFalse(readFile.exists())
        assertEquals(listOf("去年的雪"), rows(page).map { it.tvContent.text.toString() })

        // The last one goes from the row's sheet, after a confirm: its picture too, and the empty view shows.
        val lastFile = File(runBlocking { FallLoveBase.getInstance().getFallLoveDao().queryAllDiaryBean2().first() }.single().img)
        rows(page)[0].ivEdit.performClick(); idle()
        LoveToolDialogDiary2EditBinding.bind(dialogView()).tvDelete.performClick(); idle()
        LoveToolDialogDeleteBinding.bind(dialogView()).tvDelete.performClick(); idle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(lastFile.exists())
        assertEquals(listOf("还没有日记，点击右上角写一篇"), texts(page.rv))
    }
}
