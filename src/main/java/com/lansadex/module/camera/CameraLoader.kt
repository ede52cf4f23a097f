package com.lansadex.module.camera

/**
 * A camera the pages drive: lens switch, torch, and a listener for each preview frame as RGBA
 * bytes (width * height * 4).
 */
abstract class CameraLoader {

    /**
     * Null until a listener is set, so subclasses must check it before handing on a frame.
     */
    protected var mOnPreviewFrameListener: OnPreviewFrameListener? = null

    abstract fun switchCamera()

    abstract fun flashEnable(enable: Boolean)

    abstract fun isFrontCamera(): Boolean

    fun setOnPreviewFrameListener(listener: OnPreviewFrameListener) {
        mOnPreviewFrameListener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnPreviewFrameListener {
        fun onPreviewFrame(data: ByteArray, width: Int, height: Int)
    }
}
