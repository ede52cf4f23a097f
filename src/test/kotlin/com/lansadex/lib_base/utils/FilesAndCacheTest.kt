/*
 * Robolectric tests of lib_base's file helpers. They cover cache size and clearing over the
 * internal and external cache folders, copyFile reporting a missing source through its listener,
 * and MediaUtils saving a bitmap into the public Pictures folder.
 */
package com.lansadex.lib_base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import com.lansadex.lib_base.listener.SaveFileProgressListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class FilesAndCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cacheSizeSumsBothCacheFoldersAndClearingEmptiesThem() {
        // Starts from empty caches, so files left by other code do not change the sizes checked
        // below.
        CacheDataManager.clearAllCache(context)
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context).getOrThrow())
        File(context.cacheDir, "a.bin").writeBytes(ByteArray(512))
        File(context.externalCacheDir, "img").mkdirs()
        File(context.externalCacheDir, "img/b.bin").writeBytes(ByteArray(1024))
        // 512 + 1024 = 1536 bytes = 1.50KB. The 1024 bytes sit in a subfolder of the external
        // cache, so the size counts nested files.
        assertEquals("1.50KB", CacheDataManager.getTotalCacheSize(context).getOrThrow())
        // setLength makes a 3 MiB file without writing its bytes. The total 3,147,264 bytes still
        // prints as 3.00MB, since the 1536 bytes round away at two decimals.
        RandomAccessFile(File(context.cacheDir, "big.bin"), "rw").use { it.setLength(3L * 1024 * 1024) }
        assertEquals("3.00MB", CacheDataManager.getTotalCacheSize(context).getOrThrow())

        CacheDataManager.clearAllCache(context)
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context).getOrThrow())
        // Clearing removes the contents but leaves cacheDir itself as a directory.
        assertTrue(context.cacheDir.isDirectory)
    }

    @Test
    fun failedCopyReportsFailureAndLeavesNoTarget() {
        val target = FileUtils.getCacheImgFile("copy.png")
        var failure: Throwable? = null
        var succeeded = false
        FileUtils.copyFile(File(context.filesDir, "missing.png"), target, object : SaveFileProgressListener() {
            override fun onSuccess() { succeeded = true }
            override fun onFail(throwable: Throwable) { failure = throwable }
        })
        // Runs the main looper's queued tasks before the asserts, so a listener callback posted
        // there has already run.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(failure)
        assertFalse(succeeded)
        // Besides reporting the failure, the copy must leave no file, not even an empty one, at
        // the target path.
        assertFalse(target.exists())
    }

    @Test
    fun savedBitmapIsAPictureInThePublicPicturesFolder() {
        var result: Pair<Boolean, android.net.Uri?>? = null
        // runBlocking waits until saveBitmap is done. Its callback stores the success flag and the
        // Uri in result.
        runBlocking {
            MediaUtils.saveBitmap(context, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)) { ok, uri -> result = ok to uri }
        }
        // The Uri's path is read as a file path, so a Uri without a path fails here with a
        // NullPointerException.
        val file = File(result!!.second!!.path!!)
        assertTrue(result!!.first)
        assertTrue(file.path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path))
        // Decoding the saved file and getting width 4 shows the file holds the bitmap, not just a
        // file with a picture name.
        assertEquals(4, BitmapFactory.decodeFile(file.path).width)
    }
}
