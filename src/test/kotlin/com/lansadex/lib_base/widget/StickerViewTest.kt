/*
 * A 200x200 StickerView gets 40x40 ShapeDrawable stickers. Touch gestures and pixel samples check
 * that a touch picks the top sticker, drag moves it, the scale handle resizes it about its centre,
 * and the delete handle removes it. A touch on no sticker must not be consumed, and
 * removeAllStickers must empty the view.
 */
package com.lansadex.lib_base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import android.view.View
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {

    private val view = StickerView(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 200, 200)
        config(true, 200, 10f, RectF(0f, 0f, 200f, 200f))
    }

    /**
     * intrinsicWidth and intrinsicHeight make every sticker a 40-pixel square filled with
     * paint.color.
     */
    private fun square(color: Int) = DrawableSticker(ShapeDrawable().apply {
        intrinsicWidth = 40
        intrinsicHeight = 40
        paint.color = color
    })

    private fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * With the end point left out, the end equals the start, so the gesture is a tap.
     */
    private fun gesture(x0: Float, y0: Float, x1: Float = x0, y1: Float = y0) {
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        touch(MotionEvent.ACTION_MOVE, x1, y1)
        touch(MotionEvent.ACTION_UP, x1, y1)
    }

    private fun pixel(x: Int, y: Int) =
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(x, y)

    @Test
    fun touchSelectsTopStickerWhichMovesScalesAndDeletes() {
        // Both start centred: 80..120.
        view.addSticker(square(Color.GREEN))
        view.addSticker(square(Color.BLUE))
        view.clearSelect()
        // (75,75) is outside the 80..120 squares. With the selection cleared, no handle is drawn
        // there either.
        assertEquals(Color.TRANSPARENT, pixel(75, 75))

        // The down at (100,100) is inside both squares. The blue one, added last, is on top and
        // takes the drag. The 50-pixel move puts it at 130..170 by 80..120.
        gesture(100f, 100f, 150f, 100f)
        // The top (blue) one moved to 130..170, the green one stayed.
        assertEquals(Color.BLUE, pixel(150, 100))
        assertEquals(Color.GREEN, pixel(100, 100))
        // With the frame's top-left at (130,80), the red handle reaches left to x=123.
        assertEquals(Color.RED, pixel(123, 80)) // delete handle at the selected frame's top-left

        // The drag starts at the bottom-right corner (170,120). Seen from the centre (150,100),
        // the offset goes from (20,20) to (40,40), so the sticker doubles to 80 pixels: 110..190
        // by 60..140. (185,135) lies inside it.
        gesture(170f, 120f, 190f, 140f) // scale handle: twice as far from the centre
        assertEquals(Color.BLUE, pixel(185, 135))

        // A tap on the handle deletes only the selected blue sticker. The green one beneath it,
        // never moved, stays at the centre.
        gesture(110f, 60f) // delete handle, now at the 110..190 frame's top-left
        assertEquals(Color.TRANSPARENT, pixel(150, 100))
        assertEquals(Color.GREEN, pixel(100, 100))
    }

    @Test
    fun touchOnNoStickerPassesOnAndClearEmptiesTheBoard() {
        view.addSticker(square(Color.GREEN))
        // A freshly added sticker is drawn as selected: its frame's top-left is (80,80), and the
        // red delete handle extends left to x=73.
        assertEquals(Color.RED, pixel(73, 80))
        // A down outside every sticker returns false, which passes the touch on, and it also
        // clears the selection, so the handle disappears.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        assertEquals(Color.TRANSPARENT, pixel(73, 80))

        view.removeAllStickers()
        assertEquals(Color.TRANSPARENT, pixel(100, 100))
    }
}
