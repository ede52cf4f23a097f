/*
 * Inflates its binding in onCreateView, calls initView from onViewCreated, and resolves its view
 * model lazily from vmClazz or its class's first type argument. The toast and loading helpers post
 * to the main thread and do nothing when there is no context or activity. Bar state changes are
 * forwarded to the host activity.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A page built from its binding's inflate and, optionally, its view model class; initView runs
 * once its view exists.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClazz: Class<VM>? = null,
) : Fragment() {

    /**
     * Set in onCreateView, so reading it before then throws. It is not cleared when the view is
     * destroyed.
     */
    lateinit var binding: VB
        private set

    /**
     * Created on first access with this fragment as owner, so it lives as long as the fragment,
     * not its view.
     */
    val model: VM by lazy { ViewModelProvider(this)[vmClazz ?: viewModelClass()] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    fun changeBarState(change: (BarState) -> BarState) {
        (activity as? BaseActivity<*, *>)?.changeBarState(change)
    }

    fun setTopView(view: View) = StatusBarUtils.addStatusBarMargin(view)

    fun setRootStatusBarPadding() = StatusBarUtils.addStatusBarPadding(binding.root)

    fun showToast(msg: String) {
        // Uses the application context, so the posted toast holds no reference to the activity.
        val context = context?.applicationContext ?: return
        ThreadUtils.runOnUiThread { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading(msg: String? = null) {
        val activity = activity ?: return
        ThreadUtils.runOnUiThread { WaitDialog.show(activity, msg ?: "加载中...") }
    }

    fun stopLoading() {
        val activity = activity ?: return
        ThreadUtils.runOnUiThread { WaitDialog.dismiss(activity) }
    }

    /**
     * Uses the fragment's lifecycle, not the view's, so the job runs until the fragment is
     * destroyed.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(container)

    @JvmName("initContainerInformationFlowAd")
    fun ViewGroup.initInformationFlowAd() = loadInformationFlowAd(this)
}
