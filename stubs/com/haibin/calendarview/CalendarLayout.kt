// Replacement for CalendarView's CalendarLayout (com.haibin.calendarview), written from its callers:
// a plain vertical container for the CalendarView and what follows it.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Never collapses to a single week, unlike the library's layout.
 */
class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
