/*
 * Sizes and colours the system bars of a window and shifts views clear of the status bar.
 * setBarState applies a BarState's colour strings, fit mode and icon brightness through
 * WindowCompat. Both shift methods take their height from getStatusBarHeight. addStatusBarMargin
 * falls back to padding when the view's layout params carry no margins.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import com.lansadex.lib_base.app.BarState

object StatusBarUtils {

    fun getStatusBarHeight(context: Context): Int {
        // The height is looked up by name as a platform dimen; when no such resource exists the id
        // is 0 and the method returns 0, so the shift methods add nothing.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun setBarState(window: Window, state: BarState) {
        WindowCompat.setDecorFitsSystemWindows(window, state.isFitsSystemWindows)
        window.statusBarColor = Color.parseColor(state.statusBarColor)
        window.navigationBarColor = Color.parseColor(state.navigationBarColor)
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            isAppearanceLightStatusBars = state.isStatusFontDark
            isAppearanceLightNavigationBars = state.isNavigationFontDark
        }
    }

    /** Moves the view down by the status bar height (its top margin, or its top padding). */
    fun addStatusBarMargin(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return addStatusBarPadding(view)
        // Each call adds the height again, so calling twice shifts the view down twice.
        params.topMargin += getStatusBarHeight(view.context)
        view.layoutParams = params
    }

    fun addStatusBarPadding(view: View) {
        view.setPadding(
            view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom
        )
    }
}
