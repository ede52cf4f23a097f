// Replacement for SuperTextView's shape views (com.allen.library.shape), written from their callers:
// the plain views with a GradientDrawable background from app:shapeSolidColor, app:shapeCornersRadius,
// app:shapeStrokeColor and app:shapeStrokeWidth. The background stays a GradientDrawable, so its
// colour and stroke can be changed later.
package com.allen.library.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.R

/** Sets the shape background unless the layout gave the view its own background and no shape attribute. */
internal fun applyShape(view: View, attrs: AttributeSet?) {
    val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    val shaped = a.indexCount > 0
    if (shaped || view.background == null) {
        view.background = GradientDrawable().apply {
            setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, Color.TRANSPARENT))
            cornerRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f)
            setStroke(
                a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0),
                a.getColor(R.styleable.ShapeView_shapeStrokeColor, Color.TRANSPARENT)
            )
        }
    }
    a.recycle()
}

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init { applyShape(this, attrs) }
}

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init { applyShape(this, attrs) }
}

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init { applyShape(this, attrs) }
}

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init { applyShape(this, attrs) }
}

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init { applyShape(this, attrs) }
}
