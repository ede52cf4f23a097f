package com.galvivex.module_love_tool

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.app.idle
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import java.io.File

/*
 * What the love-tool screens' tests do as the user and the device: pick a picture, turn a wheel,
 * find the dialog on screen.
 */

/** Taps [button], which opens the gallery, and picks there a picture the test writes. */
fun pickPicture(button: View, name: String): File =
    pictureFile(name, 8, 8) {}.also { pickPictures(it) { button.performClick(); idle() } }

/** Drags the wheel, as a finger would, until the next item ([up]) or the one before is in the middle. */
fun WheelView.dragOneItem(up: Boolean) {
    val t = SystemClock.uptimeMillis()
    val start = currentItem
    var y = 200f
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
    // Stops once the centred item changes, or after at most 40 steps of 5 px from 200 either way,
    // so a wheel that never turns cannot loop forever.
    while (currentItem == start && y in 0f..400f) {
        y += if (up) -5f else 5f
        dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10f, y, 0))
    }
    dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, y, 0))
}

/** The custom view of the DialogX dialog shown last. */
fun shownDialogView(): View = BaseDialog.getRunningDialogList().last().let {
    // Reached by reflection so whatever dialog type is last in the list works; it throws if that
    // dialog has no getCustomView.
    it.javaClass.getMethod("getCustomView").invoke(it) as View
}

/** The activity's own layout (its binding's root). */
fun Activity.contentView(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
