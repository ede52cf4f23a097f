/*
 * Opens PictureSelector's image-only gallery without the camera tile, using the shared Glide
 * engine for thumbnails. The selection is returned through a callback.
 */
package com.lansadex.lib_base.utils

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    /** Opens the gallery for pictures and hands the chosen ones to the callback (nothing on cancel). */
    fun pickerPic(activity: FragmentActivity, singleSelect: Boolean = false, callback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(if (singleSelect) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The library's result list is passed on as it is, so the callback receives that
                // same list object.
                override fun onResult(result: ArrayList<LocalMedia>) = callback(result)

                override fun onCancel() {
                }
            })
    }
}
