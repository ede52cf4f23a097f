/*
 * Builds a title bar by inflating a shared layout into the view itself and reading its XML
 * attributes. TitleBar holds a TitleBarViews that does the inflation and wires the back button to
 * finish the activity found by unwrapping the context. TitleBarViews shows the right text or icon
 * only when an attribute sets one. TitleBar exposes the title text and the right-action click.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * Title bar: a back arrow that finishes the hosting activity, a centred title and a right text action.
 * Layouts set `app:tb_title`, `app:tb_rightText` and `app:tb_rightIcon`.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = TitleBarViews(this, attrs)

    var title: CharSequence?
        get() = views.title.text
        set(value) {
            views.title.text = value
        }

    /** Runs [block] when the right text (or icon) is clicked. */
    fun setRightTextClick(block: () -> Unit) = views.setRightClick(block)
}

/** The views the two title bars share, inflated from widgets_title_bar into [root]. */
internal class TitleBarViews(root: FrameLayout, attrs: AttributeSet?) {
    val title: TextView
    private val rightText: TextView
    private val rightIcon: ImageView

    init {
        // attachToRoot true places the layout's children directly under root, so the findViewById
        // calls below search root itself.
        LayoutInflater.from(root.context).inflate(R.layout.widgets_title_bar, root, true)
        title = root.findViewById(R.id.widgets_title)
        rightText = root.findViewById(R.id.widgets_right_text)
        rightIcon = root.findViewById(R.id.widgets_right_icon)
        // A view's context can be a ContextWrapper around the activity, so it is unwrapped first;
        // if no activity is found, the click does nothing.
        root.findViewById<View>(R.id.widgets_back).setOnClickListener { root.context.activity()?.finish() }
        val a = root.context.obtainStyledAttributes(attrs, R.styleable.widgets_TitleBar)
        title.text = a.getString(R.styleable.widgets_TitleBar_tb_title)
        a.getString(R.styleable.widgets_TitleBar_tb_rightText)?.let {
            rightText.text = it
            rightText.visibility = View.VISIBLE
        }
        // 0 is the default when tb_rightIcon is unset, and in that case the icon keeps the
        // visibility the layout gives it.
        val icon = a.getResourceId(R.styleable.widgets_TitleBar_tb_rightIcon, 0)
        if (icon != 0) {
            rightIcon.setImageResource(icon)
            rightIcon.visibility = View.VISIBLE
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle()
    }

    fun setRightClick(block: () -> Unit) {
        // Text and icon share one block, so whichever of them is shown triggers the same action.
        rightText.setOnClickListener { block() }
        rightIcon.setOnClickListener { block() }
    }

    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}
