package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object MediaUtils {

    /**
     * Writes the bitmap as a PNG into the public Pictures folder (an app sub-folder), tells the
     * media scanner so the gallery lists it, then calls back with success and the file's Uri.
     */
    suspend fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, Uri?) -> Unit) {
        val file = withContext(Dispatchers.IO) {
            // The sub-folder is named after the app's label.
            val folder = context.applicationInfo.loadLabel(context.packageManager).toString()
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)
            // The name is a millisecond timestamp, so two saves in the same millisecond share a
            // file.
            val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
            try {
                dir.mkdirs()
                // compress returning false counts as a failure, so the partial file is deleted.
                file.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
                MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.path), arrayOf("image/png"), null)
                file
            } catch (e: Exception) {
                LoggerUtils.e(e, "保存图片失败")
                file.delete()
                null
            }
        }
        // The callback runs in the caller's context after the IO work, e.g. on the main thread for
        // a main-thread launch.
        callback(file != null, file?.let { Uri.fromFile(it) })
    }
}
