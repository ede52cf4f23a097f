// Replacement for SuperTextView (com.allen.library), written from its callers: a settings row with a
// left icon, a left text over a left bottom text, a right text and a right icon. Texts and icons come
// from app:sLeftTextString, app:sLeftBottomTextString, app:sRightTextString, app:sLeftIconRes and
// app:sRightIconRes, or from the chained setters.
package com.allen.library

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()

    private fun text(sizeSp: Float, color: String) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(Color.parseColor(color))
    }

    private val leftIconIV = ImageView(context)
    private val leftTextView = text(15f, "#FF333333")
    private val leftBottomTextView = text(12f, "#FF999999")
    private val rightTextView = text(14f, "#FF999999")
    val rightIconIV = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (paddingLeft == 0 && paddingRight == 0) setPadding(dp(16f), paddingTop, dp(16f), paddingBottom)
        val icon = LayoutParams(dp(24f), dp(24f))
        addView(leftIconIV, LayoutParams(icon).apply { marginEnd = dp(12f) })
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(leftTextView)
            addView(leftBottomTextView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightTextView)
        addView(rightIconIV, LayoutParams(icon).apply { marginStart = dp(8f) })

        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString))
        setLeftBottomString(a.getString(R.styleable.SuperTextView_sLeftBottomTextString))
        setRightString(a.getString(R.styleable.SuperTextView_sRightTextString))
        setLeftIcon(a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0))
        setRightIcon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0))
        a.recycle()
    }

    private fun TextView.show(value: CharSequence?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun ImageView.show(res: Int) {
        setImageResource(res)
        visibility = if (res == 0) View.GONE else View.VISIBLE
    }

    fun setLeftString(value: CharSequence?) = apply { leftTextView.show(value) }

    fun setLeftBottomString(value: CharSequence?) = apply { leftBottomTextView.show(value) }

    fun setRightString(value: CharSequence?) = apply { rightTextView.show(value) }

    fun setLeftIcon(res: Int) = apply { leftIconIV.show(res) }

    fun setRightIcon(res: Int) = apply { rightIconIV.show(res) }

    /** This row has no check box: nothing to make clickable. */
    fun setCbClickable(clickable: Boolean) = this

    /** This row has no switch: nothing to make clickable. */
    fun setSwitchClickable(clickable: Boolean) = this
}
