// Replacement for CalendarView's day (com.haibin.calendarview.Calendar), written from its callers.
package com.haibin.calendarview

/** One day of the calendar; [month] counts from 1. */
data class Calendar(var year: Int = 0, var month: Int = 0, var day: Int = 0)
