/*
 * Robolectric tests of the image editor in its cut-out, filter, sticker and text modes, each
 * opened from an entry on the main screen's tools tab through openEditor and driven by view ids or
 * visible text. The cut-out tests point the network base URL at a local KouTuServer, or at a port
 * with no listener, through a system property that stop clears after each test. Results that
 * arrive off the main thread are awaited with waitFor, which idles the main looper between polls.
 * Private state that the views do not expose, such as the sticker list and the GPUImage filter, is
 * read through the reflective field helper.
 */
package com.lansadex.module_kaman.ui.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.app.MainActivity
import com.lansadex.app.backTo
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.notAPictureFile
import com.lansadex.app.openTab
import com.lansadex.app.pickPictures
import com.lansadex.app.tapText
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.lib_net.old.common.RetrofitUtils
import com.lansadex.module_camera_kaman.GpuFilterUtils
import com.lansadex.module_kaman.R
import com.lansadex.stub.koutu.KouTuServer
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditActivityTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own started
     * server, and stop shuts it down afterwards.
     */
    private val server = KouTuServer(0).start()

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a URL set by one test from reaching the next one; the
        // sticker and filter tests set none.
        System.clearProperty(RetrofitUtils.BASE_URL_PROPERTY)
    }

    /** Opens the editor from the tools tab's entry [entry] and answers its first tip with a pick of [picture]. */
    private fun MainActivity.openEditor(entry: Int, picture: File): ImageEditActivity {
        // Only the tab's root view is needed, so the tab is typed as a plain Fragment; entry is
        // the id of a view inside that tab's layout.
        openTab<androidx.fragment.app.Fragment>(1).requireView().findViewById<View>(entry).performClick()
        val editor = followStarted<ImageEditActivity>()
        pickPictures(picture) { editor.tapText("选择") }
        return editor
    }

    /**
     * Every call writes a file with the given name to the app's cache directory and returns that
     * file.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).also { f ->
        // White ground with a red block in the middle.
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // The bounds are exclusive, so the block is 20 x 16 pixels and leaves 20 pixels to its
        // left and right and 12 above and below: it sits in the centre of the 60 x 40 picture.
        for (x in 20 until 40) for (y in 12 until 28) bitmap.setPixel(x, y, Color.RED)
        // PNG is lossless and ignores the quality argument, so the decoded pixels are exactly
        // white and red.
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun cutOutThroughServerReplacesPictureBadUploadFailsAndSaveWritesPicture() {
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/api/v1/")
        val main = launchApp()
        // The first cut-out runs on a file that does not decode as a picture, and it must end in
        // the failure text before the real picture is tried.
        val notPicture = notAPictureFile("note.png")
        val editor = main.openEditor(R.id.tv1_koutu, notPicture)
        editor.findViewById<View>(R.id.btnKouTu).performClick()
        waitFor { editor.text("生成失败!") != null }

        pickPictures(picture("photo.png")) { editor.findViewById<View>(R.id.btnRePicker).performClick() }
        editor.findViewById<View>(R.id.btnKouTu).performClick()
        waitFor { editor.text("生成完成!") != null }
        // After the cut-out, ivImg must show a picture 60 pixels wide like the source, with a
        // fully transparent corner at (2, 2) and the red block kept at (30, 20).
        val shown = (editor.findViewById<ImageView>(R.id.ivImg).drawable as BitmapDrawable).bitmap
        assertEquals(60, shown.width)
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)))
        assertEquals(Color.RED, shown.getPixel(30, 20))

        // The target folder is Pictures/<app label>. It is built before the save so that waitFor
        // can poll it; listFiles gives null while the folder does not exist, which orEmpty turns
        // into an empty list.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            editor.applicationInfo.loadLabel(editor.packageManager).toString())
        editor.tapText("保存")
        waitFor { saved.listFiles().orEmpty().isNotEmpty() }
        val written = BitmapFactory.decodeFile(saved.listFiles()!!.single().path)
        // single() also checks that exactly one file was written. Its width is compared with
        // imageLayout's laid-out width, not with the source's 60 pixels.
        assertEquals(editor.findViewById<View>(R.id.imageLayout).width, written.width)
    }

    @Test
    fun cutOutWithNoServerToReachEndsInTheFailureTip() {
        // Opening a socket on port 0 takes a free port, and use closes it again at once, so
        // requests to that port find nothing listening.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort/api/v1/")
        val editor = launchApp().openEditor(R.id.tv1_koutu, picture("d.png"))
        editor.findViewById<View>(R.id.btnKouTu).performClick()
        waitFor { editor.text("生成失败!") != null }
    }

    @Test
    fun twoStickersAndATextLandOnTheBoardAndTheDeleteHandleRemovesOne() {
        val main = launchApp()
        val tieZhi = main.openEditor(R.id.tv3_tiezhi, picture("a.png"))
        val board = tieZhi.findViewById<StickerView>(R.id.sticker)
        val rv = tieZhi.findViewById<RecyclerView>(R.id.rv)
        // Tapping the first item of the list adds one sticker; single() fails unless the board
        // then holds exactly one.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val first = board.stickers().single()
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(2, board.stickers().size)
        // The new sticker is centred and selected: its delete handle sits at its top-left corner.
        val top = board.stickers().last() as DrawableSticker
        // The tap lands at the centred sticker's top-left corner. With a board 400 wide and a
        // sticker 100 wide, for example, x = (400 - 100) / 2 = 150.
        board.touch((board.width - top.width) / 2f, (board.height - top.height) / 2f)
        // assertSame checks identity: the sticker left is the first one added, so the tap removed
        // the second.
        assertSame(first, board.stickers().single())
        // The sticker editor is finished and the test returns to main before the text entry opens
        // a second editor.
        tieZhi.finish()
        tieZhi.backTo(main)

        val wenZi = main.openEditor(R.id.tv4_wenzi, picture("b.png"))
        wenZi.findViewById<EditText>(R.id.etText).setText("Love")
        wenZi.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(wenZi.findViewById<StickerView>(R.id.sticker).stickers().single() is TextSticker)
    }

    @Test
    fun filterChoiceReachesGpuFilterUtilsAsFarAsTheHostHasGl() {
        val lvJing = launchApp().openEditor(R.id.tv2_lvjing, picture("c.png"))
        val previews = lvJing.findViewById<RecyclerView>(R.id.rv)
        assertEquals(GpuFilterUtils.filterTitle.size, previews.adapter!!.itemCount)
        // The item at position 2 must carry the sepia filter in its preview and the title 复古.
        val sepia = previews.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(sepia.findViewById<GPUImageView>(R.id.item_img).filter is GPUImageSepiaToneFilter)
        assertEquals("复古", sepia.findViewById<TextView>(R.id.item_title).text.toString())

        // The editor's GPUImage gets the chosen filter; its off-screen render then needs the device's
        // EGL, which the host lacks: that failure is caught here, where the device would go on.
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Errors thrown while the main looper runs tasks on this thread are collected into the
        // list instead of failing the test. The finally block puts the old handler back even if
        // the click throws.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors += e }
        try {
            sepia.performClick()
            idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue(lvJing.field("gpuImage")!!.field("filter") is GPUImageSepiaToneFilter)
        // Exactly one error may be caught, and it must be the missing native link.
        assertTrue(errors.single() is UnsatisfiedLinkError)
        val title = previews.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.item_title)
        assertTrue(title.isSelected)
    }

    /**
     * getDeclaredField looks only in the runtime class itself, not in its superclasses, so the
     * named field must be declared there; otherwise NoSuchFieldException is thrown.
     */
    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun StickerView.stickers() = field("stickers") as List<*>

    private fun StickerView.touch(x: Float, y: Float) {
        // Both events carry down and event times of 0 and sit at one point, so the view sees a tap
        // with no movement.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun waitFor(condition: () -> Boolean) {
        // The condition is checked before each idle, so a state that already holds returns at
        // once. The lambda passed to repeat is inline, so return leaves waitFor itself. There are
        // at most 300 rounds with 20 ms sleeps, about 6 s plus idle time.
        repeat(300) { if (condition()) return; idle(); Thread.sleep(20) }
        throw AssertionError("condition not met")
    }

    private fun android.app.Activity.text(text: String): View? = window.decorView.find(text)

    /**
     * Depth-first search that returns the first TextView, or subclass such as a button, whose text
     * matches exactly and which isShown, meaning it and every ancestor are visible and attached.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
