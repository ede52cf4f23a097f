package com.lansadex.module.camera

import androidx.camera.core.ImageProxy
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.nio.ByteBuffer

class ImageUtilsTest {

    @Test
    fun rgbaDataDropsRowPaddingAndReadsAShortLastRow() {
        // A 2x2 RGBA frame whose rows are 12 bytes apart: 8 bytes of pixels, then 4 of padding (-1);
        // as in camera buffers, the last row ends with its pixels.
        val bytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, -1, -1, -1, -1, 9, 10, 11, 12, 13, 14, 15, 16)
        // One object serves as the image and as its only plane.
        val frame = object : ImageProxy, ImageProxy.PlaneProxy {
            override fun getWidth() = 2
            override fun getHeight() = 2
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(this)
            override fun close() {}
            override fun getRowStride() = 12
            override fun getPixelStride() = 4
            // The buffer is 20 bytes, not rowStride * height = 24, so a reader that copies whole
            // strides would run past the end.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        // Expected bytes 1..16: the -1 padding is dropped and pixel bytes keep their order.
        assertArrayEquals(ByteArray(16) { (it + 1).toByte() }, ImageUtils.generateRGBAData(frame))
    }
}
