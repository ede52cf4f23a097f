package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Stickers over the picture. A touch selects the top-most sticker under the finger (dashed frame,
 * delete handle at the top-left, scale handle at the bottom-right); dragging moves it, the scale
 * handle or two fingers scale it, the delete handle removes it. A touch on no sticker drops the
 * selection and passes on to the views below.
 */
class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Draw order: the last sticker is on top and is the first one hit by a touch.
     */
    private val stickers = mutableListOf<Sticker>()
    private var selected: Sticker? = null

    private var keepInBounds = false
    private var initSize = 0
    /**
     * 10dp until config sets it.
     */
    private var handleRadius = 10 * resources.displayMetrics.density
    private val bounds = RectF()

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    private enum class Action { NONE, DRAG, SCALE, PINCH, DELETE }

    private var action = Action.NONE
    private var lastX = 0f
    private var lastY = 0f
    private var startScale = 1f
    private var startDistance = 1f

    /**
     * @param keepInBounds a sticker's centre stays inside [bounds] while dragged
     * @param initSize the longest side a new sticker starts with at most (larger ones are scaled down)
     * @param handleRadius radius in px of the delete and scale handles; a sticker is not scaled below
     * twice this
     * @param bounds the area (view coordinates) new stickers are centred in
     */
    fun config(keepInBounds: Boolean, initSize: Int, handleRadius: Float, bounds: RectF) {
        this.keepInBounds = keepInBounds
        this.initSize = initSize
        this.handleRadius = handleRadius
        this.bounds.set(bounds)
        invalidate()
    }

    /** Adds [sticker] on top, centred and selected. */
    fun addSticker(sticker: Sticker) {
        val area = area()
        val longest = max(sticker.width, sticker.height).toFloat()
        // Only ever shrinks. With initSize 300, a 600 x 400 sticker gets scale 0.5, and smaller
        // stickers stay at 1. initSize 0 leaves every sticker at its own size.
        sticker.scale = if (initSize > 0 && longest > initSize) initSize / longest else 1f
        sticker.centerX = area.centerX()
        sticker.centerY = area.centerY()
        stickers.add(sticker)
        selected = sticker
        invalidate()
    }

    fun removeAllStickers() {
        stickers.clear()
        selected = null
        invalidate()
    }

    /** Drops the selection frame and handles, e.g. before the layout is saved. */
    fun clearSelect() {
        selected = null
        invalidate()
    }

    /**
     * An empty bounds (the default) means the whole view. Before layout the view's size is 0, so a
     * sticker added then is centred at (0, 0).
     */
    private fun area() = if (bounds.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else bounds

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { it.drawPlaced(canvas) }
        // The frame and handles are drawn over all stickers, and only for the selected one.
        val s = selected ?: return
        val b = s.bounds()
        canvas.drawRect(b, framePaint)
        handlePaint.color = Color.RED
        canvas.drawCircle(b.left, b.top, handleRadius, handlePaint)
        val m = handleRadius / 2
        canvas.drawLine(b.left - m, b.top - m, b.left + m, b.top + m, markPaint)
        canvas.drawLine(b.left - m, b.top + m, b.left + m, b.top - m, markPaint)
        handlePaint.color = Color.BLUE
        canvas.drawCircle(b.right, b.bottom, handleRadius, handlePaint)
    }

    /**
     * The touch radius is 1.5 times the drawn one: 15 px for a 10 px handle.
     */
    private fun onHandle(x: Float, y: Float, hx: Float, hy: Float) = hypot(x - hx, y - hy) <= handleRadius * 1.5f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val s = selected
                val b = s?.bounds()
                // Handles are tested before the stickers, so a handle lying over another sticker
                // still wins. Handles exist only while a sticker is selected.
                action = when {
                    b != null && onHandle(x, y, b.left, b.top) -> Action.DELETE
                    b != null && onHandle(x, y, b.right, b.bottom) -> Action.SCALE
                    else -> {
                        selected = stickers.lastOrNull { it.bounds().contains(x, y) }
                        invalidate()
                        if (selected == null) Action.NONE else Action.DRAG
                    }
                }
                // Returning false passes the touch to the views below, and the rest of this
                // gesture does not come here.
                if (action == Action.NONE) return false
                selected?.let {
                    startScale = it.scale
                    // Distance from the centre at the start, at least 1 px so the scale ratio
                    // never divides by zero.
                    startDistance = max(hypot(x - it.centerX, y - it.centerY), 1f)
                }
                lastX = x
                lastY = y
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            // Only the second finger starts a pinch, and the pinch replaces any single-finger
            // action in progress.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2 && selected != null) {
                action = Action.PINCH
                startScale = selected!!.scale
                startDistance = max(fingerDistance(event), 1f)
            }

            MotionEvent.ACTION_MOVE -> {
                val s = selected ?: return true
                when (action) {
                    Action.DRAG -> {
                        s.centerX += x - lastX
                        s.centerY += y - lastY
                        if (keepInBounds) {
                            val area = area()
                            // Only the centre is clamped, so up to half the sticker may stand
                            // outside the area.
                            s.centerX = s.centerX.coerceIn(area.left, area.right)
                            s.centerY = s.centerY.coerceIn(area.top, area.bottom)
                        }
                    }
                    // Scale follows the finger's distance from the centre. Starting 100 px away at
                    // scale 1, a finger moved to 150 px gives 1.5.
                    Action.SCALE -> scaleTo(s, startScale * hypot(x - s.centerX, y - s.centerY) / startDistance)
                    Action.PINCH -> if (event.pointerCount >= 2) scaleTo(s, startScale * fingerDistance(event) / startDistance)
                    else -> {}
                }
                lastX = x
                lastY = y
                invalidate()
            }

            // Once a pinch ends, the remaining finger does nothing until the next down.
            MotionEvent.ACTION_POINTER_UP -> if (action == Action.PINCH) action = Action.NONE

            MotionEvent.ACTION_UP -> {
                val b = selected?.bounds()
                // Deletes only if the finger lifts still on the delete handle, so sliding off
                // cancels the delete.
                if (action == Action.DELETE && b != null && onHandle(x, y, b.left, b.top)) {
                    stickers.remove(selected)
                    selected = null
                    invalidate()
                }
                action = Action.NONE
            }

            MotionEvent.ACTION_CANCEL -> action = Action.NONE
        }
        return true
    }

    private fun scaleTo(s: Sticker, scale: Float) {
        val minSide = min(s.width, s.height).toFloat()
        // The shorter side is kept at no less than twice the handle radius: a 10 px radius and a
        // 100 px side give minScale 0.2. A zero side leaves the scale free. Taking min with
        // startScale keeps a sticker that is already below the bound from jumping up.
        val minScale = if (minSide > 0) 2 * handleRadius / minSide else scale
        s.scale = max(scale, min(minScale, startScale))
    }

    private fun fingerDistance(e: MotionEvent) = hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1))
}
