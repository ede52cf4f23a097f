// Replacement for Android-PickerView's WheelView (com.contrarywind.view), written from its callers:
// a vertical wheel of text items; dragging steps the items, a fling steps several.
package com.contrarywind.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.ceil

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var adapter: ArrayWheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var cyclic = false

    internal var centerColor = Color.BLACK
    internal var outerColor = Color.GRAY
    internal var lineSpacingMultiplier = 2f
    internal var textGravity = Gravity.CENTER
    /** Unit drawn after each item ("年"), or after the middle one only when [unitOnCenterOnly]. */
    internal var unit = ""
    internal var unitOnCenterOnly = false
    internal var textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics
    )
        set(value) {
            field = value
            requestLayout()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint().apply { color = Color.LTGRAY; strokeWidth = 2f }
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocity: VelocityTracker? = null
    private var lastY = 0f
    private var dragOffset = 0f
    private var downItem = 0

    private val count get() = adapter?.itemsCount ?: 0

    var currentItem: Int = 0
        set(value) {
            field = if (count == 0) value else value.coerceIn(0, count - 1)
            invalidate()
        }

    fun setAdapter(adapter: ArrayWheelAdapter<*>) {
        this.adapter = adapter
        currentItem = currentItem
        requestLayout()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    internal val itemHeight: Float
        get() {
            paint.textSize = textSize
            val fm = paint.fontMetrics
            return (fm.descent - fm.ascent) * lineSpacingMultiplier.coerceAtLeast(1f)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = textSize
        val widest = (0 until count).maxOfOrNull { paint.measureText(label(it) + unit) } ?: 0f
        setMeasuredDimension(
            resolveSize((widest + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ITEMS).toInt(), heightMeasureSpec)
        )
    }

    private fun label(index: Int) = adapter?.getItem(index)?.toString() ?: ""

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val h = itemHeight
        val center = height / 2f
        canvas.drawLine(0f, center - h / 2, width.toFloat(), center - h / 2, dividerPaint)
        canvas.drawLine(0f, center + h / 2, width.toFloat(), center + h / 2, dividerPaint)
        paint.textSize = textSize
        val fm = paint.fontMetrics
        val reach = ceil(center / h).toInt() + 1
        for (i in -reach..reach) {
            var index = currentItem + i
            if (cyclic) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = center + i * h + dragOffset
            val inCenter = abs(y - center) < h / 2
            paint.color = if (inCenter) centerColor else outerColor
            val text = label(index) + if (inCenter || !unitOnCenterOnly) unit else ""
            val x = when (textGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT, Gravity.START -> paddingLeft.toFloat()
                Gravity.RIGHT, Gravity.END -> width - paddingRight - paint.measureText(text)
                else -> (width - paint.measureText(text)) / 2
            }
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    /** Moves by [steps] items; returns false when a non-cyclic wheel is at its end. */
    private fun step(steps: Int): Boolean {
        if (count == 0) return false
        val target = currentItem + steps
        if (cyclic) currentItem = Math.floorMod(target, count)
        else if (target in 0 until count) currentItem = target
        else {
            currentItem = target.coerceIn(0, count - 1)
            return false
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (count == 0) return false
        if (velocity == null) velocity = VelocityTracker.obtain()
        velocity?.addMovement(event)
        val h = itemHeight
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
                dragOffset = 0f
                downItem = currentItem
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // dragging down brings the earlier items into the middle
                while (dragOffset > h / 2) {
                    if (step(-1)) dragOffset -= h else dragOffset = 0f
                }
                while (dragOffset < -h / 2) {
                    if (step(1)) dragOffset += h else dragOffset = 0f
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    velocity?.computeCurrentVelocity(1000)
                    val vy = velocity?.yVelocity ?: 0f
                    // a fling travels on for a quarter of a second at its speed
                    if (abs(vy) > minFling) step((-vy * FLING_SECONDS / h).toInt())
                }
                velocity?.recycle()
                velocity = null
                dragOffset = 0f
                invalidate()
                if (currentItem != downItem) listener?.onItemSelected(currentItem)
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_ITEMS = 5
        const val FLING_SECONDS = 0.25f
    }
}
