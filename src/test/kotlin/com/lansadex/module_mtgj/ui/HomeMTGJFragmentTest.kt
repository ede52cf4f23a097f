/*
 * Checks that each of the four picture tools on the tools tab closes when its first pick is
 * cancelled. A tool whose screen already holds a picture stays open when a later pick is
 * cancelled.
 */
package com.lansadex.module_mtgj.ui

import android.graphics.Color
import android.view.View
import com.lansadex.app.followStarted
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.pictureFile
import com.lansadex.app.tapText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMTGJFragmentTest {

    @Test
    fun aToolClosesWhenItsFirstPickIsCancelledButKeepsAPickedPicture() {
        val main = launchApp()
        val page = main.openTab<HomeMTGJFragment>(1).binding
        // Each entry is clicked in turn. The activity it starts has its first pick cancelled and
        // is recorded as its simple class name paired with isFinishing, in the same order as the
        // entries.
        val closed = listOf(page.lEventCaiJian, page.lEventPinTu, page.lEventXuanZhuan, page.lEventTuYa).map { entry: View ->
            entry.performClick()
            val tool = main.followStarted<android.app.Activity>()
            pickPictures { tool.tapText("选择") }
            tool.javaClass.simpleName to tool.isFinishing
        }
        assertEquals(
            listOf("CropActivity" to true, "PintuActivity" to true, "TuPianXuanZhuanActivity" to true, "TuYaActivity" to true),
            closed
        )

        // Once a picture is in, cancelling a new pick keeps the screen.
        page.lEventXuanZhuan.performClick()
        val rotate = main.followStarted<TuPianXuanZhuanActivity>()
        // A 2 x 2 red picture is enough to give the rotate screen a picture before the second pick
        // is cancelled.
        pickPictures(pictureFile("dot.png", 2, 2) { eraseColor(Color.RED) }) { rotate.tapText("选择") }
        pickPictures { rotate.binding.btnRePicker.performClick() }
        assertEquals(false, rotate.isFinishing)
    }
}
