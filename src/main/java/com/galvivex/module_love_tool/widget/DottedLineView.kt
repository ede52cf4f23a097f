/*
 * A Paint with a one-dp stroke and a dp-scaled dash pattern is built once. init then sets only its
 * colour, from the XML attribute or a colour resource as the fallback. onDraw chooses the axis
 * again from the current width and height on every draw, so a resize can flip the direction.
 */
package com.galvivex.module_love_tool.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galvivex.module_love_tool.R

/**
 * A dashed divider: horizontal through the middle of the view, vertical when the view is taller than
 * wide. Colour from `app:widgets_lineColor`.
 */
class DottedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        val density = resources.displayMetrics.density
        strokeWidth = density
        // With density 2.0 the stroke is 2 px and the dashes run 8 px on and 6 px off, keeping the
        // same size in dp on any screen.
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.widgets_DottedLineView)
        paint.color = a.getColor(
            R.styleable.widgets_DottedLineView_widgets_lineColor,
            ContextCompat.getColor(context, R.color.widgets_dotted_line)
        )
        // The colour is copied into paint before the TypedArray is recycled, because values cannot
        // be read after recycle.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // A square view (h == w) takes the else branch and draws horizontally.
        if (h > w) {
            canvas.drawLine(w / 2, 0f, w / 2, h, paint)
        } else {
            canvas.drawLine(0f, h / 2, w, h / 2, paint)
        }
    }
}
