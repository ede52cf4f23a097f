/*
 * Lists plain strings, one row of item_plan each, and writes each string into the row's text view
 * with no clicks or selection.
 */
package com.galvivex.module_love_tool.adapter

import android.view.View
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ItemPlanBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter

class PlanAdapter : BaseRvAdapter<String>() {


    override fun getLayoutId(): Int {

        return R.layout.item_plan

    }

    override fun onBind(itemView: View, item: String, position: Int) {

        val binding = ItemPlanBinding.bind(itemView)

        binding.tv.text = item

    }

}
