package com.lansadex.app

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/*
 * Host stand-in for the phone's gallery: the test writes a picture file and hands it to the
 * PictureSelector result callback the app registered, as the gallery would after a pick.
 */

/** Taps the shown text [text] (e.g. a DialogX button) in the activity's window: its first clickable view up. */
fun Activity.tapText(text: String) {
    // Searches depth first over shown views only, so a hidden copy of the same text is skipped.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var view = find(window.decorView) ?: error("no \"$text\" shown")
    // Climbs to the nearest clickable ancestor. A parent that is not a View throws here.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idle()
}

/** Opens the gallery with [open] and picks [files] there; with none, the user backs out. */
fun pickPictures(vararg files: File, open: () -> Unit) {
    // PictureSelector ignores a tap within 600 ms of its last one, kept in a static field: the sandbox
    // keeps that field from test to test while its clock restarts, so the last tap is set long ago.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
        .setLong(null, SystemClock.elapsedRealtime() - 1000)
    open()
    val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    // open() must have started PictureSelector's activity. Its intent is only taken off the queue;
    // the activity is never created.
    check(picker == PictureSelectorSupporterActivity::class.java.name) { "the app opened no gallery" }
    // The result goes straight to the callback the app registered, skipping the selector's own
    // screens.
    val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener!!
    if (files.isEmpty()) listener.onCancel() else listener.onResult(ArrayList(files.map { file ->
        LocalMedia().apply {
            // path holds a file URI, and realPath holds the plain file path.
            path = Uri.fromFile(file).toString()
            realPath = file.path
            mimeType = "image/png"
        }
    }))
    idle()
}

/** A picture file written by [draw] on a [w] x [h] bitmap. */
fun pictureFile(name: String, w: Int, h: Int, draw: Bitmap.() -> Unit): File {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // PNG is lossless, so the quality value 100 has no effect.
    file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply(draw).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A file named as a picture that holds none: it does not decode. */
fun notAPictureFile(name: String): File =
    File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText("not a picture") }

/** The pictures the app saved to the gallery (the public Pictures folder), oldest first. */
fun savedPictures(): List<File> =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).walk()
        .filter { it.isFile }.sortedBy { it.name }.toList()
