/*
 * Binds Int items into text-size rows, loading each Int into the row image and showing the marker
 * only on the selected row.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.module_kaman.databinding.ItemTextSizeBinding

class WenziSizeAdapter : BindingRvSelectAdapter<Int, ItemTextSizeBinding>() {

    override fun onBind(holder: BaseBindingHolder<ItemTextSizeBinding>, item: Int) {
        // Selection is looked up by the holder's adapter position rather than by item value, so
        // two rows with equal values are told apart.
        val selected = isSelected(holder.bindingAdapterPosition)
        holder.binding.run {
            itemSizeImg.load(item)
            itemSelect.showOrHide(selected)
        }
    }

    // attachToParent is false because the RecyclerView attaches the view itself.
    override fun getItemBinding(parent: ViewGroup): ItemTextSizeBinding =
        ItemTextSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
