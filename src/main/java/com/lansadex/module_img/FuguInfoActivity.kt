/*
 * Shows one picture, taken either from a drawable resource id or from a path loaded with Glide,
 * and saves what the image view currently draws when the title bar's right button is tapped. The
 * save runs inside launch between showLoading and stopLoading, and the MediaUtils callback picks
 * the toast. The information-flow ad is loaded on each resume and destroyed with the activity.
 */
package com.lansadex.module_img

import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module_img.databinding.ActivityFuguInfoBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class FuguInfoActivity : BaseActivity<BaseViewModel, ActivityFuguInfoBinding>({
    ActivityFuguInfoBinding.inflate(it)
}) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.titleBar.setRightClick {
            launch {
                showLoading()
                // drawToBitmap captures the view at its laid-out size, so the saved file matches
                // what is on screen rather than the source image.
                MediaUtils.saveBitmap(this@FuguInfoActivity,binding.img.drawToBitmap()){ isSuccess, _ ->
                    stopLoading()
                    if (isSuccess){
                        showToast("保存成功")
                    }else{
                        showToast("保存失败")
                    }
                }
            }
        }

        val img = intent.getIntExtra("img",0)
        // A non-zero img extra wins; only when it is missing or 0 is the path extra loaded.
        if (img != 0){
            binding.img.setImageResource(img)
        }else{
            Glide.with(this).load(intent.getStringExtra("path")).into(binding.img)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, an ad is requested again each time the screen returns to
        // the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
