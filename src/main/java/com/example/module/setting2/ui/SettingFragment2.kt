/*
 * Shows the settings screen as a list with one row per SettingItemType, built by getData and bound
 * by an anonymous BindingRvAdapter that initView sets up after the top view. Each row's click is
 * dispatched on its type: three types open ARouter pages, and the cache type calls clear, which
 * asks for confirmation first. The cache row's SuperTextView is shared through huanCunTextView,
 * and onBind, onResume and clear's coroutine all write the current size into it. Every size read
 * goes through CacheDataManager.getTotalCacheSize, a Result whose failure leaves the shown text
 * unchanged.
 */
package com.example.module.setting2.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.SuperTextView
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.example.module.setting2.R
import com.example.module.setting2.databinding.FragmentSetting2Binding
import com.example.module.setting2.databinding.ItemSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.launch

class SettingFragment2 : BaseFragment<BaseViewModel, FragmentSetting2Binding>(FragmentSetting2Binding::inflate) {

    override fun initView() {
        setTopView(binding.lTitle)
        initAdapter()
    }

    private fun initAdapter() {
        // The adapter is created, filled and attached in one expression; no field keeps it, and
        // binding.rv holds it as its adapter.
        object : BindingRvAdapter<SettingData2, ItemSetting2Binding>() {
            override fun onBind(holder: BaseBindingHolder<ItemSetting2Binding>, data: SettingData2) {
                holder.binding.tv
                    .setCbClickable(false)
                    .setSwitchClickable(false)
                    .setLeftString(data.leftString)
                    .setLeftBottomString(data.leftBottomString)
                    .setLeftIcon(data.leftIcon)
                    .setRightIcon(R.mipmap.tpsp2_icon_more3)
                    .setOnClickListener {
                        when (data.type) {
                            SettingItemType.YinSiZhengCe -> {
                                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                                    .navigation()
                            }

                            SettingItemType.YiJianFankui -> {
                                // The feedback page is opened with position 0 as its only extra.
                                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
                                    .withInt("position", 0).navigation()

                            }

                            SettingItemType.QingLiHuanCun -> {
                                clear()
                            }

                            SettingItemType.GuanYuWoMen -> {
                                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE")
                                    .navigation()

                            }
                        }
                    }

                // The cache row's view is kept so onResume and clear() can update its size text.
                // It stays null until that row is bound, which comes after the first onResume, so the
                // row shows the size when bound.
                if (data.type == SettingItemType.QingLiHuanCun) {
                    huanCunTextView = holder.binding.tv
                    // onSuccess writes the size only when the read succeeds; on failure the right
                    // text keeps whatever it had.
                    CacheDataManager.getTotalCacheSize(requireContext()).onSuccess { huanCunTextView?.setRightString(it) }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemSetting2Binding =
                ItemSetting2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        }.apply {
            setNewData(getData())
            binding.rv.adapter = this
        }
    }

    /**
     * Shared by onBind, onResume and clear; every write uses ?. so a null view makes the update a
     * no-op.
     */
    private var huanCunTextView: SuperTextView? = null
    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as returning from the privacy, feedback or about page, so the
        // size is read again each time.
        val cacheSize = CacheDataManager.getTotalCacheSize(requireContext())
        if (cacheSize.isSuccess) {
            huanCunTextView?.setRightString(cacheSize.getOrNull())
        }
    }

    private fun clear() {
        // Arguments are title, message, OK and Cancel text; OK is red, Cancel gray, message
        // centred.
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply { setGravity(Gravity.CENTER) })
            .setOkTextInfo(TextInfo().apply { setFontColor(Color.RED) })
            .setCancelTextInfo(TextInfo().apply { setFontColor(Color.GRAY) })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // clearAllCache is called before the coroutine is launched, so the size read below
                // comes after it in order.
                CacheDataManager.clearAllCache(requireContext())
                // lifecycleScope runs this block on the main thread and ties it to the fragment's
                // lifecycle.
                lifecycleScope.launch {
                    // refresh the displayed cache size once cleared
                    val cacheSize = CacheDataManager.getTotalCacheSize(requireContext())
                    if (cacheSize.isSuccess) {
                        huanCunTextView?.setRightString(cacheSize.getOrNull())
                    }
                    WaitDialog.dismiss()
                }
                // Returning false lets DialogX close the confirmation dialog after the OK click.
                false
            }
    }
}

/**
 * Maps SettingItemType.entries in declaration order, so the rows appear as privacy, feedback,
 * cache and about; each pairs a Chinese title with an English subtitle shown as the left bottom
 * string.
 */
internal fun getData(): List<SettingData2> {
    return SettingItemType.entries.map {
        // Used as an expression, this when must cover every SettingItemType, so a new constant
        // needs a row built here.
        when (it) {
            SettingItemType.YinSiZhengCe -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_yinsi,
                    "隐私条款",
                    "Privacy policy"
                )
            }

            SettingItemType.YiJianFankui -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_yijian,
                    "意见反馈",
                    "Feedback"
                )
            }

            SettingItemType.QingLiHuanCun -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_huancun,
                    "清理缓存",
                    "Clear up cache",
                )
            }

            SettingItemType.GuanYuWoMen -> {
                SettingData2(
                    it,
                    R.mipmap.tpsp2_icon_women,
                    "关于我们",
                    "About us",
                )
            }
        }
    }
}
