/*
 * Builds the love-tool home screen: each of three image views opens one activity when tapped, the
 * wish list, the diary or the memorial-day list.
 */
package com.galvivex.module_love_tool.ui

import com.galvivex.module_love_tool.databinding.LoveToolFragmentMainBinding
import com.galvivex.module_love_tool.ui.activity.DiaryActivity
import com.galvivex.module_love_tool.ui.activity.MemorialDayActivity
import com.galvivex.module_love_tool.ui.activity.WishListActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity

class LoveToolMainFragment: BaseFragment<BaseViewModel, LoveToolFragmentMainBinding>(LoveToolFragmentMainBinding::inflate) {
    override fun initView() {
        // Pads the root for the status bar before the click handlers are set up.
        setRootStatusBarPadding()
        binding.ivYwqd.setOnClickListener{
            goActivity(WishListActivity::class.java)
        }
        binding.ivLarj.setOnClickListener{
            goActivity(DiaryActivity::class.java)
        }
        binding.ivJnr.setOnClickListener{
            goActivity(MemorialDayActivity::class.java)
        }
    }
}
