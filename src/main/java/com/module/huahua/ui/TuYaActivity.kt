/*
 * Runs a drawing screen: the user picks a photo, draws over it with a pen or eraser in a chosen
 * color and width, and saves the composed view as an image. initView wires the tab list, color
 * list, size seek bar and undo/redo icons to the huaban board, then opens a non-cancelable tip
 * that leads into the gallery picker. A decoded photo becomes the board's background and sets
 * didSetBgImage, which decides whether cancelling the picker closes the screen. Saving snapshots
 * imageLayout and writes it out once storage permission is granted.
 */
package com.module.huahua.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.graphics.toColorInt
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_base.widget.zoom.PointPath
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.module.huahua.R
import com.module.huahua.databinding.ActivityTuYaBinding
import com.module.huahua.databinding.DialogColorPickerBinding
import com.module.huahua.databinding.ItemTuYaColorBinding
import com.module.huahua.databinding.ItemTuYaTabBinding
import com.ricky.color_picker.api.OnColorSelectedListener
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TuYaActivity : BaseActivity<BaseViewModel, ActivityTuYaBinding>(
    ActivityTuYaBinding::inflate
), SeekBar.OnSeekBarChangeListener {

    /**
     * Becomes true only after a picked photo has decoded and been placed on the board. onCancel
     * reads it, so cancelling the very first pick closes the screen, while cancelling a later
     * re-pick keeps the current drawing.
     */
    private var didSetBgImage = false

    /**
     * Each init step pushes its starting state into the board: the first tab sets pen mode, the
     * color list applies the color at index 1, and the seek bar applies width 12. The tip comes
     * last so the board is already configured when the picker returns a photo.
     */
    override fun initView() {
        setTopView(binding.titleBar)

        initTabAdapter()
        initColorAdapter()
        initSeekbar()
        initHuaBan()

        binding.titleBar.setRightClick {
            save()
        }
        binding.ivUndo.setOnClickListener {
            binding.huaban.undoPath()
        }
        binding.ivRedo.setOnClickListener {
            binding.huaban.redoPath()
        }
        binding.btnRePicker.setOnClickListener {
            selectPicture()
        }
        showTip()
    }

    private fun save() {
        // The snapshot is taken at tap time, before the permission request, so what is saved is
        // the board as it looked when save was pressed. drawToBitmap throws if imageLayout has not
        // been laid out yet.
        val bitmap = binding.imageLayout.drawToBitmap()
        PermissionUtils.doOnHasStoragePermission(this) {
            launchIO {
                showLoading()
                // Only the first callback argument is used; it picks between the success and
                // failure message.
                MediaUtils.saveBitmap(this@TuYaActivity, bitmap) { ok, _ ->
                    if (ok) {
                        showSuccess("保存成功")
                    } else {
                        showError("保存失败")
                    }
                }
            }
        }
    }

    private fun initHuaBan() {
        // Each icon's selected state is set to the opposite of the flag it receives, so an icon is
        // selected exactly when its flag is false.
        binding.huaban.setUndoAndRedoListener { undo, redo ->
            binding.ivUndo.isSelected = !undo
            binding.ivRedo.isSelected = !redo
        }
    }

    /**
     * 初始化顶部切换
     */
    private fun initTabAdapter() {
        val adapter = object : BindingRvSelectAdapter<String, ItemTuYaTabBinding>() {

            override fun onBind(holder: BaseBindingHolder<ItemTuYaTabBinding>, item: String) {
                // Highlighting comes from the adapter's own selection, looked up by the holder's
                // current position rather than from the item text.
                val isSelect = isSelected(holder.bindingAdapterPosition)
                holder.binding.tv.isSelected = isSelect
                holder.binding.tv.text = item
            }

            override fun getItemBinding(parent: ViewGroup): ItemTuYaTabBinding =
                ItemTuYaTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        adapter.setOnClickListener {
            didSelectedTab(it)
        }
        binding.tab.adapter = adapter
        // The labels here must match the strings in didSelectedTab exactly, or tapping a tab
        // changes nothing.
        adapter.setNewData(listOf("画笔", "颜色", "橡皮"))
        adapter.setSelectItem(0)

        // Called directly so that the panel and the board mode match the highlighted first tab
        // when the screen opens.
        didSelectedTab("画笔")
    }

    private fun initColorAdapter() {
        val adapter = object : BindingRvSelectAdapter<String, ItemTuYaColorBinding>() {

            override fun onBind(holder: BaseBindingHolder<ItemTuYaColorBinding>, item: String) {
                val selected = isSelected(holder.bindingAdapterPosition)
                holder.binding.apply {
                    // The selection ring shows only on the selected swatch.
                    lSelected.visibility = if (!selected) View.GONE else View.VISIBLE
                    val color = item.toColorInt()
                    ShapeViewUtils.setBackground(lColor, color)
                    // White gets a light grey outline so it stays visible, and every other color
                    // gets a transparent stroke.
                    ShapeViewUtils.setStroke(lColor, if (color == Color.WHITE) "#FFE5E8EA".toColorInt() else Color.TRANSPARENT)
                    // A fully transparent entry is the custom-color button: it shows the icon
                    // instead of a swatch, and didSelectedColor opens the picker for it. The match
                    // is exact: "#00000000" parses to 0 and matches, but "#00FF0000" parses to
                    // 0x00FF0000 and does not.
                    if (color == Color.TRANSPARENT) {
                        lColor.hide()
                        ivColor.show()
                    } else {
                        lColor.show()
                        ivColor.hide()
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemTuYaColorBinding =
                ItemTuYaColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        adapter.setOnClickListener {
            didSelectedColor(it)
        }
        binding.rvColors.adapter = adapter
        adapter.setNewData(colors)
        // Selecting index 1 and applying colors[1] directly keeps the highlighted swatch and the
        // board's paint color in step at start.
        adapter.setSelectItem(1)
        didSelectedColor(colors[1])
    }

    private fun initSeekbar() {
        // The progress is set before the listener is attached, so no change callback fires.
        // setPaintSize is therefore called explicitly to push width 12 to the board.
        binding.seekBarPenSize.progress = 12
        binding.tvSize.text = "12"
        binding.seekBarPenSize.setOnSeekBarChangeListener(this)
        setPaintSize(12)
    }

    /**
     * Every progress change, from a drag or from code, applies the width at once. isUser is
     * ignored.
     */
    override fun onProgressChanged(seekbar: SeekBar, progress: Int, isUser: Boolean) {
        setPaintSize(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    private fun setPaintSize(size: Int) {
        binding.huaban.setPaintWidth(size)
        binding.tvSize.text = "$size"
    }

    private fun setPaintColor(color: Int) {
        binding.huaban.setPaintColor(color)
    }

    private fun showColorPickDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_color_picker) {

            override fun onBind(dialog: CustomDialog?, v: View?) {
                v ?: return
                // Only a confirmed selection updates this value, so pressing OK without choosing
                // applies black. onColorSelecting only previews the color on sbColor.
                var color: Int = Color.BLACK
                val binding = DialogColorPickerBinding.bind(v)
                binding.colorPicker
                    .setOnColorSelectedListener(object : OnColorSelectedListener {
                        override fun onColorSelecting(color: Int) {
                            ShapeViewUtils.setBackground(binding.sbColor, color)
                        }

                        override fun onColorSelected(c: Int) {
                            color = c
                        }
                    })

                binding.sbCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                binding.stTitle.rightIconIV.setOnClickListener {
                    dialog?.dismiss()
                }
                // OK is the only path that applies the color. Cancel and the title's close icon
                // dismiss without changing the paint.
                binding.sbOk.setOnClickListener {
                    setPaintColor(color)
                    dialog?.dismiss()
                }
            }
        }).setMaskColor("#66000000".toColorInt())
    }

    /**
     * The color tab hides the size panel but still sets pen mode, so choosing colors after using
     * the eraser returns to drawing. A label that matches no branch does nothing.
     */
    private fun didSelectedTab(value: String) {
        when (value) {
            "画笔" -> {
                binding.tvSizeTitle.text = "画笔大小:"
                binding.clSize.show()
                binding.rvColors.hide()
                binding.huaban.setMode(PointPath.PathMode.PEN)
            }

            "颜色" -> {
                binding.clSize.hide()
                binding.rvColors.show()
                binding.huaban.setMode(PointPath.PathMode.PEN)
            }

            "橡皮" -> {
                binding.tvSizeTitle.text = "橡皮大小:"
                binding.clSize.show()
                binding.rvColors.hide()
                binding.huaban.setMode(PointPath.PathMode.ERASER)
            }
        }
    }

    /**
     * Every solid color goes straight to the board. Only exact transparency opens the picker
     * dialog.
     */
    private fun didSelectedColor(value: String) {
        val color = value.toColorInt()
        if (color == Color.TRANSPARENT) {
            showColorPickDialog()
        } else {
            setPaintColor(color)
        }

    }

    /**
     * The tip cannot be dismissed by tapping outside it. The user either opens the picker or
     * leaves the screen.
     */
    private fun showTip() {
        MessageDialog.show(
            "提示", "请选择一张图片后继续!", "选择", "退出"
        ).setOkButtonClickListener { _, _ ->
            selectPicture()
            return@setOkButtonClickListener false
        }.setCancelButtonClickListener { _, _ ->
            finish()
            return@setCancelButtonClickListener false
        }.setCancelable(false)
    }

    private fun selectPicture() {
        // The gallery opens only after media permission is granted, and it allows a single image
        // with no camera tile.
        PermissionUtils.doOnHasMediaImagePermission(this) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single selection mode means only the first result is used. The board
                        // fits the picture into itself, so a large photo is decoded (sampled down)
                        // at no more than twice the board's size; one that does not decode leaves
                        // the board as it was.
                        val bitmap = ImageUtils.getBitmap(
                            result[0].realPath, binding.huaban.width * 2, binding.huaban.height * 2
                        ) ?: return
                        binding.huaban.addBackgroundImage(bitmap)
                        // The flag is set only after a successful decode, so a failed decode still
                        // counts as no background for onCancel.
                        didSetBgImage = true
                    }

                    // Cancelling the picker when no photo is set yet finishes the activity,
                    // because there is nothing to draw on.
                    override fun onCancel() {
                        if (!didSetBgImage) {
                            finish()
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad in adFlow is loaded again on every resume, for example after returning from the
        // gallery.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad resources are released together with the activity.
        destroyInformationFlowAd()
    }
}
