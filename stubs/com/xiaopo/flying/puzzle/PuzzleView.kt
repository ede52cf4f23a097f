// Replacement for the puzzle library's PuzzleView (com.xiaopo.flying.puzzle), written from its callers:
// pieces (bitmaps, centre-cropped) fill the areas of the chosen layout in order; with touch enabled a
// tap picks a piece ("handling" it) and dragging moves its picture within its area.
package com.xiaopo.flying.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.properties.Delegates

class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private class Piece(val bitmap: Bitmap) {
        var dx = 0f
        var dy = 0f
    }

    private fun <T> redraw(initial: T) = Delegates.observable(initial) { _, _, _ -> invalidate() }

    var lineSize: Int by redraw(4)
    var lineColor: Int by redraw(Color.WHITE)
    var selectedLineColor: Int by redraw(Color.BLACK)
    var handleBarColor: Int by redraw(Color.BLACK)
    var piecePadding: Float by redraw(0f)
    var pieceRadian: Float by redraw(0f)
    var isNeedDrawLine: Boolean by redraw(true)
    private var drawOuterLine by redraw(true)

    private var layout: PuzzleLayout? = null
    private val pieces = mutableListOf<Piece>()
    private var handling = -1
    private var touchEnable = true
    private var lastX = 0f
    private var lastY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val clip = Path()
    private val dst = RectF()

    /** Starts the board over with [layout]'s areas and no pieces. */
    fun setPuzzleLayout(layout: PuzzleLayout) {
        this.layout = layout
        clearPieces()
    }

    fun setTouchEnable(enable: Boolean) {
        touchEnable = enable
    }

    /** Pieces move without animation here, so the duration changes nothing. */
    fun setAnimateDuration(duration: Int) = Unit

    fun setNeedDrawOuterLine(need: Boolean) {
        drawOuterLine = need
    }

    /** Adds pieces after those already placed; pieces beyond the layout's areas are not shown. */
    fun addPieces(bitmaps: List<Bitmap>) {
        bitmaps.forEach { pieces += Piece(it) }
        invalidate()
    }

    fun clearPieces() {
        pieces.clear()
        handling = -1
        invalidate()
    }

    /** Drops the picked piece, so its frame and handles are not drawn. */
    fun clearHandling() {
        handling = -1
        invalidate()
    }

    /** Area [i] in pixels, inset by half the padding on each side. */
    private fun areaRect(i: Int, out: RectF): RectF {
        val a = layout!!.areas[i]
        val half = piecePadding / 2
        out.set(a.left * width + half, a.top * height + half, a.right * width - half, a.bottom * height - half)
        return out
    }

    /** Where piece [i]'s bitmap is drawn: centre-cropped into [area], moved by its drag. */
    private fun pieceRect(piece: Piece, area: RectF): RectF {
        val scale = maxOf(area.width() / piece.bitmap.width, area.height() / piece.bitmap.height)
        val w = piece.bitmap.width * scale
        val h = piece.bitmap.height * scale
        piece.dx = piece.dx.coerceIn(-(w - area.width()) / 2, (w - area.width()) / 2)
        piece.dy = piece.dy.coerceIn(-(h - area.height()) / 2, (h - area.height()) / 2)
        val left = area.centerX() - w / 2 + piece.dx
        val top = area.centerY() - h / 2 + piece.dy
        dst.set(left, top, left + w, top + h)
        return dst
    }

    private val shownCount get() = minOf(pieces.size, layout?.areaCount ?: 0)

    override fun onDraw(canvas: Canvas) {
        val layout = layout ?: return
        val area = RectF()
        for (i in 0 until shownCount) {
            areaRect(i, area)
            canvas.save()
            clip.reset()
            clip.addRoundRect(area, pieceRadian, pieceRadian, Path.Direction.CW)
            canvas.clipPath(clip)
            canvas.drawBitmap(pieces[i].bitmap, null, pieceRect(pieces[i], area), paint)
            canvas.restore()
        }
        linePaint.strokeWidth = lineSize.toFloat()
        linePaint.color = lineColor
        if (isNeedDrawLine) {
            for (i in 0 until layout.areaCount) canvas.drawRect(areaRect(i, area), linePaint)
        }
        if (drawOuterLine) {
            val half = lineSize / 2f
            canvas.drawRect(half, half, width - half, height - half, linePaint)
        }
        if (handling in 0 until shownCount) {
            areaRect(handling, area)
            linePaint.color = selectedLineColor
            canvas.drawRect(area, linePaint)
            // a short bar across the middle of each side
            linePaint.color = handleBarColor
            linePaint.strokeWidth = lineSize * 2f
            val bar = minOf(area.width(), area.height()) / 8
            canvas.drawLine(area.centerX() - bar, area.top, area.centerX() + bar, area.top, linePaint)
            canvas.drawLine(area.centerX() - bar, area.bottom, area.centerX() + bar, area.bottom, linePaint)
            canvas.drawLine(area.left, area.centerY() - bar, area.left, area.centerY() + bar, linePaint)
            canvas.drawLine(area.right, area.centerY() - bar, area.right, area.centerY() + bar, linePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable || layout == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val area = RectF()
                handling = (0 until shownCount).firstOrNull { areaRect(it, area).contains(event.x, event.y) } ?: -1
                lastX = event.x
                lastY = event.y
                if (handling >= 0) parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (handling >= 0) {
                pieces[handling].dx += event.x - lastX
                pieces[handling].dy += event.y - lastY
                lastX = event.x
                lastY = event.y
            }
        }
        invalidate()
        return true
    }
}
