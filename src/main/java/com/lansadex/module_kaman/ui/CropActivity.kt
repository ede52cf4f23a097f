/*
 * Lets the user pick one gallery picture, crop it and save the crop to the gallery. On start a
 * modal tip forces a choice between picking a picture and leaving. selectPicture decodes the pick
 * into baseBitmap and shows it in ivCrop, the ratio list and iv_nor change the crop window, and
 * save reads the crop only once baseBitmap is set. An ad is loaded into adFlow on each resume and
 * destroyed with the screen.
 */
package com.lansadex.module_kaman.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.ActivityCropBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Crops a picked picture: the ratio list fixes the crop window's aspect ratio, iv_nor frees it, and
 * the title bar's right action saves the cropped part to the gallery.
 */
class CropActivity : BaseActivity<BaseViewModel, ActivityCropBinding>(ActivityCropBinding::inflate) {

    /**
     * Null until a pick decodes; save and the picker's cancel path both use it to tell whether a
     * picture is loaded.
     */
    private var baseBitmap: Bitmap? = null

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setRightClick { save() }
        binding.btnRePicker.setOnClickListener { selectPicture() }
        binding.ivNor.setOnClickListener { binding.ivCrop.clearAspectRatio() }
        initRatioAdapter()
        showTip()
    }

    private fun initRatioAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : BaseRvAdapter<String>() {
            override fun getLayoutId(): Int = R.layout.mt_item_crop_ratio

            override fun onBind(itemView: View, item: String, position: Int) {
                (itemView as TextView).text = item
            }
        }
        // Each item is split on the colon and parsed to two ints, so tapping "9:16" calls
        // setAspectRatio(9, 16).
        adapter.setOnClickListener {
            // "w:h" fixes the crop window to that aspect ratio.
            val (x, y) = it.split(":").map(String::toInt)
            binding.ivCrop.setAspectRatio(x, y)
        }
        binding.rv.adapter = adapter
        adapter.setNewData(listOf("1:1", "3:4", "4:3", "9:16", "16:9"))
    }

    private fun save() {
        // No crop is taken before a picture is loaded. With no picture, or a null crop, the toast
        // asks the user to pick a picture first.
        val bitmap = baseBitmap?.let { binding.ivCrop.getCroppedImage() }
        if (bitmap == null) {
            showToast("请先选择图片")
            return
        }
        // Saving waits for storage permission, then runs on the IO scope with a loading indicator
        // that MediaUtils' callback replaces with a success or failure message.
        PermissionUtils.doOnHasStoragePermission(this) {
            launchIO {
                showLoading()
                MediaUtils.saveBitmap(this@CropActivity, bitmap) { success, _ ->
                    if (success) showSuccess("保存成功") else showError("保存失败")
                }
            }
        }
    }

    private fun showTip() {
        // Back presses can't dismiss the dialog, so the user either picks a picture or the screen
        // finishes.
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
            PictureSelector.create(this@CropActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Selection is single, so only the first result is read. decodeFile
                        // returns null for a file it can't decode, and save then refuses as if
                        // nothing had been picked.
                        baseBitmap = BitmapFactory.decodeFile(result[0].realPath)
                        binding.ivCrop.setImageBitmap(baseBitmap)
                    }

                    override fun onCancel() {
                        // Cancelling before any picture was picked leaves nothing to crop.
                        if (baseBitmap == null) {
                            finish()
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
