/*
 * Shows a camera preview once camera permission is held, and wires the capture, camera-switch,
 * flash and gallery buttons. initView checks the permission and shows a tip when it is denied.
 * Tapping the tip opens a dialog whose OK button requests the permission; on grant, the tip is
 * hidden and the camera and buttons are set up. The noPermission flag links initView and onResume.
 * onResume builds a new CameraXLoader whenever permission is held, and onPause destroys it, so a
 * loader lives only from resume to pause. Capture saves the preview's current bitmap.
 */
package com.lansadex.module_camera_kaman

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module.camera.CameraXLoader
import com.lansadex.module_camera_kaman.databinding.FragmentCameraBinding
import com.kongzue.dialogx.dialogs.MessageDialog

class CameraFragment : BaseFragment<BaseViewModel, FragmentCameraBinding>(FragmentCameraBinding::inflate) {
    private lateinit var cameraXLoader: CameraXLoader
    /**
     * Starts true and is set from the permission check in initView; onResume builds the camera
     * only while this is false.
     */
    var noPermission = true

    override fun initView() {
        setTopView(binding.btnShanGuang)
        noPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_DENIED
        // The tip is visible only while permission is denied.
        binding.tip.visibility = if (noPermission) View.VISIBLE else View.GONE
        binding.tip.setOnClickListener {
            MessageDialog.show(
                "权限申请",
                "使用相机需要获取相机权限",
                "获取",
                "取消"
            ).setOkButtonClickListener { _, _ ->
                PermissionUtils.doOnHasCameraPermission(this@CameraFragment) {
                    // Clearing the flag here makes later onResume calls rebuild the camera after
                    // each pause.
                    noPermission = false
                    binding.tip.hide()
                    initCamera()
                    initButton()
                }
                return@setOkButtonClickListener false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after initView, so the flag already holds the check result; it needs a new loader
        // because onPause destroyed the last one.
        if (!noPermission){
            initCamera()
            initButton()
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause can come before any loader exists, for example when permission was never
        // granted.
        if (this::cameraXLoader.isInitialized) {
            cameraXLoader.destroy()
        }
    }

    fun initCamera(){
        // Replaces the field each time; the previous loader was already destroyed in onPause.
        cameraXLoader = CameraXLoader(requireActivity(), binding.preview)
    }

    fun initButton(){
        binding.btnPaiShe.setOnClickListener {
            PermissionUtils.doOnHasStoragePermission(this@CameraFragment) {
                // Saves whatever frame the preview shows at that moment; a null bitmap saves
                // nothing and shows no toast.
                binding.preview.bitmap?.let {
                    launch {
                        showLoading("保存中...")
                        // The callback stops the loader before reporting, and on success shows the
                        // saved uri as the gallery button's thumbnail.
                        MediaUtils.saveBitmap(requireContext(), it) { ok, uri ->
                            stopLoading()
                            if (ok) {
                                showToast("保存成功")
                                binding.btnXiangCe.setImageURI(uri)
                            } else {
                                showToast("保存失败")
                            }
                        }
                    }
                }
            }
        }
        binding.btnQieHuan.setOnClickListener {
            cameraXLoader.switchCamera()
        }
        binding.btnShanGuang.setOnClickListener {
            // The view's selected state records the flash state: it passes the opposite, then
            // flips it, so the first tap sends true and leaves the button selected.
            cameraXLoader.flashEnable(!it.isSelected)
            it.isSelected = !it.isSelected
        }
        binding.btnXiangCe.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_APP_GALLERY)
            startActivity(intent)
        }
    }
}
