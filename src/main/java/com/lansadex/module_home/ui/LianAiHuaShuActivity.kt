/*
 * Shows one text entry described by the launching intent: a title with an icon above it, a body
 * text taken from a string resource, an information-flow ad, and a back button that closes the
 * screen.
 */
package com.lansadex.module_home.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.ActivityLianAiHuaShuBinding

class LianAiHuaShuActivity : BaseActivity<BaseViewModel, ActivityLianAiHuaShuBinding>({
    ActivityLianAiHuaShuBinding.inflate(it)
}) {
    override fun initView() {
        initInformationFlowAd(binding.adFlow)

        val title = intent.getStringExtra("title") ?: ""
        // Image and content are both resource ids read as ints, each defaulting to 0 when the
        // extra is absent.
        val image = intent.getIntExtra("image",0)
        val content = intent.getIntExtra("content",0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSubTitle.text = title
        // The image id fills only the top drawable slot; 0 in the other slots leaves those sides
        // empty.
        binding.tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(0,image,0,0)
        binding.tvContent.setText(content)
    }
}
