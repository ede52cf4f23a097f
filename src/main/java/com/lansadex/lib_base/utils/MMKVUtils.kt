package com.lansadex.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.lansadex.lib_base.app.BaseApplication

/** Small key-value store; kept in SharedPreferences (MMKV's native library does not load on the JVM). */
object MMKVUtils {

    private val prefs: SharedPreferences
        get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    /**
     * apply writes to disk in the background, but the new value is readable at once.
     */
    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
