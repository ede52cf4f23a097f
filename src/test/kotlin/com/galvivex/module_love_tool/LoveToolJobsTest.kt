/*
 * Exercises the love tools end to end under Robolectric. Each test starts the app, opens the
 * fourth tab and reaches a screen through its entry image. It then drives that screen by taps and
 * typing and checks both the views and the Room DAO or MMKV store behind them. The helpers search
 * the window's decor view so dialog views win over the screen's, run idle after each tap, and read
 * the latest toast or dialog from Robolectric's shadows.
 */
package com.galvivex.module_love_tool

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.galvivex.module_love_tool.room.FallLoveBase
import com.galvivex.module_love_tool.ui.activity.CreateDiaryActivity
import com.galvivex.module_love_tool.ui.activity.CreateMemorialDayActivity
import com.galvivex.module_love_tool.ui.activity.DiaryActivity
import com.galvivex.module_love_tool.ui.activity.MemorialDayActivity
import com.galvivex.module_love_tool.ui.activity.WishListActivity
import com.lansadex.app.backTo
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The love tools (entries, calendar diary, wish lists, memorial days), each from the launcher's 恋爱 page. */
@RunWith(RobolectricTestRunner::class)
class LoveToolJobsTest {

    /** Opens the 恋爱 tab and taps the entry [entry]; returns the activity it started. */
    private fun <A : Activity> openEntry(entry: Int): A {
        val main = launchApp()
        // Tab index 3 is the page holding the three entry images.
        main.openTab<Fragment>(3).requireView().findViewById<View>(entry).performClick()
        return main.followStarted()
    }

    /** The view with [id] added last to the window: a DialogX dialog's, over the screen's own. */
    private fun <V : View> Activity.last(id: Int): V {
        // Collects matches in pre-order, each parent before its children and children in index
        // order, so last picks the final match in that walk.
        fun all(v: View): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        @Suppress("UNCHECKED_CAST")
        return all(window.decorView).last() as V
    }

    /**
     * Every tap is followed by idle before the next step reads the screen.
     */
    private fun Activity.tap(id: Int) = last<View>(id).performClick().also { idle() }
    private fun Activity.type(id: Int, text: String) = last<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = last<TextView>(id).text.toString()
    /**
     * The holder must already be laid out at adapter position i, or !! fails the test. With an id,
     * that child view is clicked instead of the whole row.
     */
    private fun Activity.row(list: Int, i: Int, id: Int? = null) =
        last<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView
            .let { if (id == null) it else it.findViewById(id) }.performClick().also { idle() }

