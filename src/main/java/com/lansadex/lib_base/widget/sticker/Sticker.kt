package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Something StickerView draws over the picture. Its content is drawn at its own size ([width] x
 * [height]); the view places it by its centre and a scale.
 */
abstract class Sticker {
    abstract val width: Int
    abstract val height: Int

    /** Draws the content into (0, 0, width, height). */
    abstract fun draw(canvas: Canvas)

    /**
     * Set by StickerView: the centre is in view coordinates, and scale 1 means the content's own
     * size.
     */
    internal var centerX = 0f
    internal var centerY = 0f
    internal var scale = 1f

    /** Where the sticker stands in the view. */
    internal fun bounds(): RectF {
        // Half the placed size. A 200 x 100 sticker at scale 0.5 reaches 50 px left and right of
        // its centre and 25 px up and down.
        val hw = width * scale / 2
        val hh = height * scale / 2
        return RectF(centerX - hw, centerY - hh, centerX + hw, centerY + hh)
    }

    internal fun drawPlaced(canvas: Canvas) {
        val b = bounds()
        // save/restore keep this sticker's translate and scale off the next one drawn.
        canvas.save()
        // Translates before scaling, so the offset is in view pixels and only the content is
        // scaled.
        canvas.translate(b.left, b.top)
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restore()
    }
}

/** An image sticker. */
class DrawableSticker(private val drawable: Drawable) : Sticker() {
    /**
     * Drawables without an intrinsic size (they report -1) fall back to their bounds.
     */
    override val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: drawable.bounds.width()
    override val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: drawable.bounds.height()

    override fun draw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}

/** A one-line text sticker; [textSize] is in pixels. */
class TextSticker(private val text: String, textSize: Float, color: Int) : Sticker() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.textSize = textSize
        it.color = color
    }
    override val width = Math.ceil(paint.measureText(text).toDouble()).toInt()
    /**
     * Ascent is negative, so the height runs from ascent to descent. Drawing the baseline at
     * -ascent puts the top of the text at y 0.
     */
    override val height = Math.ceil((paint.fontMetrics.descent - paint.fontMetrics.ascent).toDouble()).toInt()

    override fun draw(canvas: Canvas) {
        canvas.drawText(text, 0f, -paint.fontMetrics.ascent, paint)
    }
}
