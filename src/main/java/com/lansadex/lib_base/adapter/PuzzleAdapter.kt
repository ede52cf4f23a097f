/*
 * Shows each PuzzleLayout as a 64 dp PuzzleView preview and keeps one selected position, drawn in
 * a highlight line colour while the others are grey. refreshData swaps both lists and redraws
 * every item. A tap moves the selection, redraws the old and new items, and then reports the
 * layout and position.
 */
package com.lansadex.lib_base.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView

/**
 * The list of puzzle layouts to choose from; each item previews its layout's areas (filled with
 * the given bitmaps, if any). A tap marks the item and hands its layout and position on.
 */
class PuzzleAdapter : RecyclerView.Adapter<PuzzleAdapter.Holder>() {

    class Holder(val puzzle: PuzzleView) : RecyclerView.ViewHolder(puzzle)

    private var layouts: List<PuzzleLayout> = emptyList()
    private var bitmaps: List<Bitmap>? = null
    /**
     * -1 means no item is selected yet.
     */
    private var selected = -1
    private var onItemClick: ((PuzzleLayout, Int) -> Unit)? = null

    fun refreshData(layouts: List<PuzzleLayout>, bitmaps: List<Bitmap>?) {
        this.layouts = layouts
        this.bitmaps = bitmaps
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (PuzzleLayout, Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = layouts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // This is pixels per dp, so 64 * dp gives a 64 dp square with 6 dp margins. At a density
        // of 3 that is 192 px with 18 px margins.
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, parent.resources.displayMetrics)
        val puzzle = PuzzleView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams((64 * dp).toInt(), (64 * dp).toInt()).apply {
                setMargins((6 * dp).toInt(), (6 * dp).toInt(), (6 * dp).toInt(), (6 * dp).toInt())
            }
            setTouchEnable(false)
            lineSize = (2 * dp).toInt()
        }
        return Holder(puzzle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.puzzle.apply {
            setPuzzleLayout(layouts[position])
            // When bitmaps is null the areas stay empty. The same bitmap list fills every item.
            bitmaps?.let { addPieces(it) }
            lineColor = if (position == selected) Color.parseColor("#FFFF5C8D") else Color.GRAY
            setOnClickListener {
                // The position is read at tap time because the bound position may be stale after
                // list changes. NO_POSITION means the item is leaving the list.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = selected
                selected = pos
                notifyItemChanged(old)
                notifyItemChanged(pos)
                onItemClick?.invoke(layouts[pos], pos)
            }
        }
    }
}
