/*
 * Drives CameraX from an activity's lifecycle. On each resume it waits for the
 * ProcessCameraProvider and binds preview, image analysis and image capture to the activity.
 * Analysis frames are turned into RGBA bytes and handed to the inherited mOnPreviewFrameListener.
 * cameraControl only exists once binding succeeds, so torch control depends on a completed start.
 * On pause, a pending provider request is cancelled and the next resume requests it again; on
 * destroy, destroy() unbinds and releases everything.
 */
package com.lansadex.module.camera

import android.graphics.Bitmap
import android.view.Surface
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansadex.lib_base.utils.LoggerUtils
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * CameraX加载器
 *
 * @param mActivity Activity对象
 * @param previewView 预览view
 */
class CameraXLoader(
    private val mActivity: FragmentActivity,
    private val previewView: PreviewView?
) : CameraLoader(), DefaultLifecycleObserver {

    /**
     * Requested at construction; a start after it has been cancelled (on pause) requests it again.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(mActivity)
    /**
     * This executor runs the takePicture callbacks and is also the analysis background executor.
     * destroy() shuts it down and nothing restarts it.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The capture use case is built on first access in bindPreview or takePhoto. It takes the
     * display rotation at that moment and keeps it for later captures.
     */
    private val imageCapture: ImageCapture by lazy {
        // 构建拍照对象
        ImageCapture.Builder()
            .setTargetRotation(mActivity.windowManager.defaultDisplay.rotation)
            .build()
    }
    /**
     * Only assigned in bindPreview; destroy() clears it only once the camera has bound.
     */
    private lateinit var imageAnalysis: ImageAnalysis

    /**
     * It stays null until binding finishes and again after destroy, so flashEnable does nothing in
     * those states.
     */
    private var cameraControl: CameraControl? = null
    /**
     * When false, the back lens is selected.
     */
    private var frontCamera: Boolean = false


    init {
        // Registering here lets onResume, onPause and onDestroy start and stop the camera without
        // explicit calls.
        mActivity.lifecycle.addObserver(this)
    }

    private fun cameraXSample() {
        val cameraXLoader = CameraXLoader(mActivity, previewView)
        mActivity.lifecycle.addObserver(cameraXLoader)

        var imageBitmap: Bitmap? = null

        cameraXLoader.setOnPreviewFrameListener { data, width, height ->
            if (imageBitmap != null) {
                val buffer = ByteBuffer.wrap(data)
                imageBitmap!!.copyPixelsFromBuffer(buffer)
            } else {
                imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }
    }

    /**
     * startCamera unbinds every use case and rebinds them with the other lens facing.
     */
    override fun switchCamera() {
        frontCamera = !isFrontCamera()
        startCamera()
    }

    /**
     * The future returned by enableTorch is ignored, so a failure to toggle is not reported.
     */
    override fun flashEnable(enable: Boolean) {
        cameraControl?.enableTorch(enable)
    }

    override fun isFrontCamera(): Boolean {
        return frontCamera
    }

    /**
     * 拍照 - imageCapture.takePicture() 接口可直接将图片保存到文件
     */
    fun takePhoto(file: File, callback: ImageCapture.OnImageSavedCallback) {
        // The parent directory is created when missing, so the capture can write the file.
        file.parentFile?.takeIf { !it.exists() }?.mkdirs()

        // 设置文件存储路径
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // The callback runs on cameraExecutor, not the main thread.
        imageCapture.takePicture(outputFileOptions, cameraExecutor, callback)
    }

    private fun startCamera() {
        // A future cancelled in onPause would make get() throw, so a fresh one is requested.
        if (cameraProviderFuture.isCancelled) cameraProviderFuture = ProcessCameraProvider.getInstance(mActivity)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            } catch (e: Throwable) {
                // 初始化camera异常
                LoggerUtils.e(e, "初始化相机失败")
            }
        }, ContextCompat.getMainExecutor(mActivity))
    }

    /**
     * Each call builds new Preview and ImageAnalysis objects and replaces imageAnalysis. It then
     * calls unbindAll before binding, so use cases from an earlier lens are released.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // 声明使用预览视图
        val preview: Preview = Preview.Builder().build()

        // 声明使用预览分析
        imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .setBackgroundExecutor(cameraExecutor)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Frames are analysed on the main thread. With STRATEGY_KEEP_ONLY_LATEST, frames that
        // arrive while one is still open are dropped.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(mActivity)) { imageProxy ->
            mOnPreviewFrameListener?.let {
                val rgbData: ByteArray = ImageUtils.generateRGBAData(imageProxy)
                it.onPreviewFrame(rgbData, imageProxy.width, imageProxy.height)
            }

            // Each frame is closed even when no listener is set; otherwise, under
            // keep-only-latest, no further frames would be delivered.
            imageProxy.close()
        }

        // 声明使用镜头
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(if (isFrontCamera()) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
            .build()

        // 解绑所有用例
        cameraProvider.unbindAll()

        // 将生命周期所有者与选定摄像机、用例绑定
        val camera = cameraProvider.bindToLifecycle(
            mActivity,
            cameraSelector,
            preview,
            imageAnalysis,
            imageCapture
        )

        // 绑定相机控制器
        cameraControl = camera.cameraControl
        // 将预览输出到预览视图
        previewView?.let {
            // The preview is shown only when a PreviewView was given; without one, the other use
            // cases still run.
            preview.setSurfaceProvider(it.surfaceProvider)
        }
    }

    private fun rotationDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> {
                0
            }
        }
    }

    fun destroy() {
        // Cancel stops a provider request still pending; a provider already obtained is unbound.
        cameraProviderFuture.cancel(true)
        // get() does not block here, because a future that cancel() failed to cancel has already
        // completed.
        if (!cameraProviderFuture.isCancelled) cameraProviderFuture.get().unbindAll()
        // The guard is needed because imageAnalysis stays unassigned if binding never ran.
        if (::imageAnalysis.isInitialized) imageAnalysis.clearAnalyzer()
        cameraControl = null
        cameraExecutor.shutdown()
        mActivity.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // This runs on every resume, so the camera is rebound each time the activity returns.
        startCamera()
    }

    /**
     * Cancels a provider request still pending; the next onResume requests it again.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Cancelling has no effect on a future that has already completed, so the same provider is
        // reused later.
        cameraProviderFuture.cancel(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // destroy() also removes this observer, so no further lifecycle callbacks arrive.
        destroy()
    }
}
