/*
 * Opens PintuActivity from tab 1's puzzle entry. It picks pictures twice, first with a file that
 * is not a picture, then red and blue. It then chooses the second layout, saves, and checks that
 * the saved image has the board's size with red on top and blue below.
 */
package com.lansadex.module_kaman.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import com.lansadex.app.followStarted
import com.lansadex.app.launchApp
import com.lansadex.app.notAPictureFile
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import com.lansadex.app.savedPictures
import com.lansadex.app.tapText
import com.lansadex.module_mtgj.ui.HomeMTGJFragment
import com.luck.picture.lib.config.SelectorProviders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PintuActivityTest {

    @Test
    fun twoPicturesInTheTopBottomLayoutAreSaved() {
        val main = launchApp()
        main.openTab<HomeMTGJFragment>(1).binding.lEventPinTu.performClick()
        val screen = main.followStarted<PintuActivity>()
        val red = pictureFile("red.png", 30, 30) { eraseColor(Color.RED) }
        val blue = pictureFile("blue.png", 30, 30) { eraseColor(Color.BLUE) }
        // A file that is no picture is left out of the board.
        pickPictures(red, notAPictureFile("broken.png")) { screen.tapText("选择") }
        // The re-pick button opens the picker again with red and blue, which is what ends up on
        // the board.
        pickPictures(red, blue) { screen.binding.btnRePicker.performClick() }
        // The gallery allowed as many pictures as the starting layout has pieces.
        assertEquals(2, SelectorProviders.getInstance().selectorConfig.maxSelectNum)

        // The second layout in the list stacks its two pieces.
        screen.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.tapText("保存")

        val board = screen.binding.puzzle
        val saved = BitmapFactory.decodeFile(savedPictures().last().path)
        // The saved picture has exactly the board view's width and height, so the pixel
        // coordinates below are valid in both.
        assertEquals(board.width to board.height, saved.width to saved.height)
        // Samples are taken at mid-width, a quarter down (top piece) and three quarters down
        // (bottom piece).
        assertEquals(Color.RED, saved.getPixel(board.width / 2, board.height / 4))
        assertEquals(Color.BLUE, saved.getPixel(board.width / 2, board.height * 3 / 4))
    }
}