    /** Confirms the open date picker, with its wheel [wheel] moved to item [item]. */
    private fun pickDate(wheel: Int? = null, item: Int = 0) {
        val picker = ShadowDialog.getLatestDialog()
        // With no wheel, the picker's initial selection is confirmed unchanged.
        if (wheel != null) picker.findViewById<WheelView>(wheel).currentItem = item
        picker.findViewById<View>(R.id.tv_ok).performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private val dao get() = FallLoveBase.getInstance().getFallLoveDao()
    private val chinese = DateTimeFormatter.ofPattern("yyyy年MM月dd日")

    @Test
    fun theThreeEntriesOpenWishListsDiaryAndMemorialDays() {
        val main = launchApp()
        val page = main.openTab<Fragment>(3).requireView()
        mapOf(R.id.iv_ywqd to WishListActivity::class, R.id.iv_larj to DiaryActivity::class,
            R.id.iv_jnr to MemorialDayActivity::class).forEach { (entry, screen) ->
            page.findViewById<View>(entry).performClick()
            assertEquals(screen.java, main.followStarted<Activity>().javaClass)
        }
    }

    @Test
    fun calendarDiaryCreatesTwoDaysEditsDeletesAndRefusesAMissingMood() {
        val diary = openEntry<DiaryActivity>(R.id.iv_larj)
        assertEquals("创建日记", diary.text(R.id.tv_create))
        val today = LocalDate.now()
        // The other day is the 1st, or the 2nd when today is the 1st, so it is always in this
        // month and never today.
        val other = if (today.dayOfMonth == 1) 2 else 1
        fun write(day: Int?, text: String, mood: Boolean = true): Activity {
            diary.tap(R.id.tv_create)
            val form = diary.followStarted<CreateDiaryActivity>()
            form.tap(R.id.tv_date)
            // For a given day the day wheel moves to item day - 1, so day 2 becomes item 1. For
            // null the picker's default date is kept, which the later asserts treat as today.
            pickDate(day?.let { R.id.day }, (day ?: 1) - 1)
            // Weather row 2 and mood row 4 are picked; leaving out the mood makes save refuse.
            form.row(R.id.rv_weather, 2)
            if (mood) form.row(R.id.rv_mood, 4)
            form.type(R.id.et_plan, "看电影"); form.tap(R.id.iv_add_plan)
            form.type(R.id.et_plan, "吃火锅"); form.tap(R.id.iv_add_plan)
            form.type(R.id.et_diary, text)
            form.tap(R.id.tv_save)
            return form
        }
        write(other, "另一天").backTo(diary)
        // today still shows no diary: create it, refused first for a missing mood
        val refused = write(null, "没选心情", mood = false)
        assertEquals("请先选择心情", toast())
        // A refused save keeps the form open, so the same form is completed and saved again.
        assertFalse(refused.isFinishing)
        refused.row(R.id.rv_mood, 4); refused.tap(R.id.tv_save)
        refused.backTo(diary)

        // today's diary is shown; the other day is picked on the calendar
        assertEquals("编辑日记", diary.text(R.id.tv_create))
        assertEquals("没选心情", diary.text(R.id.tv_diary))
        val calendar = diary.last<View>(R.id.calendarView)
        val d = diary.resources.displayMetrics.density
        // Cells count from a Sunday-first grid: dayOfWeek.value % 7 maps Sunday to 0 and Monday to
        // 1, which gives the 1st's column, and other - 1 more days are added. If the 1st is a
        // Wednesday and other is 1, cell is 3 % 7 + 1 - 1 = 3.
        val cell = today.withDayOfMonth(1).dayOfWeek.value % 7 + other - 1
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point and time make a tap on that cell.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, it,
                calendar.width / 7f * (cell % 7 + 0.5f), d * (32 + 44 * (cell / 7 + 0.5f)), 0))
        }
        idle()
        assertEquals("另一天", diary.text(R.id.tv_diary))
        val plans = diary.last<RecyclerView>(R.id.rv_plan)
        // The plan list has five slots, and unused ones show 暂无.
        assertEquals(listOf("看电影", "吃火锅", "暂无", "暂无", "暂无"), (0 until 5).map {
            plans.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_plan).text.toString()
        })
        // choosing the second plan takes the mark from the first
        diary.row(R.id.rv_plan, 0); diary.row(R.id.rv_plan, 1)
        assertEquals(listOf(false, true), (0..1).map {
            plans.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_choose).isSelected
        })

        // edit from the dialog: the same row is saved again
        diary.tap(R.id.tv_create); diary.tap(R.id.tv_edit)
        val edit = diary.followStarted<CreateDiaryActivity>()
        edit.type(R.id.et_diary, "改过了"); edit.tap(R.id.tv_save)
        edit.backTo(diary)
        assertEquals("改过了", diary.text(R.id.tv_diary))
        // Editing updates the existing row, so the count stays at the two diaries written above.
        assertEquals(2, dao.queryAllDiaryBean().size)

        // delete from the dialog: back on today, the other day's diary is gone
        diary.tap(R.id.tv_create); diary.tap(R.id.tv_delete)
        assertEquals("已删除", toast())
        // Stored dates use the same pattern as chinese, so the one remaining row equals today's
        // formatted date.
        assertEquals(listOf(chinese.format(today)), dao.queryAllDiaryBean().map { it.date })
        assertEquals("没选心情", diary.text(R.id.tv_diary))
    }

    @Test
    fun createDiaryRefusesEachMissingPartAnEmptyPlanAndASixthPlan() {
        val diary = openEntry<DiaryActivity>(R.id.iv_larj)
        diary.tap(R.id.tv_create)
        val form = diary.followStarted<CreateDiaryActivity>()
        // Taps save and returns the toast it produced, so each refusal is checked in turn.
        fun save(): String = form.tap(R.id.tv_save).let { toast() }
        // A whitespace-only diary counts as empty. The refusals come in the order date, weather,
        // mood, then content.
        form.type(R.id.et_diary, "  ")
        assertEquals("请先选择日期", save())
        form.tap(R.id.tv_date); pickDate()
        assertEquals("请先选择天气", save())
        form.row(R.id.rv_weather, 0)
        assertEquals("请先选择心情", save())
        form.row(R.id.rv_mood, 0)
        assertEquals("请输入日记内容", save())
        form.tap(R.id.iv_add_plan)
        assertEquals("请先输入计划内容", toast())
        // Six plans are typed: the first five are kept and the sixth is refused with a toast,
        // which leaves five items.
        repeat(6) { form.type(R.id.et_plan, "计划$it"); form.tap(R.id.iv_add_plan) }
        assertEquals("最多只能添加5个计划哦！", toast())
        assertEquals(5, form.last<RecyclerView>(R.id.rv_plan).adapter!!.itemCount)
        assertFalse(form.isFinishing)
        // No save succeeded, so nothing reached the DAO.
        assertTrue(dao.queryAllDiaryBean().isEmpty())
    }

    @Test
    fun wishListsTakeTitlesAndWishesFinishDeleteAndDropATitleWithItsWishes() {
        val wishes = openEntry<WishListActivity>(R.id.iv_ywqd)
        fun add(title: Boolean, text: String) {
            // After iv_add, either a new list title or a new wish is chosen, and both use the same
            // name field and ok button.
            wishes.tap(R.id.iv_add); wishes.tap(if (title) R.id.tv_add_wish_list else R.id.tv_add_wish)
            wishes.type(R.id.et_wish_list_name, text); wishes.tap(R.id.tv_ok)
        }
        fun shown(list: Int, text: Int) = wishes.last<RecyclerView>(list).let { rv ->
            (0 until rv.adapter!!.itemCount).map {
                // Reads every item's text, so each holder must be laid out or !! fails.
                rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(text).text.toString()
            }
        }
        val love = wishes.getString(R.string.loveWish)
        add(true, "旅行"); add(true, "旅行")
        assertEquals("已添加过相同的心愿列表", toast())
        assertEquals(listOf(love, "旅行"), shown(R.id.rv_wish_title, R.id.tv_title))
        // The titles are stored under wish_list as one comma-joined string, with the default love
        // title first.
        assertEquals("$love,旅行", MMKVUtils.get("wish_list", ""))
        // These two wishes go to the selected first list; selecting 旅行 afterwards shows 去西藏 alone.
        add(false, "看海"); add(false, "爬山")
        wishes.row(R.id.rv_wish_title, 1)
        add(false, "去西藏")
        assertEquals(listOf("去西藏"), shown(R.id.rv_wish, R.id.tv_wish))

        wishes.row(R.id.rv_wish, 0, R.id.iv_edit); wishes.tap(R.id.tv_finish)
        assertTrue(wishes.last<RecyclerView>(R.id.rv_wish).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.iv_img).isSelected)
        // Progress counts finished wishes over all wishes in every list: three wishes with one
        // finished gives 1/3.
        assertEquals("1/3", wishes.text(R.id.tv_progress))
        wishes.row(R.id.rv_wish_title, 0)
        assertEquals(listOf("看海", "爬山"), shown(R.id.rv_wish, R.id.tv_wish))
        wishes.row(R.id.rv_wish, 1, R.id.iv_edit); wishes.tap(R.id.tv_delete)
        assertEquals(listOf("看海"), shown(R.id.rv_wish, R.id.tv_wish))
        // Deleting 爬山 leaves two wishes with one finished, hence 1/2.
        assertEquals("1/2", wishes.text(R.id.tv_progress))

        // edit mode: dropping 旅行 drops its wish too, and leaves 旅行计划 whole
        add(true, "旅行计划")
        wishes.tap(R.id.tv_edite_list); wishes.row(R.id.rv_wish_title, 1, R.id.iv_delete)
        assertEquals(listOf(love, "旅行计划"), shown(R.id.rv_wish_title, R.id.tv_title))
        assertEquals("$love,旅行计划", MMKVUtils.get("wish_list", ""))
        // 去西藏 was the finished wish, so only 看海 remains, unfinished: 0/1.
        assertEquals("0/1", wishes.text(R.id.tv_progress))
    }

    @Test
    fun memorialDaysAddEditMoveToTopAndDelete() {
        val days = openEntry<MemorialDayActivity>(R.id.iv_jnr)
        val header = days.findViewById<TextView>(R.id.tv_memorial_day) // before the rows' own
        assertEquals("暂无内容", header.text)
        fun add(title: String, year: Int): String {
            days.tap(R.id.iv_add)
            val form = days.followStarted<CreateMemorialDayActivity>()
            form.type(R.id.et_title, title); form.tap(R.id.tv_date)
            // Year wheel item 0 or 1 sets the year, and the resulting date is read back from
            // tv_date rather than computed.
            pickDate(R.id.year, year)
            val date = form.text(R.id.tv_date)
            form.tap(R.id.tv_add)
            assertEquals("添加成功!!", toast())
            form.backTo(days)
            return date
        }
        val today = add("相识", 0)
        val wedding = add("结婚", 1)
        // The header shows the first entry's title and date. tv_day reads 0 because that date is
        // today.
        assertEquals("相识:$today", header.text)
        assertEquals("0", days.findViewById<TextView>(R.id.tv_day).text)

        days.row(R.id.rv_memorial_day, 0, R.id.iv_edit); days.tap(R.id.tv_edit)
        val edit = days.followStarted<CreateMemorialDayActivity>()
        // Opened for editing, the form's add button reads 保存, and saving updates the same entry.
        assertEquals("保存", edit.text(R.id.tv_add))
        edit.type(R.id.et_title, "初识"); edit.tap(R.id.tv_add)
        edit.backTo(days)
        assertEquals("初识:$today", header.text)
        assertEquals("0", days.findViewById<TextView>(R.id.tv_day).text)

        // to the top: header and stored order follow the screen
        days.row(R.id.rv_memorial_day, 1, R.id.iv_edit); days.tap(R.id.tv_top)
        assertEquals("结婚:$wedding", header.text)
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(wedding, chinese)).toString(),
            days.findViewById<TextView>(R.id.tv_day).text)
        val stored = runBlocking { dao.queryAllMemorialDayBean().first() }
        // The stored ids follow the new order: 结婚 becomes 1 and 初识 becomes 2.
        assertEquals(listOf(1 to "结婚", 2 to "初识"), stored.map { it.id to it.memorialDay })

        days.row(R.id.rv_memorial_day, 1, R.id.iv_edit); days.tap(R.id.tv_delete)
        // Deleting row 1, now 初识, leaves one row on screen and one in the DAO.
        assertEquals(1, days.last<RecyclerView>(R.id.rv_memorial_day).adapter!!.itemCount)
        assertEquals(listOf("结婚"), runBlocking { dao.queryAllMemorialDayBean().first() }.map { it.memorialDay })
    }
}
