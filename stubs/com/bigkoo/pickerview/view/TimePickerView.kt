// Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written from its callers:
// the app's own layout in a dialog, its wheels (ids R.id.year ... R.id.second) kept within the date range.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView internal constructor(private val options: TimePickerBuilder) {

    private val start = options.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end = options.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }
    private val content = LayoutInflater.from(options.context).inflate(
        options.layoutRes, FrameLayout(options.context), false
    )
    private val wheels = listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)
        .map { content.findViewById<WheelView?>(it) }
    private val year get() = wheels[0]
    private val month get() = wheels[1]
    private val day get() = wheels[2]

    // first value each wheel shows (its item 0)
    private val firstValue = IntArray(6)
    private var clickView: View? = null

    /**
     * The picker always lives in a Dialog here, along the bottom or centred; the library instead
     * adds a non-dialog picker to the activity's own view tree.
     */
    private val dialog = Dialog(options.context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(FrameLayout(context).apply {
            setBackgroundColor(options.bgColor)
            addView(content)
        })
        setCanceledOnTouchOutside(options.outSideCancelable)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(if (options.dialog) Gravity.CENTER else Gravity.BOTTOM)
        }
    }

    init {
        options.customListener?.customLayout(content)
        val units = listOf("年", "月", "日", "时", "分", "秒")
        wheels.forEachIndexed { i, wheel ->
            wheel ?: return@forEachIndexed
            wheel.visibility = if (options.type.getOrElse(i) { true }) View.VISIBLE else View.GONE
            wheel.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, options.contentTextSize.toFloat(),
                options.context.resources.displayMetrics
            )
            wheel.centerColor = options.textColorCenter
            wheel.lineSpacingMultiplier = options.lineSpacingMultiplier
            wheel.textGravity = options.gravity
            wheel.unit = units[i]
            wheel.unitOnCenterOnly = options.centerLabel
            wheel.setCyclic(options.cyclic)
        }
        val date = (options.date?.clone() as? Calendar ?: Calendar.getInstance()).apply {
            if (before(start)) timeInMillis = start.timeInMillis
            if (after(end)) timeInMillis = end.timeInMillis
        }
        fill(0, start[Calendar.YEAR], end[Calendar.YEAR], date[Calendar.YEAR])
        fill(3, 0, 23, date[Calendar.HOUR_OF_DAY])
        fill(4, 0, 59, date[Calendar.MINUTE])
        fill(5, 0, 59, date[Calendar.SECOND])
        fillMonthAndDay(date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH])
        year?.setOnItemSelectedListener { fillMonthAndDay(value(1), value(2)) }
        month?.setOnItemSelectedListener { fillMonthAndDay(value(1), value(2)) }
    }

    private fun value(i: Int) = firstValue[i] + (wheels[i]?.currentItem ?: 0)

    /** Gives wheel [i] the values [from]..[to], keeping [selected] (clamped into them). */
    private fun fill(i: Int, from: Int, to: Int, selected: Int) {
        firstValue[i] = from
        wheels[i]?.apply {
            setAdapter(ArrayWheelAdapter((from..to).toList()))
            currentItem = selected.coerceIn(from, to) - from
        }
    }

    /** Months of the chosen year and days of the chosen month, limited by the range's ends. */
    private fun fillMonthAndDay(monthValue: Int, dayValue: Int) {
        val y = value(0)
        val firstMonth = if (y == start[Calendar.YEAR]) start[Calendar.MONTH] + 1 else 1
        val lastMonth = if (y == end[Calendar.YEAR]) end[Calendar.MONTH] + 1 else 12
        fill(1, firstMonth, lastMonth, monthValue)
        val m = value(1)
        val days = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        val atStart = y == start[Calendar.YEAR] && m == start[Calendar.MONTH] + 1
        val atEnd = y == end[Calendar.YEAR] && m == end[Calendar.MONTH] + 1
        fill(
            2, if (atStart) start[Calendar.DAY_OF_MONTH] else 1,
            if (atEnd) end[Calendar.DAY_OF_MONTH] else days, dayValue
        )
    }

    fun show() {
        dialog.show()
    }

    /** [v] is handed on to the select listener as the view that opened the picker. */
    fun show(v: View?, withAnim: Boolean) {
        // withAnim is ignored here, so no enter animation plays, where the library animates the
        // picker in when it is true.
        clickView = v
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /** Hands the date the wheels hold to the builder's listener. */
    fun returnData() {
        val date = Calendar.getInstance().apply {
            clear()
            set(value(0), value(1) - 1, value(2), value(3), value(4), value(5))
        }.time
        options.listener.onTimeSelect(date, clickView)
    }
}
