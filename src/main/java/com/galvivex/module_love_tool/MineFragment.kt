/*
 * A fragment screen that restyles the navigation bar and then wires five rows. Four rows share
 * this fragment as their click listener, so onClick either opens an ARouter path or, for the
 * stHuanCun row, runs clear(); stAD navigates from its own lambda. clear() asks for confirmation,
 * calls CacheDataManager to clear the cache, waits, and then shows a tip that depends on whether
 * the total cache size could be read.
 */
package com.galvivex.module_love_tool

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galvivex.module_love_tool.databinding.LoveToolFragmentMineBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineFragment :
    BaseFragment<BaseViewModel, LoveToolFragmentMineBinding>(LoveToolFragmentMineBinding::inflate),
    View.OnClickListener {
    override fun initView() {

        changeBarState {
            // Light navigation bar content on a "#1B1B1B" navigation bar; the rest stays.
            it.copy(isNavigationFontDark = false, navigationBarColor = "#1B1B1B")
        }
        setRootStatusBarPadding()

        initButton()
    }

    /**
     * stYiJian, stYinSi, stHuanCun and stGuanYu are handled in onClick; stAD has its own listener
     * and never reaches onClick.
     */
    private fun initButton() {
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
        binding.stAD.setOnClickListener {
            ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation()
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply { setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL) })
            .setOkTextInfo(TextInfo().apply { setFontColor(Color.RED) })
            .setCancelTextInfo(TextInfo().apply { setFontColor(Color.GRAY) })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                CacheDataManager.clearAllCache(requireContext())
                // clearAllCache has already been called directly in the click handler. This
                // coroutine is bound to the fragment's lifecycle, so it is cancelled if the
                // fragment is destroyed during the 1500 ms wait.
                lifecycleScope.launch {
                    delay(1500)
                    //获取总缓存大小
                    val result = CacheDataManager.getTotalCacheSize(requireContext())
                    // The tip reflects only whether the size lookup returned a success Result, not
                    // the size itself.
                    result.onSuccess {
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }
                    result.onFailure {
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }
                false
            }
    }

    /**
     * Views are matched by equality against the binding's rows, and a view that matches none is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.stHuanCun -> {
                clear()
            }

            binding.stGuanYu -> {
                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            }

            binding.stYiJian -> {
                // The feedback page receives an Int extra named position, set to 0.
                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position", 0)
                    .navigation()
            }

            binding.stYinSi -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
            }
        }
    }
}
