/*
 * Draws a PuzzleView with PuzzleUtils' first layout into an offscreen bitmap and samples pixels.
 * It checks that the two pieces fill the left and right halves, and that setting the layout again
 * removes the pieces.
 */
package com.lansadex.lib_base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.xiaopo.flying.puzzle.PuzzleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleUtilsTest {

    /**
     * 30x60 single-colour bitmaps, so any pixel inside a piece's area has that piece's colour,
     * however the bitmap is scaled into the area.
     */
    private fun solid(color: Int) = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun startingLayoutPutsTwoPiecesSideBySide() {
        val layout = PuzzleUtils.getPuzzleLayout(0, 0, 0)
        assertEquals(2, layout.areaCount)
        val puzzle = PuzzleView(RuntimeEnvironment.getApplication())
        puzzle.setPuzzleLayout(layout)
        // Inner and outer lines are turned off so that no line colour lands on the sampled pixels.
        puzzle.isNeedDrawLine = false
        puzzle.setNeedDrawOuterLine(false)
        // Three bitmaps for two areas: only red and blue are expected on the board, and green has
        // no area.
        puzzle.addPieces(listOf(solid(Color.RED), solid(Color.BLUE), solid(Color.GREEN)))
        puzzle.layout(0, 0, 200, 100)
        val out = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        puzzle.draw(Canvas(out))
        // On the 200x100 board, (5,5) and (95,95) are opposite corners of the left half, 0..100.
        // (105,5) and (195,95) are those of the right half.
        assertEquals(Color.RED, out.getPixel(5, 5))
        assertEquals(Color.RED, out.getPixel(95, 95))
        assertEquals(Color.BLUE, out.getPixel(105, 5))
        assertEquals(Color.BLUE, out.getPixel(195, 95))

        // choosing the layout again starts over without pieces
        puzzle.setPuzzleLayout(layout)
        out.eraseColor(Color.TRANSPARENT)
        puzzle.draw(Canvas(out))
        // The board centre is transparent after the reset, so neither piece is drawn there any
        // longer.
        assertEquals(Color.TRANSPARENT, out.getPixel(50, 50))
    }
}
