/*
 * Drives the rotate-and-flip screen on a four-coloured picture and checks the saved files pixel by
 * pixel.
 */
package com.lansadex.module_mtgj.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import com.lansadex.app.followStarted
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import com.lansadex.app.savedPictures
import com.lansadex.app.tapText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuPianXuanZhuanActivityTest {

    @Test
    fun rotatesRightThenFlipsTopBottomAndSaves() {
        val main = launchApp()
        main.openTab<HomeMTGJFragment>(1).binding.lEventXuanZhuan.performClick()
        val screen = main.followStarted<TuPianXuanZhuanActivity>()
        screen.tapText("向右旋转")
        // Rotating before any picture is chosen only raises the toast asking for a picture first.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        // 40 x 20: red | green over blue | yellow.
        val picture = pictureFile("quarters.png", 40, 20) {
            // Each quadrant is 20 x 10: red at the top left, green at the top right, blue at the
            // bottom left and yellow at the bottom right.
            for (x in 0 until 40) for (y in 0 until 20) setPixel(x, y, when {
                y < 10 && x < 20 -> Color.RED
                y < 10 -> Color.GREEN
                x < 20 -> Color.BLUE
                else -> Color.YELLOW
            })
        }
        pickPictures(picture) { screen.tapText("选择") }
        screen.tapText("向右旋转")
        screen.tapText("上下翻转")
        screen.tapText("保存")

        // Turned right, red goes top-right and yellow bottom-left; flipped top-bottom, they swap rows.
        val saved = BitmapFactory.decodeFile(savedPictures().last().path)
        // A quarter turn swaps the sides, so the 40 x 20 source is saved as 20 x 40. The four
        // sample points are the centres of its 10 x 20 quadrants.
        assertEquals(20 to 40, saved.width to saved.height)
        assertEquals(
            listOf(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED),
            listOf(saved.getPixel(5, 10), saved.getPixel(15, 10), saved.getPixel(5, 30), saved.getPixel(15, 30))
        )

        // Flipped once, the picture on screen still turns right: yellow | green over blue | red becomes
        // blue | yellow over red | green.
        screen.tapText("向右旋转")
        screen.tapText("保存")
        // The newest save is taken as the last entry of savedPictures. Back at 40 x 20, the
        // samples are the centres of the 20 x 10 quadrants.
        val turned = BitmapFactory.decodeFile(savedPictures().last().path)
        assertEquals(
            listOf(Color.BLUE, Color.YELLOW, Color.RED, Color.GREEN),
            listOf(turned.getPixel(10, 5), turned.getPixel(30, 5), turned.getPixel(10, 15), turned.getPixel(30, 15))
        )
    }
}
