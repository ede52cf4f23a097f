/*
 * Hosts MemorialDayFragment in the fl_main container after applying status-bar padding, with the
 * plain BaseViewModel and no view model class argument.
 */
package com.galvivex.module_love_tool.ui.activity

import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolActivityMemorialDayBinding
import com.galvivex.module_love_tool.ui.MemorialDayFragment
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class MemorialDayActivity :
    BaseActivity<BaseViewModel, LoveToolActivityMemorialDayBinding>(LoveToolActivityMemorialDayBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        // replace swaps out any fragment already in fl_main instead of stacking another on it.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_main,
            MemorialDayFragment()
        ).commit()
    }
}
