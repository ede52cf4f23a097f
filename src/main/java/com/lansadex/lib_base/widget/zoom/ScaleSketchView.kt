/*
 * Holds a background bitmap and a stack of strokes, all kept in picture coordinates and mapped to
 * the screen through one zoom matrix. A one-finger touch starts a PointPath at the inverse-mapped
 * point, extends it on each move and commits it to paths on up, clearing the redo stack. A second
 * finger drops that stroke and switches to zooming relative to the matrix saved at that moment.
 * Undo and redo move the last stroke between paths and undone, and each change is reported to the
 * listener.
 */
package com.lansadex.lib_base.widget.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * A sketch board: one finger draws over the background picture with the pen or the eraser (which
 * clears strokes, never the picture); two fingers zoom and move the board. Strokes can be undone and
 * redone.
 */
class ScaleSketchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var background: Bitmap? = null
    private val paths = mutableListOf<PointPath>()
    /**
     * Holds strokes popped by undoPath, the latest last. A newly finished stroke empties it, so
     * redo only restores strokes undone since the last drawing.
     */
    private val undone = mutableListOf<PointPath>()
    private var current: PointPath? = null

    private var mode = PointPath.PathMode.PEN
    private var color = Color.BLACK
    private var paintWidth = 12f
    private var listener: ((Boolean, Boolean) -> Unit)? = null

    /** Board (zoom) transform: picture coordinates to view coordinates. */
    private val zoom = Matrix()
    private val startZoom = Matrix()
    private var startDistance = 1f
    private var startMidX = 0f
    private var startMidY = 0f

    fun addBackgroundImage(bitmap: Bitmap) {
        background = bitmap
        // A new picture starts unzoomed, while strokes already drawn are kept.
        zoom.reset()
        invalidate()
    }

    fun setMode(mode: PointPath.PathMode) {
        this.mode = mode
    }

    fun setPaintColor(color: Int) {
        this.color = color
    }

    fun setPaintWidth(width: Int) {
        paintWidth = width.toFloat()
    }

    /** [block] gets (canUndo, canRedo) now and after every change. */
    fun setUndoAndRedoListener(block: (canUndo: Boolean, canRedo: Boolean) -> Unit) {
        listener = block
        notifyUndoRedo()
    }

    fun undoPath() {
        if (paths.isEmpty()) return
        undone.add(paths.removeAt(paths.lastIndex))
        notifyUndoRedo()
        invalidate()
    }

    fun redoPath() {
        if (undone.isEmpty()) return
        paths.add(undone.removeAt(undone.lastIndex))
        notifyUndoRedo()
        invalidate()
    }

    private fun notifyUndoRedo() = listener?.invoke(paths.isNotEmpty(), undone.isNotEmpty())

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(zoom)
        background?.let {
            // Fitted into the view, centred, aspect kept.
            val s = min(width.toFloat() / it.width, height.toFloat() / it.height)
            val w = it.width * s
            val h = it.height * s
            val dst = RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
            canvas.drawBitmap(it, null, dst, null)
        }
        // Strokes get their own layer, so the eraser's CLEAR leaves the picture alone.
        val layer = canvas.saveLayer(null, null)
        paths.forEach { it.draw(canvas) }
        current?.draw(canvas)
        canvas.restoreToCount(layer)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val p = toPicture(event.x, event.y)
                current = PointPath(mode, color, paintWidth).apply {
                    path.moveTo(p[0], p[1])
                    // The lineTo to the same point gives a tap a zero-length segment, which the
                    // round cap draws as a dot.
                    path.lineTo(p[0], p[1])
                }
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                // A second finger turns the stroke into a zoom.
                current = null
                startZoom.set(zoom)
                // Floored at 1 so zoomTo never divides by zero when both fingers land on one
                // point.
                startDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)).coerceAtLeast(1f)
                startMidX = (event.getX(0) + event.getX(1)) / 2
                startMidY = (event.getY(0) + event.getY(1)) / 2
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    zoomTo(event)
                } else {
                    current?.let {
                        val p = toPicture(event.x, event.y)
                        it.path.lineTo(p[0], p[1])
                    }
                }
            }

            // A gesture that turned into a zoom has current null, so it adds no stroke and the
            // listener is not called.
            MotionEvent.ACTION_UP -> current?.let {
                paths.add(it)
                undone.clear()
                current = null
                notifyUndoRedo()
            }

            MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    private fun zoomTo(event: MotionEvent) {
        val distance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
        val values = FloatArray(9).also { startZoom.getValues(it) }
        // Total zoom stays between 1x and 5x.
        val factor = (distance / startDistance).coerceIn(1f / values[Matrix.MSCALE_X], 5f / values[Matrix.MSCALE_X])
        zoom.set(startZoom)
        zoom.postScale(factor, factor, startMidX, startMidY)
        // This moves the board by how far the fingers' midpoint has travelled since the second
        // finger went down.
        zoom.postTranslate((event.getX(0) + event.getX(1)) / 2 - startMidX, (event.getY(0) + event.getY(1)) / 2 - startMidY)
    }

    private fun toPicture(x: Float, y: Float): FloatArray {
        val inverse = Matrix()
        // The inverse maps view touches back into picture coordinates. zoom only ever scales by a
        // positive factor and translates, so it stays invertible.
        zoom.invert(inverse)
        return floatArrayOf(x, y).also { inverse.mapPoints(it) }
    }
}
