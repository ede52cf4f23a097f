/*
 * Formats epoch milliseconds and counts calendar days between two instants in the device's time
 * zone.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DateTimeUtils {

    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** Whole calendar days between the two times' dates, whichever comes first. */
    fun calculateTimeDifference(now: Long, then: Long): Long {
        val zone = ZoneId.systemDefault()
        // This compares dates, not times. 23:59 and 00:01 the next day count as 1 day, while 00:01
        // and 23:59 on the same day count as 0.
        val from = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        val to = Instant.ofEpochMilli(then).atZone(zone).toLocalDate()
        return abs(ChronoUnit.DAYS.between(from, to))
    }
}
