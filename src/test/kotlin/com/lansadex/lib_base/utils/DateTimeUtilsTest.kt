/*
 * Checks that the date formatters zero-pad month and day, and that calculateTimeDifference counts
 * calendar days, not 24-hour spans, whichever argument is later.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateTimeUtilsTest {

    /**
     * month is 1-based here and converted to Calendar's 0-based month. clear() zeroes minutes,
     * seconds and milliseconds, so each value depends only on the arguments and the default time
     * zone.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 12) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    @Test
    fun formatsAreZeroPaddedAsStoredDiaryKeys() {
        assertEquals("2024年03月05日", TimeUtils.dateChineseString(millis(2024, 3, 5)))
        assertEquals("2024年03月", DateTimeUtils.toDateTime(millis(2024, 3, 5), "yyyy年MM月"))
    }

    @Test
    fun dayDifferenceCountsCalendarDaysEitherWay() {
        val now = millis(2024, 12, 30, hour = 23)
        assertEquals(0L, DateTimeUtils.calculateTimeDifference(now, millis(2024, 12, 30, hour = 1)))
        // Only two hours apart, yet one day, because the date changed. The line above is 22 hours
        // apart on one date and gives 0.
        assertEquals(1L, DateTimeUtils.calculateTimeDifference(now, millis(2024, 12, 31, hour = 1)))
        assertEquals(3L, DateTimeUtils.calculateTimeDifference(now, millis(2025, 1, 2)))
        // An earlier date still gives a positive count. It is 366 because the span from 30 Dec
        // 2023 to 30 Dec 2024 crosses 29 Feb 2024.
        assertEquals(366L, DateTimeUtils.calculateTimeDifference(now, millis(2023, 12, 30)))
    }
}
