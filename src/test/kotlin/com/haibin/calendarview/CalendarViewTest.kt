package com.haibin.calendarview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar as JCalendar

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    private fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0))
        }
    }

    @Test
    fun tapSelectsTheDayUnderItAndPagingMovesByMonths() {
        val view = CalendarView(RuntimeEnvironment.getApplication())
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 700, view.measuredHeight)
        val months = mutableListOf<Pair<Int, Int>>()
        val picked = mutableListOf<Calendar>()
        view.setOnMonthChangeListener { y, m -> months += y to m }
        view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) = Unit
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                picked += calendar
            }
        })
        val now = JCalendar.getInstance().apply { set(JCalendar.DAY_OF_MONTH, 1) }
        // Sunday-first grid under a week bar: the first cell of the second week row
        val lead = now[JCalendar.DAY_OF_WEEK] - JCalendar.SUNDAY
        val row = (view.measuredHeight - 32f) / 6 // week bar 32dp, density 1
        tap(view, 50f, 32f + row * 1.5f)
        assertEquals(listOf(Calendar(now[JCalendar.YEAR], now[JCalendar.MONTH] + 1, 8 - lead)), picked)

        view.scrollToPre()
        repeat(13) { view.scrollToNext() }
        now.add(JCalendar.MONTH, -1)
        assertEquals(now[JCalendar.YEAR] to now[JCalendar.MONTH] + 1, months.first())
        now.add(JCalendar.MONTH, 13)
        assertEquals(now[JCalendar.YEAR] to now[JCalendar.MONTH] + 1, months.last())
        view.scrollToCurrent()
        assertEquals(JCalendar.getInstance().let { it[JCalendar.YEAR] to it[JCalendar.MONTH] + 1 }, months.last())
    }
}
