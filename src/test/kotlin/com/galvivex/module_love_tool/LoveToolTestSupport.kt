package com.galvivex.module_love_tool

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.app.idle
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/*
 * What the love-tool screens' tests do as the user and the device: pick a picture, turn a wheel,
 * find the dialog on screen.
 */

/**
 * Taps [button], which opens the gallery (PictureSelector), writes a picture and hands it back
 * where the gallery hands its pick (the result listener the app gave it). PictureSelector ignores
 * a tap within 0.6 s of its last one by the clock since boot; the host's clock starts near 0 in
 * every test while that last time stays from the one before, so it is cleared and the clock moved on.
 */
fun pickPicture(button: View, name: String): File {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    button.performClick(); idle()
    val app = RuntimeEnvironment.getApplication()
    assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    val file = File(app.filesDir, name)
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
    idle()
    return file
}

/** Drags the wheel, as a finger would, until the next item ([up]) or the one before is in the middle. */
fun WheelView.dragOneItem(up: Boolean) {
    val t = SystemClock.uptimeMillis()
    val start = currentItem
    var y = 200f
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
    while (currentItem == start && y in 0f..400f) {
        y += if (up) -5f else 5f
        dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10f, y, 0))
    }
    dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, y, 0))
}

/** The custom view of the DialogX dialog shown last. */
fun shownDialogView(): View = BaseDialog.getRunningDialogList().last().let {
    it.javaClass.getMethod("getCustomView").invoke(it) as View
}

/** The activity's own layout (its binding's root). */
fun Activity.contentView(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
