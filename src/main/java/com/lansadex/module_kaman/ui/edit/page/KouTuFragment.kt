/*
 * On a button tap, reads the shared ImageEditModel's current picture URI and uploads the file's
 * bytes through viewModel.kouTu as a multipart part named "file".
 */
package com.lansadex.module_kaman.ui.edit.page

import android.net.Uri
import androidx.fragment.app.activityViewModels
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_kaman.databinding.FragmentKoutuBinding
import com.lansadex.module_kaman.ui.edit.ImageEditModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Cut-out page: uploads the chosen picture's file to ImageEditModel.kouTu.
 */
class KouTuFragment : BaseFragment<BaseViewModel, FragmentKoutuBinding>(FragmentKoutuBinding::inflate) {

    private val viewModel: ImageEditModel by activityViewModels()

    override fun initView() {
        binding.btnKouTu.setOnClickListener {
            val uri = viewModel.uri.value
            // Uri.EMPTY means no picture has been chosen yet, so the tap does nothing.
            if (uri == Uri.EMPTY) return@setOnClickListener
            // The whole file is read into memory; a null stream from the resolver ends the click
            // without uploading.
            val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: return@setOnClickListener
            val body = RequestBody.create(MediaType.parse("image/*"), bytes)
            viewModel.kouTu(MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "image", body))
        }
    }
}
