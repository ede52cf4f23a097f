package com.lansadex.lib_base.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun e(throwable: Throwable, msg: String) {
        Log.e(TAG, msg, throwable)
    }

    /** Logs a JSON text indented; text that is not JSON is logged as it is. */
    fun json(json: String) {
        val text = try {
            // A leading "[" means an array, and anything else is parsed as an object. Output is
            // indented by 2 spaces.
            if (json.trimStart().startsWith("[")) JSONArray(json).toString(2) else JSONObject(json).toString(2)
        } catch (e: JSONException) {
            json
        }
        Log.d(TAG, text)
    }
}
