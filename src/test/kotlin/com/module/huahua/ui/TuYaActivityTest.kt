/*
 * Tests the doodle screen: strokes in swatch colours and in a colour from the wheel, undo and redo
 * with their button states, and the eraser, all read back from the saved picture. The board's
 * background is a plain grey picture of the board's own size, so any pixel left unpainted reads as
 * that grey.
 */
package com.module.huahua.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.drawToBitmap
import com.lansadex.app.followStarted
import com.lansadex.app.launchApp
import com.lansadex.app.notAPictureFile
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import com.lansadex.app.savedPictures
import com.lansadex.app.tapText
import com.lansadex.app.idle
import com.lansadex.module_mtgj.ui.HomeMTGJFragment
import com.module.huahua.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuYaActivityTest {

    private fun View.drag(x0: Float, y0: Float, x1: Float, y1: Float) {
        // Sends a down at the start, moves at the halfway point and at the end, and an up at the
        // end, then idles so that posted work runs before the caller checks anything.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to .5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
            .forEach { (action, t) -> dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, 0)) }
        idle()
    }

    @Test
    fun strokesUndoRedoEraserAndWheelColourAreSaved() {
        val main = launchApp()
        main.openTab<HomeMTGJFragment>(1).binding.lEventTuYa.performClick()
        val screen = main.followStarted<TuYaActivity>()
        val b = screen.binding
        val w = b.huaban.width.toFloat()
        val h = b.huaban.height.toFloat()
        val paper = Color.LTGRAY
        // The picture has the board's exact size and is grey all over, so comparisons can use the
        // paper colour at any point.
        val picture = pictureFile("paper.png", b.huaban.width, b.huaban.height) { eraseColor(paper) }
        // A file that is no picture leaves the board blank and the screen open for another pick.
        pickPictures(notAPictureFile("broken.png")) { screen.tapText("选择") }
        pickPictures(picture) { b.btnRePicker.performClick() }
        // Views just shown are laid out in the next frame.
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun swatch(i: Int) = frame().let { b.rvColors.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        // Both bitmaps are read in imageLayout's coordinates: y is shifted by the board's top,
        // while x is used unchanged, so the board is taken to start at the left edge.
        fun Bitmap.at(x: Float, y: Float) = getPixel(x.toInt(), b.huaban.top + y.toInt())

        screen.tapText("颜色")
        swatch(3)
        // Full-width strokes go at a quarter and at half the height, in swatches 3 and 7.
        b.huaban.drag(0f, h / 4, w, h / 4)
        swatch(7)
        b.huaban.drag(0f, h / 2, w, h / 2)
        // Selected is the "off" look: nothing to redo yet; after the undo both can be used.
        assertEquals(false to true, b.ivUndo.isSelected to b.ivRedo.isSelected)
        b.ivUndo.performClick()
        assertEquals(false to false, b.ivUndo.isSelected to b.ivRedo.isSelected)
        // Undo removes the later stroke, so the point at half the height reads as paper again.
        assertEquals(paper, b.imageLayout.drawToBitmap().at(w / 4, h / 2))
        b.ivRedo.performClick()
        assertEquals(false to true, b.ivUndo.isSelected to b.ivRedo.isSelected)

        // The transparent swatch opens the wheel; straight below its centre is hue 90.
        swatch(0)
        frame()
        val wheel = screen.window.decorView.findViewById<View>(R.id.colorPicker)
        // The drag runs from the wheel's centre straight down and ends past its edge. The expected
        // colour has full saturation and value at hue 90.
        wheel.drag(wheel.width / 2f, wheel.height / 2f, wheel.width / 2f, wheel.height * 2f)
        screen.tapText("确定")
        b.huaban.drag(0f, h * 3 / 4, w, h * 3 / 4)

        screen.tapText("橡皮")
        // The pen size is set to 30 before the vertical eraser stroke down the middle of the
        // board.
        b.seekBarPenSize.progress = 30
        b.huaban.drag(w / 2, 0f, w / 2, h)
        screen.tapText("保存")

        val saved = BitmapFactory.decodeFile(savedPictures().last().path)
        // All samples lie at a quarter of the width, away from the eraser's path at the middle,
        // one on each stroke row.
        assertEquals(
            listOf(colors[3].toColorInt(), colors[7].toColorInt(), Color.HSVToColor(floatArrayOf(90f, 1f, 1f))),
            listOf(saved.at(w / 4, h / 4), saved.at(w / 4, h / 2), saved.at(w / 4, h * 3 / 4))
        )
        // The eraser, 30 wide, leaves the picture where it went.
        assertEquals(listOf(paper, paper, paper), listOf(saved.at(w / 2, h / 4), saved.at(w / 2 + 12, h / 2), saved.at(w / 4, h / 8)))
    }
}
