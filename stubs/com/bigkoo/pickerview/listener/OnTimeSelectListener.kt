// Replacement for Android-PickerView's listeners (com.bigkoo.pickerview.listener), written from their callers.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Gets the date the picker's wheels hold when [com.bigkoo.pickerview.view.TimePickerView.returnData] runs. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** Wires the buttons of the picker's own layout once it is inflated. */
fun interface CustomListener {
    fun customLayout(v: View)
}
