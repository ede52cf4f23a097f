package com.lansadex.module.camera

import androidx.camera.core.ImageProxy

object ImageUtils {

    /**
     * The RGBA_8888 frame's bytes, row after row, without the padding a row may carry past its
     * pixels (rowStride is often more than width * 4).
     */
    fun generateRGBAData(image: ImageProxy): ByteArray {
        val plane = image.planes[0]
        // duplicate() gives its own position, so the loop leaves the plane buffer's position as it
        // was.
        val buffer = plane.buffer.duplicate()
        // For example, width 640 and pixelStride 4 give 2560 bytes per row, while rowStride may be
        // larger.
        val rowBytes = image.width * plane.pixelStride
        val data = ByteArray(rowBytes * image.height)
        for (row in 0 until image.height) {
            buffer.position(row * plane.rowStride)
            buffer.get(data, row * rowBytes, rowBytes)
        }
        return data
    }
}
