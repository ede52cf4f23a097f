package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A binding list with one selected row; a tap selects the row before the listener hears of it. */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun isSelected(position: Int) = position == selectedPosition

    fun setSelectItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // On the first selection there is no old row to redraw.
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onItemClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // The selection changes before the listener runs, so isSelected already reports the tapped
        // row inside it.
        setSelectItem(position)
        super.onItemClick(position)
    }
}
