/*
 * Shows a list of wish strings, highlighting one selected item and, in edit mode, showing a delete
 * icon on each row. Callers switch edit mode and selection; the delete icon removes the row from
 * the adapter's data and then reports the removed string to the delete listener.
 */
package com.galvivex.module_love_tool.adapter

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ItemWishListBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

class WishListAdapter : BaseRvAdapter<String>() {

    private var isEdit = false
    private var selectedItem = ""
    private var preSelectedItem = ""
    /**
     * Every visible row's delete icon depends on this flag, so the whole list is rebound.
     */
    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * Only the previously and newly selected rows are refreshed; rows are located by value, so
     * with duplicate strings the first match is used.
     */
    fun setSelectedItem(selectedItem: String) {
        preSelectedItem = this.selectedItem
        this.selectedItem = selectedItem
        if (preSelectedItem != ""){
            val indexOf = data.indexOf(preSelectedItem)
            notifyItemChanged(indexOf)
        }
        val indexOf = data.indexOf(selectedItem)
        notifyItemChanged(indexOf)
    }

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemWishListBinding.bind(itemView)
        binding.tvTitle.text = item
        if (item == selectedItem) {
            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
            binding.tvTitle.textSize = dpToPx(6.5f)
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#999999"))
            binding.tvTitle.textSize = dpToPx(6f)
        }
        binding.ivDelete.apply {
            visibility = if (isEdit) View.VISIBLE else View.GONE
            // Removes by value and notifies at the found index before calling the listener, so the
            // listener sees data already without the item.
            setOnClickListener {
                val indexOf = data.indexOf(item)
                data.remove(item)
                notifyItemRemoved(indexOf)
                deleteWishListListener?.onClick(item)
            }
        }
    }

    override fun getLayoutId() = R.layout.item_wish_list

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            Resources.getSystem().displayMetrics
        )
    }

    private var deleteWishListListener: OnItemClickListener<String>? = null
    fun setDeleteWishListListener(listener: OnItemClickListener<String>) {
        deleteWishListListener = listener
    }

}
