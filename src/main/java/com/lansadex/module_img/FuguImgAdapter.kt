/*
 * Binds each list item, a drawable resource id, to the image view of one row inflated from
 * item_fugu_img, while list storage and clicks are handled by BaseRvAdapter.
 */
package com.lansadex.module_img

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_img.databinding.ItemFuguImgBinding

class FuguImgAdapter : BaseRvAdapter<Int>(){
    override fun getLayoutId(): Int = R.layout.item_fugu_img
    override fun onBind(
        itemView: View,
        item: Int,
        position: Int
    ) {
        val binding = ItemFuguImgBinding.bind(itemView)
        binding.itemImg.setImageResource(item)
    }
}
