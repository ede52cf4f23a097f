/*
 * Builds a TitleBar2 from an attribute set inside a plain activity. It checks that tb_title and
 * tb_rightText set the title and right texts, that setRightClick's callback runs once per click,
 * and that the back view finishes the activity.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.widget.TextView
import com.lansadex.lib_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleBarTest {

    @Test
    fun layoutTextsShowRightActionRunsAndBackFinishes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before TitleBar2 is created, so the bar can resolve the theme's
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tb_title, "编辑").addAttribute(R.attr.tb_rightText, "保存").build()
        val bar = TitleBar2(activity, attrs)
        activity.setContentView(bar)
        assertEquals("编辑", bar.findViewById<TextView>(R.id.widgets_title).text.toString())

        var saved = 0
        bar.setRightClick { saved++ }
        val right = bar.findViewById<TextView>(R.id.widgets_right_text)
        assertEquals("保存", right.text.toString())
        // performClick returns true only when a click listener is attached, so this also shows
        // that setRightClick installed one.
        assertTrue(right.performClick())
        assertEquals(1, saved)

        bar.findViewById<android.view.View>(R.id.widgets_back).performClick()
        // isFinishing becomes true once finish() has been called on the activity.
        assertTrue(activity.isFinishing)
    }
}
