/*
 * Sends synthetic touch strokes to a ScaleSketchView and samples pixels from an offscreen draw. It
 * checks undo and redo order, the undo/redo listener's states, and that the eraser removes strokes
 * but not the background image. Each test builds a fresh view through the board property.
 */
package com.lansadex.lib_base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.lansadex.lib_base.widget.zoom.PointPath
import com.lansadex.lib_base.widget.zoom.ScaleSketchView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScaleSketchViewTest {

    /**
     * Measured and laid out at exactly 100x100, so touch coordinates and bitmap pixels match one
     * to one. Paint width 10 gives each line a band about 5 pixels to either side, wide enough for
     * the samples taken on the line.
     */
    private val board = ScaleSketchView(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 100)
        setPaintWidth(10)
    }

    /**
     * Every event has down time and event time 0 and no meta state. It goes through
     * dispatchTouchEvent, as a real touch would.
     */
    private fun touch(action: Int, x: Float, y: Float) = board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * One down, two moves and one up draw a straight stroke with one middle point.
     */
    private fun stroke(x0: Float, y0: Float, x1: Float, y1: Float) {
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2)
        touch(MotionEvent.ACTION_MOVE, x1, y1)
        touch(MotionEvent.ACTION_UP, x1, y1)
    }

    /**
     * Each call draws into a new transparent bitmap, so a spot with no paint reads
     * Color.TRANSPARENT.
     */
    private fun pixel(x: Int, y: Int) =
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { board.draw(Canvas(it)) }.getPixel(x, y)

    @Test
    fun undoAndRedoGoBackAndForthInStrokeOrder() {
        val states = mutableListOf<Pair<Boolean, Boolean>>()
        board.setUndoAndRedoListener { canUndo, canRedo -> states.add(canUndo to canRedo) }
        board.setPaintColor(Color.RED)
        stroke(10f, 20f, 90f, 20f)
        board.setPaintColor(Color.BLUE)
        stroke(10f, 60f, 90f, 60f)

        // Undoing the blue stroke leaves the red one, and the blue line's pixel is empty again.
        board.undoPath()
        assertEquals(Color.RED, pixel(50, 20))
        assertEquals(Color.TRANSPARENT, pixel(50, 60))
        board.undoPath()
        assertEquals(Color.TRANSPARENT, pixel(50, 20))
        board.redoPath()
        assertEquals(Color.RED, pixel(50, 20))
        assertEquals(Color.TRANSPARENT, pixel(50, 60))
        board.redoPath()
        assertEquals(Color.BLUE, pixel(50, 60))
        // A new stroke after an undo drops what could be redone.
        board.undoPath()
        stroke(10f, 80f, 90f, 80f)
        board.redoPath()
        assertEquals(Color.TRANSPARENT, pixel(50, 60))
        // Each pair is (canUndo, canRedo), in the order the listener got them. The first pair
        // comes before any stroke. Then come the two strokes, undo, undo, redo, redo, undo, and
        // the new stroke, which ends with nothing left to redo.
        assertEquals(
            listOf(false to false, true to false, true to false, true to true, false to true, true to true,
                true to false, true to true, true to false),
            states
        )
    }

    @Test
    fun eraserClearsStrokesButNotTheBackground() {
        val green = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        board.addBackgroundImage(green)
        board.setPaintColor(Color.RED)
        stroke(10f, 50f, 90f, 50f)
        board.setMode(PointPath.PathMode.ERASER)
        stroke(50f, 10f, 50f, 90f)

        // (50,50) is where the eraser crossed the red line, so the green background shows. (20,50)
        // is red outside the eraser's path, and (20,20) is background that was never touched.
        assertEquals(Color.GREEN, pixel(50, 50))
        assertEquals(Color.RED, pixel(20, 50))
        assertEquals(Color.GREEN, pixel(20, 20))
        // A pen stroke after the eraser shows again where the eraser went.
        board.setMode(PointPath.PathMode.PEN)
        board.setPaintColor(Color.BLUE)
        stroke(50f, 30f, 50f, 70f)
        // The blue pen stroke over the erased crossing is visible, so later pen strokes are not
        // hidden by the earlier eraser stroke.
        assertEquals(Color.BLUE, pixel(50, 50))
        board.undoPath()
        board.undoPath()
        // Two undos remove the blue stroke and the eraser stroke, so the red line shows again at
        // the crossing.
        assertEquals(Color.RED, pixel(50, 50))
    }
}
