package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt

/** Fill and stroke colour of a view's shape background (its GradientDrawable, kept if it has one). */
object ShapeViewUtils {

    fun setBackground(view: View, @ColorInt color: Int) {
        shapeOf(view).setColor(color)
    }

    fun setStroke(view: View, @ColorInt color: Int) {
        // Rounds 1dp to whole pixels and never gives 0: density 2.75 gives 3 px, and 0.75 gives 1
        // px.
        val width = (view.resources.displayMetrics.density + 0.5f).toInt()
        shapeOf(view).setStroke(width, color)
    }

    /**
     * mutate() keeps the colour change off other views that share this drawable's state. A view
     * with no GradientDrawable gets a new one, which replaces any other background it had.
     */
    private fun shapeOf(view: View): GradientDrawable =
        (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable().also { view.background = it }
}
