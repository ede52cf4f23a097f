/*
 * Shows four TieZhiChildPage pages in a view pager tied to a tab bar, and this fragment supplies
 * each tab's custom label. initView builds the pager, and attaching the TabLayoutMediator then
 * calls onConfigureTab once for each page.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.view.LayoutInflater
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_kaman.databinding.FragmentHuanfaxingBinding
import com.lansadex.module_kaman.databinding.ItemTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TieZhiFragment : BaseFragment<BaseViewModel, FragmentHuanfaxingBinding>(FragmentHuanfaxingBinding::inflate),
    TabLayoutMediator.TabConfigurationStrategy {

    override fun initView() {
        initTabLayout()
    }

    private fun initTabLayout() {
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(this, 4) {
            TieZhiChildPage().putData {
                putInt("position", it)
            }
        }
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tab, binding.viewPager, this).attach()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabBinding = ItemTabBinding.inflate(LayoutInflater.from(requireContext()))
        // The four titles match the page count of 4 passed above; a larger count would index past
        // the end of this list.
        tabBinding.tv.text = listOf(
            "热门",
            "上新",
            "精选",
            "全部",
        )[position]
        tab.customView = tabBinding.tv
    }
}
