/*
 * Opens CropActivity from tab 1's cut entry and picks a 400x200 green picture. It chooses the 1:1
 * ratio and saves, then checks that the last saved picture is a green square.
 */
package com.lansadex.module_kaman.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import com.lansadex.app.followStarted
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import com.lansadex.app.savedPictures
import com.lansadex.app.tapText
import com.lansadex.module_mtgj.ui.HomeMTGJFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {

    @Test
    fun squareCropOfAWidePictureIsSaved() {
        val main = launchApp()
        main.openTab<HomeMTGJFragment>(1).binding.lEventCaiJian.performClick()
        val screen = main.followStarted<CropActivity>()
        val wide = pictureFile("wide.png", 400, 200) { eraseColor(Color.GREEN) }
        // The lambda is the tap that opens the picker. pickPictures gets the picture and that tap.
        pickPictures(wide) { screen.tapText("选择") }

        screen.tapText("1:1")
        screen.tapText("保存")

        val saved = BitmapFactory.decodeFile(savedPictures().last().path)
        assertEquals(saved.width, saved.height)
        // A square cut from a 400x200 picture can be at most 200 pixels on a side, so only a range
        // is checked.
        assertTrue(saved.width in 100..200)
        // The source is all green, so any part of the crop has a green centre.
        assertEquals(Color.GREEN, saved.getPixel(saved.width / 2, saved.height / 2))
    }
}
