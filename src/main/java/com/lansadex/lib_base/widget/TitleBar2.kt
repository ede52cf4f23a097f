package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Title bar of the editing screens: back arrow (finishes the activity), title, and a right action shown
 * as `app:tb_rightText` or `app:tb_rightIcon`.
 */
class TitleBar2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Same inflation and attributes as TitleBar; only the title setter and click API differ.
     */
    private val views = TitleBarViews(this, attrs)

    fun setTitle(text: String) {
        views.title.text = text
    }

    /** Runs [block] when the right action is clicked. */
    fun setRightClick(block: () -> Unit) = views.setRightClick(block)
}
