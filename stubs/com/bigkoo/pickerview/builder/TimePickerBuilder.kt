// Replacement for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), written from its callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/** Collects the picker's settings; [build] makes the [TimePickerView]. */
class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var type = booleanArrayOf(true, true, true, true, true, true)
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var date: Calendar? = null
    internal var outSideCancelable = true
    internal var contentTextSize = 18
    internal var centerLabel = true
    internal var textColorCenter = Color.BLACK
    internal var bgColor = Color.WHITE
    internal var lineSpacingMultiplier = 1.6f
    internal var gravity = Gravity.CENTER
    internal var dialog = false
    internal var cyclic = false

    /** The picker's own layout, holding wheels with the ids R.id.year ... R.id.second. */
    fun setLayoutRes(res: Int, customListener: CustomListener) = apply {
        layoutRes = res
        this.customListener = customListener
    }

    /** Which of year, month, day, hour, minute, second show. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setDate(date: Calendar?) = apply { this.date = date }

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    /** In sp. */
    fun setContentTextSize(size: Int) = apply { contentTextSize = size }

    /** true: the unit shows on the middle item only; false: on every item. */
    fun isCenterLabel(centerLabel: Boolean) = apply { this.centerLabel = centerLabel }

    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    /** Alignment of the items' text. */
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    /** true: centred dialog; false: along the bottom of the screen. */
    fun isDialog(dialog: Boolean) = apply { this.dialog = dialog }

    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun build() = TimePickerView(this)
}
