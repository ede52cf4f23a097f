/*
 * Hosts a single-image editing screen: it loads a picture from an intent extra or the gallery,
 * shows it with an optional GPU filter, and attaches one of four tool fragments chosen by PTuMode.
 * The view model holds the shared state, and its filterIndex and kouTuByteArray flows drive
 * re-rendering through updateImage. Stickers arrive as EventBus events. initView's steps depend on
 * their order: the GPUImage must exist before any render, and the mode read from the intent picks
 * the fragment. Saving snapshots the whole image layout.
 */
package com.lansadex.module_kaman.ui.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_camera_kaman.GpuFilterUtils
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.ActivityPtuBinding
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import com.lansadex.module_kaman.ui.edit.page.KouTuFragment
import com.lansadex.module_kaman.ui.edit.page.LvJingFragment
import com.lansadex.module_kaman.ui.edit.page.TieZhiFragment
import com.lansadex.module_kaman.ui.edit.page.WenziFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageEditActivity :
    BaseActivity<BaseViewModel, ActivityPtuBinding>(ActivityPtuBinding::inflate) {

    /**
     * Only a default; initIntent overwrites it from the required "mode" extra.
     */
    private var mode: PTuMode = PTuMode.LvJing

    /**
     * Created in initView; updateImage uses it, so no render may run before initView.
     */
    private lateinit var gpuImage: GPUImage

    /**
     * The source image that each render passes to gpuImage. updateImage never assigns it, so a new
     * filter index is applied to this same source rather than stacked on the last result.
     */
    internal var bitmap: Bitmap? = null

    private val viewModel: ImageEditModel by viewModels()

    /**
     * Re-renders the current bitmap and does nothing while bitmap is null. A filterIndex of -1
     * shows bitmap unchanged; any other index is handed to GpuFilterUtils.
     */
    internal fun updateImage() {
        lifecycleScope.launch {
            bitmap?.let {
                gpuImage.setImage(it)
                if (viewModel.filterIndex.value != -1) {
                    GpuFilterUtils.setFilter(viewModel.filterIndex.value, gpuImage)
                    val bitmapWithFilterApplied = gpuImage.bitmapWithFilterApplied
                    // The image view is written on the main thread, whatever dispatcher
                    // produced the filtered bitmap.
                    withContext(Dispatchers.Main) {
                        binding.ivImg.setImageBitmap(bitmapWithFilterApplied)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.ivImg.setImageBitmap(it)
                    }
                }
            }
        }
    }


    companion object {

        /**
         * The mode travels as its enum name and is turned back by enumValueOf in initIntent, so
         * the name must match a PTuMode constant exactly.
         */
        fun start(context: Context, mode: PTuMode) =
            goActivity(context, ImageEditActivity::class.java) {
                putExtra("mode", mode.name)
            }

        /**
         * Also passes a uri string, which initIntent parses and decodes as the starting image.
         */
        fun start(context: Context, mode: PTuMode, uri: String) =
            goActivity(context, ImageEditActivity::class.java) {
                putExtra("mode", mode.name)
                putExtra("uri", uri)
            }

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setTopView(binding.titleBar)
        // The guard keeps an existing GPUImage if initView runs again on this instance.
        if (!::gpuImage.isInitialized) {
            gpuImage = GPUImage(this)
        }
        initIntent()
        initButton()
        loadFragment()
        // bitmap is still null when no uri was passed or decoding it failed, so the user is asked
        // to pick an image.
        if (bitmap == null) {
            showTip()
        }
        observe()
    }

    private fun initIntent(){
        // The !! and enumValueOf throw if the extra is missing or is not a PTuMode name, so
        // callers must go through start.
        mode = enumValueOf(intent.getStringExtra("mode")!!)
        intent.getStringExtra("uri")?.let {
            // runCatching swallows a bad uri or a failed stream open. In that case the view model
            // is not given the uri.
            runCatching {
                val uri = Uri.parse(it)
                bitmap = contentResolver.openInputStream(uri).use { stream -> BitmapFactory.decodeStream(stream) }
                viewModel.updateUri(uri)
            }
        }
    }


    private fun observe() {
        lifecycleScope.launch {
            viewModel.kouTuByteArray.collectLatest {
                // A null payload is skipped. The bytes replace the source bitmap and are rendered
                // with whatever filter is current.
                it?.let { bytes ->
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    updateImage()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.filterIndex.collectLatest {
                updateImage()
            }
        }
    }

    private fun showTip() {
        // The dialog is not cancelable, so the only ways out are picking an image or closing the
        // screen.
        MessageDialog.show("提示", "请选择一张图片后继续!", "选择", "退出")
            .setOkButtonClickListener { _, _ ->
                selectPicture()
                false
            }.setCancelButtonClickListener { _, _ ->
                finish()
                false
            }.setCancelable(false)
    }

    private fun loadFragment() {
        // Only TieZhi configures the sticker view before its fragment is attached.
        when (mode) {
            PTuMode.KouTu -> {
                binding.titleBar.setTitle("抠图")
                replaceFragment(supportFragmentManager, R.id.fragmentContainer, KouTuFragment())
            }

            PTuMode.TieZhi -> {
                initStickerView()
                binding.titleBar.setTitle("贴纸")
                replaceFragment(supportFragmentManager, R.id.fragmentContainer, TieZhiFragment())
            }

            PTuMode.LvJing -> {
                binding.titleBar.setTitle("滤镜")
                replaceFragment(supportFragmentManager, R.id.fragmentContainer, LvJingFragment())
            }

            PTuMode.WenZi -> {
                binding.titleBar.setTitle("文字")
                replaceFragment(supportFragmentManager, R.id.fragmentContainer, WenziFragment())
            }
        }
    }

    private fun initButton() {
        binding.btnRePicker.setOnClickListener {
            selectPicture()
        }
        binding.ivImg.setOnClickListener {
            binding.sticker.clearSelect()
        }
        binding.titleBar.setRightClick {
            // The selection is cleared before the snapshot, so the stickers are captured
            // unselected.
            binding.sticker.clearSelect()
            saveDrawingBoard(binding.imageLayout)
        }
    }

    private fun initStickerView() {
        val view = binding.imageLayout
        // Runs once, just before the next draw, when imageLayout has been measured; reading its
        // size earlier could give 0. For a 1080×1440 layout, initSize is 1440 and screenRect spans
        // (0,0) to (1080,1440).
        OneShotPreDrawListener.add(view) {
            val initSize = view.height
            val screenRect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
            binding.sticker.config(true, initSize, 30f, screenRect)
        }
    }

    /**
     * Cleared only after a successful gallery pick. Cancelling the gallery therefore closes the
     * screen until an image has been chosen there, even if one came from the intent.
     */
    internal var isFirst = true

    private fun selectPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this@ImageEditActivity) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single selection mode means result holds one item, read at index 0.
                        val uri = Uri.parse(result[0].path)
                        viewModel.updateUri(uri)
                        bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                        // Shown as decoded; the current filter is not applied until updateImage
                        // runs again.
                        binding.ivImg.setImageBitmap(bitmap)
                        isFirst = false
                    }

                    override fun onCancel() {
                        if (isFirst) {
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Delivered on the main thread. Clearing runs before adding, so an event carrying both
     * replaces every sticker with the new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stickerEvent(event: StickerEvent) {
        if (event.clear) {
            binding.sticker.removeAllStickers()
        }
        event.sticker?.let {
            binding.sticker.addSticker(it)
        }
    }

    private fun saveDrawingBoard(view: View) {
        // Captured at once on the click, before the permission prompt, so the saved image is the
        // screen as it was then. drawToBitmap throws if the view has not been laid out.
        val bitmap = view.drawToBitmap()
        lifecycleScope.launch {
            PermissionUtils.doOnHasStoragePermission(this@ImageEditActivity) {
                showLoading("保存中...")
                lifecycleScope.launch {
                    bitmap.saveBitmap()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The ad loads on every resume. onDestroy tears it down along with the EventBus
        // registration made in initView.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        destroyInformationFlowAd(this)
    }

}
