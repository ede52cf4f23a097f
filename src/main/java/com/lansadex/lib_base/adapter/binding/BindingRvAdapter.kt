/*
 * Feeds RecyclerView from a mutable list: row holders come from getItemBinding and are filled
 * through onBind. When the list is empty and an empty layout is set, the count becomes one and
 * that position gets the EMPTY view type. Its holder is a plain inflated view that is never bound.
 * Taps go through onItemClick, which subclasses may override.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/**
 * A list whose rows are view bindings from getItemBinding. With an empty view set, an empty list
 * shows that layout as its only row.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<T> = ArrayList()

    private var onClickListener: OnItemClickListener<T>? = null

    @LayoutRes
    private var emptyLayout = 0

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun getItemBinding(parent: ViewGroup): VB

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        onClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(@LayoutRes layoutRes: Int) {
        emptyLayout = layoutRes
        notifyDataSetChanged()
    }

    /**
     * Example: empty data with a layout set gives one row of type EMPTY. Adding one item gives one
     * row of type 0.
     */
    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EMPTY) {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)) {}
        } else {
            BaseBindingHolder(getItemBinding(parent))
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BaseBindingHolder<*>) return
        // The position is read at tap time. onItemClick ignores positions outside data, such as
        // NO_POSITION.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        onBind(holder as BaseBindingHolder<VB>, data[position])
    }

    protected open fun onItemClick(position: Int) {
        if (position in data.indices) onClickListener?.onClick(data[position])
    }

    private companion object {
        const val EMPTY = -1
    }
}
