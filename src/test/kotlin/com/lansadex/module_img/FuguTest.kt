/*
 * Clicks btnFugu on the main page to open FuguMoreActivity, whose grid has six pictures. Items 0
 * and 4 each open a FuguInfoActivity, and the centre colour of its image view is compared with the
 * matching mipmap. The second screen's right title-bar action saves the picture, and this is
 * checked through the toast and the one file in Pictures/<app label>.
 */
package com.lansadex.module_img

import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FuguTest {

    /** The colour at the middle of a picture (the placeholders are solid discs). */
    private fun centre(bitmap: android.graphics.Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    @Test
    fun sixPicturesOpenFullSizeAndTheShownOneIsSavedToTheGallery() {
        val main = launchApp()
        main.findViewById<View>(com.lansadex.app.R.id.btnFugu).performClick()
        val more = main.followStarted<FuguMoreActivity>()
        val grid = more.findViewById<RecyclerView>(R.id.rv)
        assertEquals(6, grid.adapter!!.itemCount)

        // followStarted is called on the grid activity after each click, so both info screens are
        // kept and checked in the same order.
        val shown = listOf(0, 4).map { index ->
            grid.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            more.followStarted<FuguInfoActivity>()
        }
        val pictures = listOf(R.mipmap.pic_fugu_zhaopian1, R.mipmap.pic_fugu_zhaopian5)
            .map { centre(BitmapFactory.decodeResource(main.resources, it)) }
        // The two placeholder pictures must differ at the centre, otherwise the order checks below
        // could not tell them apart.
        assertNotEquals(pictures[0], pictures[1])
        shown.forEachIndexed { i, info ->
            assertEquals(pictures[i], centre(info.findViewById<ImageView>(R.id.img).drawToBitmap()))
        }

        // The title bar's right action writes the picture as drawn into the gallery folder.
        val info = shown[1]
        info.findViewById<View>(R.id.widgets_right_text).performClick()
        idle()
        // The text of the latest toast shows the save reported success.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val folder = info.applicationInfo.loadLabel(info.packageManager).toString()
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .resolve(folder).listFiles()!!.single()
        assertEquals(pictures[1], saved.inputStream().use { centre(BitmapFactory.decodeStream(it)) })
    }
}
