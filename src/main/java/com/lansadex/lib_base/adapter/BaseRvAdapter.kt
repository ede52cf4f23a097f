/*
 * Backs a RecyclerView with a mutable item list. setNewData replaces the items and redraws every
 * row. Each bind attaches a click handler that passes the row's item to the listener set through
 * setOnClickListener.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/**
 * A list of items, each row inflated from getLayoutId() and filled by onBind. A tap on a row hands
 * its item to the click listener.
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<T> = ArrayList()

    private var onClickListener: OnItemClickListener<T>? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T?>?) {
        data.clear()
        // Null entries are dropped, so positions in data can differ from positions in list. A null
        // list just empties the adapter.
        list?.forEach { if (it != null) data.add(it) }
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        onClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The handler captures the item bound at this moment. The listener is read at tap time, so
        // one set after binding still fires.
        holder.itemView.setOnClickListener { onClickListener?.onClick(item) }
        onBind(holder.itemView, item, position)
    }
}
