// Replacement for CalendarView's CalendarView (com.haibin.calendarview), written from its callers:
// a week bar over one month's grid (weeks start on Sunday); a tap selects a day; paging by month.
package com.haibin.calendarview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import java.util.Calendar as JCalendar

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnMonthChangeListener {
        /** [month] counts from 1. */
        fun onMonthChange(year: Int, month: Int)
    }

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private var monthListener: OnMonthChangeListener? = null
    private var selectListener: OnCalendarSelectListener? = null

    /** The month shown, its day 1. */
    private val shown = JCalendar.getInstance().apply { set(JCalendar.DAY_OF_MONTH, 1) }
    private var selected = today()

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
    private val weekBarHeight = dp(32f)
    private val rowHeight = dp(44f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp(14f)
        textAlign = Paint.Align.CENTER
    }
    private val weekNames = arrayOf("日", "一", "二", "三", "四", "五", "六")

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        monthListener = listener
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        selectListener = listener
    }

    /**
     * The month changes at once and only through these calls or scrollToCurrent; there is no swipe
     * between months, unlike the library's paged, animated view.
     */
    fun scrollToPre() = moveMonth(-1)

    fun scrollToNext() = moveMonth(1)

    /** Back to this month, today selected. */
    fun scrollToCurrent() {
        selected = today()
        val now = JCalendar.getInstance()
        moveMonth((now[JCalendar.YEAR] - shown[JCalendar.YEAR]) * 12 + now[JCalendar.MONTH] - shown[JCalendar.MONTH])
    }

    private fun moveMonth(months: Int) {
        if (months != 0) {
            shown.add(JCalendar.MONTH, months)
            monthListener?.onMonthChange(shown[JCalendar.YEAR], shown[JCalendar.MONTH] + 1)
        }
        invalidate()
    }

    private fun today() = JCalendar.getInstance().let {
        Calendar(it[JCalendar.YEAR], it[JCalendar.MONTH] + 1, it[JCalendar.DAY_OF_MONTH])
    }

    /** Empty cells before day 1 (0 when the month starts on Sunday). */
    private val lead get() = shown[JCalendar.DAY_OF_WEEK] - JCalendar.SUNDAY
    private val daysInMonth get() = shown.getActualMaximum(JCalendar.DAY_OF_MONTH)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(dp(320f).toInt(), widthMeasureSpec),
            resolveSize((weekBarHeight + rowHeight * ROWS).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / 7f
        val fm = paint.fontMetrics
        val textOffset = -(fm.ascent + fm.descent) / 2
        paint.color = Color.GRAY
        weekNames.forEachIndexed { i, name ->
            canvas.drawText(name, cellWidth * (i + 0.5f), weekBarHeight / 2 + textOffset, paint)
        }
        val year = shown[JCalendar.YEAR]
        val month = shown[JCalendar.MONTH] + 1
        // Cells before day 1 and after the last day stay blank, where the library by default fills
        // them with the neighbouring months' days.
        for (d in 1..daysInMonth) {
            val cell = lead + d - 1
            val cx = cellWidth * (cell % 7 + 0.5f)
            val cy = weekBarHeight + rowHeight * (cell / 7 + 0.5f)
            if (selected == Calendar(year, month, d)) {
                paint.color = SELECTED
                canvas.drawCircle(cx, cy, minOf(cellWidth, rowHeight) * 0.4f, paint)
                paint.color = Color.WHITE
            } else {
                paint.color = Color.DKGRAY
            }
            canvas.drawText(d.toString(), cx, cy + textOffset, paint)
        }
    }

    /** The day of the shown month under (x, y), or null. */
    private fun dayAt(x: Float, y: Float): Calendar? {
        if (y < weekBarHeight || width == 0) return null
        val cell = ((y - weekBarHeight) / rowHeight).toInt() * 7 + (x / (width / 7f)).toInt().coerceIn(0, 6)
        val d = cell - lead + 1
        return if (d in 1..daysInMonth) Calendar(shown[JCalendar.YEAR], shown[JCalendar.MONTH] + 1, d) else null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            dayAt(event.x, event.y)?.let {
                selected = it
                invalidate()
                // Only taps report a selection, always with isClick true; onCalendarOutOfRange is
                // never called, as this view has no date range, unlike the library.
                selectListener?.onCalendarSelect(it.copy(), true)
            }
        }
        return true
    }

    private companion object {
        const val ROWS = 6
        val SELECTED = Color.parseColor("#FF8C5DC7")
    }
}
