package com.lansadex.lib_base.app

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen built from its binding's inflate and, optionally, its view model class. Toasts and
 * dialogs may be asked for from any thread; they are shown on the main thread.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClazz: Class<VM>? = null,
) : AppCompatActivity() {

    /**
     * The binding is created on first use, at the latest in onCreate, once layoutInflater is
     * available.
     */
    val binding: VB by lazy { inflate(layoutInflater) }

    /**
     * Without vmClazz, the class comes from the first type argument. The model is created on first
     * use and scoped to this activity.
     */
    val model: VM by lazy { ViewModelProvider(this)[vmClazz ?: viewModelClass()] }

    /**
     * This is kept so that each change starts from the last state rather than from the default.
     */
    private var barState = BarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the bars are styled and before initView, which may use views
        // from binding.
        setContentView(binding.root)
        StatusBarUtils.setBarState(window, barState)
        initView()
    }

    abstract fun initView()

    fun changeBarState(change: (BarState) -> BarState) {
        barState = change(barState)
        StatusBarUtils.setBarState(window, barState)
    }

    /** Moves the view below the status bar. */
    fun setTopView(view: View) = StatusBarUtils.addStatusBarMargin(view)

    /** Pads the screen's root by the status bar height. */
    fun setRootStatusBarPadding() = StatusBarUtils.addStatusBarPadding(binding.root)

    /**
     * A toast needs the main thread; calls made from other threads are run there.
     */
    fun showToast(msg: String) = ThreadUtils.runOnUiThread {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null message gets the default loading text.
     */
    fun showLoading(msg: String? = null) = ThreadUtils.runOnUiThread { WaitDialog.show(this, msg ?: "加载中...") }

    fun stopLoading() = ThreadUtils.runOnUiThread { WaitDialog.dismiss(this) }

    fun showSuccess(msg: String) = ThreadUtils.runOnUiThread { TipDialog.show(this, msg, WaitDialog.TYPE.SUCCESS) }

    fun showError(msg: String) = ThreadUtils.runOnUiThread { TipDialog.show(this, msg, WaitDialog.TYPE.ERROR) }

    /**
     * These coroutines are cancelled when the activity is destroyed, including those started by
     * launchIO.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.IO, block = block)

    fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)

    /** Writes the bitmap to the gallery, then shows the result in place of the loading dialog. */
    suspend fun saveBitmap(context: Context, bitmap: Bitmap) =
        MediaUtils.saveBitmap(context, bitmap) { ok, _ -> if (ok) showSuccess("保存成功") else showError("保存失败") }

    suspend fun Bitmap.saveBitmap() = saveBitmap(this@BaseActivity, this)
}
