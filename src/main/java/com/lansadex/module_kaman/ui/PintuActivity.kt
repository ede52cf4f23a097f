/*
 * Lets the user pick gallery images, arrange them in a chosen grid layout, and render the result
 * to a bitmap for saving. On start it sets up the puzzle view, fills a horizontal list with every
 * layout, and shows a dialog that either opens the picker or closes the screen. Decoded images
 * live in imgList, which both a new pick and a layout change feed back into the puzzle view.
 * pieceSize, set by the chosen layout, caps how many images the picker allows. Saving draws the
 * view onto a canvas and hands the bitmap to an IO coroutine after a storage permission check.
 */
package com.lansadex.module_kaman.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.adapter.PuzzleAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.PuzzleUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_kaman.databinding.ActivityPingtuBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PintuActivity : BaseActivity<BaseViewModel, ActivityPingtuBinding>(ActivityPingtuBinding::inflate) {

    /**
     * Area count of the current layout, used as the picker's selection limit; starts at 2 until a
     * layout item is tapped.
     */
    private var pieceSize: Int = 2
    val imgList: MutableList<Bitmap> = mutableListOf()
    /**
     * Last picker result, passed back to the picker so earlier choices appear already selected.
     */
    val selectData = mutableListOf<LocalMedia>()
    /**
     * True until the first successful pick; while true, cancelling the picker closes the activity
     * because there are no images to show.
     */
    var isFirst = true

    override fun initView() {
        setTopView(binding.titleBar)
        initButton()
        initPuzzle()
        initAdapter()
        // The dialog comes last, so the puzzle view and layout list are ready before any pick can
        // fill them.
        showTip()
    }

    /**
     * setCancelable(false) keeps the dialog from being dismissed without a choice, so the user
     * must either pick or leave.
     */
    private fun showTip() {
        MessageDialog.show(
            "提示", "请选择一张图片后继续!",
            "选择", "退出"
        ).setOkButtonClickListener { baseDialog, _ ->
            baseDialog.hide()
            selectPicture()
            return@setOkButtonClickListener false
        }.setCancelButtonClickListener { _, _ ->
            finish()
            return@setCancelButtonClickListener false
        }.setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded on every resume and released in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initButton() {
        binding.titleBar.setRightClick {
            save()
        }
        binding.btnRePicker.setOnClickListener {
            selectPicture()
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PuzzleAdapter()
        binding.rv.adapter = adapter
        adapter.refreshData(PuzzleUtils.getAllPuzzleLayouts(), null)
        adapter.setOnItemClickListener { item, _ ->
            pieceSize = item.areaCount
            binding.puzzle.setPuzzleLayout(item)
            // Example: tapping a four-area layout with two images loaded shows the toast with 4
            // and 2; the two images are still added below.
            if (imgList.size < pieceSize) {
                ToastUtils.showShort("该布局支持${pieceSize}个图片,当前已选${imgList.size}个图片\n可点击底部按钮选择图片")
            }
            binding.puzzle.addPieces(imgList)
        }
    }

    private fun initPuzzle() {
        binding.puzzle.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(0, 0, 0))
        binding.puzzle.setTouchEnable(true)// 触控模式
        binding.puzzle.lineSize = 4 // 线尺寸
        binding.puzzle.lineColor = (Color.BLACK) // 线颜色
        binding.puzzle.selectedLineColor = (Color.BLACK) // 选中线颜色
        binding.puzzle.handleBarColor = (Color.BLACK) // 把手颜色
        binding.puzzle.setAnimateDuration(300) // 动画持续时长
        binding.puzzle.piecePadding = 10f // 间距
        binding.puzzle.pieceRadian = 20f // 弧度
        binding.puzzle.setNeedDrawOuterLine(false) // 是否绘制外部线
        binding.puzzle.isNeedDrawLine = false // 是否绘制线
    }

    private fun save() {
        // Drops the current piece selection and redraws before capture.
        binding.puzzle.clearHandling()
        binding.puzzle.invalidate()
        // The bitmap has the view's current pixel size, and draw renders the arranged pieces onto
        // it.
        val bitmap = Bitmap.createBitmap(
            binding.puzzle.width, binding.puzzle.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding.puzzle.draw(canvas)
        saveDrawingBoard(bitmap)
    }

    private fun selectPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            PictureSelector.create(this@PintuActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectedData(selectData)
                .isDisplayCamera(false)
                .setMaxSelectNum(pieceSize)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // Both lists are emptied before refilling, so a new pick replaces the
                        // earlier images instead of adding to them.
                        selectData.clear()
                        selectData.addAll(result)
                        imgList.clear()
                        // 使用 addAll 批量添加所有生成的 Bitmap; a picture that does not decode is
                        // left out, and each stream is closed once read.
                        imgList.addAll(result.mapNotNull {
                            contentResolver.openInputStream(Uri.parse(it.path)).use { stream ->
                                BitmapFactory.decodeStream(stream)
                            }
                        })
                        // Old pieces are cleared first so the view holds only the newly decoded
                        // images.
                        binding.puzzle.clearPieces()
                        binding.puzzle.addPieces(imgList)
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

    // 保存 Bitmap 到本地
    private fun saveDrawingBoard(bitmap: Bitmap) {
        // The permission check runs in a main-thread coroutine; once granted, the wait dialog
        // shows and saveBitmap runs on the IO dispatcher so the write stays off the UI thread.
        lifecycleScope.launch {
            PermissionUtils.doOnHasStoragePermission(this@PintuActivity) {
                WaitDialog.show("保存中...")
                lifecycleScope.launch(Dispatchers.IO) {
                    saveBitmap(this@PintuActivity, bitmap)
                }
            }
        }
    }
}
