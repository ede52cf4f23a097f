package com.lansadex.lib_base.utils

import com.blankj.utilcode.util.ThreadUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.listener.SaveFileProgressListener
import java.io.File

object FileUtils {

    /** A file of that name in the app's image cache folder (created if missing). */
    fun getCacheImgFile(name: String): File {
        // This needs BaseApplication.onCreate to have run, or the !! throws.
        val dir = File(BaseApplication.application!!.cacheDir, "img")
        dir.mkdirs()
        return File(dir, name)
    }

    /**
     * Copies on the calling thread and tells the listener on the main thread. A copy that fails
     * part way leaves no partial target behind.
     */
    fun copyFile(from: File, to: File, listener: SaveFileProgressListener) {
        val result = runCatching {
            from.inputStream().use { input ->
                try {
                    to.outputStream().use { input.copyTo(it) }
                } catch (e: Exception) {
                    to.delete()
                    throw e
                }
            }
        }
        ThreadUtils.runOnUiThread {
            // Every failure, including a missing source, reaches onFail with its exception;
            // otherwise onSuccess runs.
            result.exceptionOrNull()?.let { listener.onFail(it) } ?: listener.onSuccess()
        }
    }
}
