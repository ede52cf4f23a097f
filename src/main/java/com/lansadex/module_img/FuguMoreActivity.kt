/*
 * Lists six bundled photos and opens FuguInfoActivity for the tapped one. Each item is a mipmap
 * resource id that FuguImgAdapter draws directly, and the value handed to the click callback
 * travels on as the img extra. The information-flow ad is reloaded on every resume and released in
 * onDestroy.
 */
package com.lansadex.module_img

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_img.databinding.ActivityFuguMoreBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class FuguMoreActivity : BaseActivity<BaseViewModel, ActivityFuguMoreBinding>({
    ActivityFuguMoreBinding.inflate(it)
}) {
    override fun initView() {
        setRootStatusBarPadding()
        val adapter = FuguImgAdapter()
        adapter.setOnClickListener {
            // FuguInfoActivity displays the img extra as a drawable resource whenever it is
            // non-zero, so it never falls back to a path when opened from here.
            goActivity(this,FuguInfoActivity::class.java){
                putExtra("img",it)
            }
        }
        // The order of this list is the display order in the RecyclerView.
        adapter.setNewData(
            listOf(
                R.mipmap.pic_fugu_zhaopian1,
                R.mipmap.pic_fugu_zhaopian2,
                R.mipmap.pic_fugu_zhaopian3,
                R.mipmap.pic_fugu_zhaopian4,
                R.mipmap.pic_fugu_zhaopian5,
                R.mipmap.pic_fugu_zhaopian6
            )
        )
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
