package com.lansadex.lib_base.widget.zoom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** One finger stroke of ScaleSketchView, in picture coordinates. */
class PointPath(val mode: PathMode, color: Int, width: Float) {

    enum class PathMode { PEN, ERASER }

    /**
     * Points are in picture coordinates. ScaleSketchView maps touches through the inverse of its
     * zoom before adding them.
     */
    internal val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Round caps make a zero-length stroke (a tap) draw a dot.
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = width
        this.color = color
        // The eraser clears what earlier strokes left in the stroke layer; the picture lies below it.
        if (mode == PathMode.ERASER) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    internal fun draw(canvas: Canvas) = canvas.drawPath(path, paint)
}
