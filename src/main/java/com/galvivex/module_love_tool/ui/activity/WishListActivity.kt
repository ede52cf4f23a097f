/*
 * Hosts a WishListFragment in the fl_main container on top of the base view model. Apart from
 * status-bar padding, the activity has no logic of its own.
 */
package com.galvivex.module_love_tool.ui.activity

import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolActivityWishListBinding
import com.galvivex.module_love_tool.ui.WishListFragment
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class WishListActivity : BaseActivity<BaseViewModel, LoveToolActivityWishListBinding>(
    LoveToolActivityWishListBinding::inflate
) {
	override fun initView() {
		setRootStatusBarPadding()
		// Using replace clears any fragment already in fl_main first.
		supportFragmentManager.beginTransaction()
			.replace(R.id.fl_main, WishListFragment())
			.commit()
	}
}
