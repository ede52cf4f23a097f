/*
 * Shows drawable resource ids as images with one selectable at a time. setSelectedItem keeps the
 * previous and new id and rebinds both rows, and onBind marks the row whose id equals the
 * selection.
 */
package com.galvivex.module_love_tool.adapter

import android.util.Log
import android.view.View
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ItemWeatherMoodBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter

class WeatherMoodAdapter : BaseRvAdapter<Int>() {
    /**
     * -1 means nothing is selected. Items are resource ids, so selection matches by id value, not
     * by position.
     */
    private var selItem = -1
    private var preItem = -1

    override fun getLayoutId(): Int {

        return R.layout.item_weather_mood

    }

    fun setSelectedItem(selectedItem: Int) {
        preItem = selItem
        selItem = selectedItem
        if (preItem != -1) {
            notifyItemChanged(data.indexOf(preItem))
        }
        notifyItemChanged(data.indexOf(selItem))
    }

    override fun onBind(itemView: View, item: Int, position: Int) {

        val binding = ItemWeatherMoodBinding.bind(itemView)

        binding.ivImg.setImageResource(item)

        Log.d("selectedItem", "$item,$selItem,$preItem")

        binding.ivChoose.isSelected = selItem == item

    }

}
