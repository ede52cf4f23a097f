/*
 * Opens the settings screen with dark status bar text, a background resource from the "bg" extra,
 * the title bar as top view and SettingFragment2 placed in l_main.
 */
package com.example.module.setting2.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.lib_base.utils.StatusBarUtils
import com.example.module.setting2.R
import com.example.module.setting2.databinding.ActivitySetting2Binding

class SettingActivity2 : BaseActivity<BaseViewModel, ActivitySetting2Binding>(ActivitySetting2Binding::inflate) {

    override fun initView() {
        changeBarState { it.copy(isStatusFontDark = true) }
        // Without a "bg" extra the value is 0, and setBackgroundResource(0) removes the
        // background.
        val bg = intent.getIntExtra("bg", 0)
        binding.root.setBackgroundResource(bg)
        setTopView(binding.titleBar)
        supportFragmentManager.replaceFragment(R.id.l_main, SettingFragment2(), null)
    }
}
