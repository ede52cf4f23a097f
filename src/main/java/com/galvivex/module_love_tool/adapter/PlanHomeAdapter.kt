/*
 * Lists plan strings with a single-selection mark. setSelectedItem stores the chosen string and
 * rebinds the old and new rows, and onBind colors the text and sets the mark by comparing each
 * item to that string.
 */
package com.galvivex.module_love_tool.adapter

import android.graphics.Color
import android.view.View
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ItemPlanHomeBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter

class PlanHomeAdapter : BaseRvAdapter<String>() {
    /**
     * This starts empty, so no row is marked until setSelectedItem runs. Matching is by string
     * equality, so equal strings all show the mark.
     */
    private var selItem = ""

    fun setSelectedItem(selectedItem: String) {
        // The previously selected row is refreshed too, so it loses its mark.
        val preIndex = data.indexOf(selItem)
        selItem = selectedItem
        notifyItemChanged(preIndex)
        notifyItemChanged(data.indexOf(selectedItem))
    }

    override fun getLayoutId(): Int {

        return R.layout.item_plan_home

    }

    override fun onBind(itemView: View, item: String, position: Int) {

        val binding = ItemPlanHomeBinding.bind(itemView)

        binding.tvPlan.text = item
        if (item=="暂无"){
            binding.tvPlan.setTextColor(Color.parseColor("#EBEBEB"))
            binding.ivChoose.isSelected=false
        }else{
            binding.tvPlan.setTextColor(Color.parseColor("#333333"))
            binding.ivChoose.isSelected=false
        }
        if (selItem == item) {
            // The mark was cleared just above in both branches, so this toggle always ends
            // selected.
            binding.ivChoose.isSelected = !binding.ivChoose.isSelected
        }

    }

}
