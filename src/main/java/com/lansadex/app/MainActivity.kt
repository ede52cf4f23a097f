/*
 * Wires the launcher in initView. A list of fragment constructors feeds a ViewPager2 adapter, and
 * TabLayoutMediator names each tab from a string array using the same index. Three buttons each
 * pass one activity class to goActivity.
 */
package com.lansadex.app

import com.example.module.setting2.ui.SettingActivity2
import com.galvivex.module_love_tool.MineFragment
import com.galvivex.module_love_tool.ui.Diary2Fragment
import com.galvivex.module_love_tool.ui.LoveToolMainFragment
import com.galvivex.module_love_tool.ui.MemorialDay2Fragment
import com.galvivex.module_love_tool.ui.activity.CoupleInformationActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.app.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_camera_kaman.CameraFragment
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_img.FuguMoreActivity
import com.lansadex.module_mtgj.ui.HomeMTGJFragment

/**
 * The launcher: the top-level pages in a ViewPager2 under a tab bar, and the three screens that no
 * page opens.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    override fun initView() {
        // These are constructor references, not instances. The adapter calls pages[it](), so each
        // page the pager requests gets a new fragment, and pages.size fixes the count at seven.
        val pages = listOf(
            ::HomeFragment, ::HomeMTGJFragment, ::CameraFragment, ::LoveToolMainFragment,
            ::Diary2Fragment, ::MemorialDay2Fragment, ::MineFragment
        )
        val titles = resources.getStringArray(R.array.main_tabs)
        binding.vp.adapter = AdapterUtils.createViewPagerAdapter(this, pages.size) { pages[it]() }
        // main_tabs must hold at least seven strings, or titles[position] throws for the later
        // tabs. attach also needs vp to have its adapter already, which is why it follows the
        // previous line.
        TabLayoutMediator(binding.tabs, binding.vp) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.btnSetting.onClick { goActivity(SettingActivity2::class.java) }
        binding.btnCouple.onClick { goActivity(CoupleInformationActivity::class.java) }
        binding.btnFugu.onClick { goActivity(FuguMoreActivity::class.java) }
    }
}
