package com.lansadex.lib_base.utils

/**
 * Changing the pattern changes the key under which diaries are looked up.
 */
object TimeUtils {

    /** The day of the given time as "yyyy年MM月dd日", the form diaries are stored under. */
    fun dateChineseString(millis: Long): String = DateTimeUtils.toDateTime(millis, "yyyy年MM月dd日")
}
