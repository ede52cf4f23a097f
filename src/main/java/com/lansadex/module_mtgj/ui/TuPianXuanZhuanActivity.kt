/*
 * Lets the user pick one gallery image, rotate it in 90-degree steps, mirror it horizontally or
 * vertically, and save the result. The decoded image is kept unchanged in baseBitmap, while the
 * buttons only change angle and the two flip flags and then render a fresh bitmap from baseBitmap
 * through matrix(), so repeated edits never stack resampling. Picking a new image resets that
 * state, and saving renders once more from the same state. An information-flow ad is loaded on
 * each resume and destroyed with the activity.
 */
package com.lansadex.module_mtgj.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_mtgj.databinding.ActivityTuPianXuanZhuanBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TuPianXuanZhuanActivity :
    BaseActivity<BaseViewModel, ActivityTuPianXuanZhuanBinding>(ActivityTuPianXuanZhuanBinding::inflate) {

    /**
     * Cumulative degrees that may go negative, e.g. three left turns with no flip give -270.
     */
    private var angle = 0f
    private var isFlipHorizontal = false
    private var isFlipVertical = false
    /**
     * Source image for every render. It stays null until a pick decodes successfully, and every
     * button checks for null first.
     */
    private var baseBitmap: Bitmap? = null

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setRightClick { save() }
        binding.tvYouZhuan.setOnClickListener {
            if (baseBitmap == null) {
                showToast("请先选择图片")
                return@setOnClickListener
            }
            // The angle is left unbounded and grows by 90 per click; matrix() reduces it modulo
            // 360. matrix() flips after rotating, so under a single flip the angle turns the other
            // way for the picture on screen to turn right.
            angle += if (isFlipHorizontal != isFlipVertical) -90 else 90
            binding.iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
        }
        binding.tvZuoZhuan.setOnClickListener {
            if (baseBitmap == null) {
                showToast("请先选择图片")
                return@setOnClickListener
            }
            // Mirror of the right turn with the opposite sign, e.g. with only a horizontal flip a
            // left click adds 90.
            angle -= if (isFlipHorizontal != isFlipVertical) -90 else 90
            binding.iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
        }
        binding.tvShangXia.setOnClickListener {
            if (baseBitmap == null) {
                showToast("请先选择图片")
                return@setOnClickListener
            }
            // Toggling a flip keeps the current angle, because the image is re-rendered from the
            // untouched source with all the state applied.
            isFlipVertical = !isFlipVertical
            binding.iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
        }
        binding.tvShuiPing.setOnClickListener {
            if (baseBitmap == null) {
                showToast("请先选择图片")
                return@setOnClickListener
            }
            isFlipHorizontal = !isFlipHorizontal
            binding.iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
        }
        binding.btnRePicker.setOnClickListener { selectPicture() }
        showTip()
    }

    private fun save() {
        if (baseBitmap != null) {
            // Rendered before the permission request, so the saved image matches the state at the
            // moment of the click.
            val bitmap = baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical)
            PermissionUtils.doOnHasStoragePermission(this) {
                launchIO {
                    showLoading()
                    // The callback's success flag decides which message replaces the loading
                    // indicator.
                    MediaUtils.saveBitmap(this@TuPianXuanZhuanActivity, bitmap) { success, _ ->
                        if (success) showSuccess("保存成功") else showError("保存失败")
                    }
                }
            }
        } else {
            showToast("请先选择图片")
        }
    }

    private fun showTip() {
        MessageDialog.show("提示", "请选择一张图片后继续!", "选择", "退出")
            .setOkButtonClickListener { _, _ ->
                selectPicture()
                false
            }
            .setCancelButtonClickListener { _, _ ->
                finish()
                false
            }
            .setCancelable(false)
    }

    private fun selectPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            PictureSelector.create(this@TuPianXuanZhuanActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single-selection mode, so only the first result is read. decodeFile
                        // returns null for an undecodable file, which leaves the buttons showing
                        // the pick-an-image toast.
                        baseBitmap = BitmapFactory.decodeFile(result[0].realPath)
                        // Clears the previous image's rotation and flips so they don't carry over
                        // to the new one.
                        angle = 0f
                        isFlipHorizontal = false
                        isFlipVertical = false
                        binding.iv.setImageBitmap(baseBitmap)
                    }

                    override fun onCancel() {
                        // Cancelling closes the screen only when no image was ever loaded, so the
                        // screen can't stay open without one.
                        if (baseBitmap == null) {
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Rotates about the origin and then mirrors. createBitmap reads the full source rectangle and
     * shifts the output to fit the transformed bounds, so a 400x300 image turned 90 degrees comes
     * out 300x400. The true flag enables filtering when pixels are resampled.
     */
    fun Bitmap.matrix(
        angle: Float,
        isFlipHorizontal: Boolean = false,
        isFlipVertical: Boolean = false
    ) = Matrix().apply {
        // Kotlin's % keeps the sign, e.g. -450 % 360 = -90, which is still a valid rotation for
        // Matrix.
        postRotate(angle % 360)
        postScale(
            if (isFlipHorizontal) -1f else 1f,
            if (isFlipVertical) -1f else 1f
        )
    }.let {
        // createBitmap 将创建一个新的位图，并且根据变换矩阵进行了调整。你可以将新位图的宽度和高度设置为原始位图的尺寸
        Bitmap.createBitmap(this, 0, 0, width, height, it, true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the ad loads again after returning from the
        // picker.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
