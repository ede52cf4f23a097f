package com.ricky.color_picker.ui

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import com.ricky.color_picker.api.OnColorSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorWheelPickerViewTest {

    @Test
    fun touchAngleGivesHueAndDistanceGivesSaturation() {
        val view = ColorWheelPickerView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 200, 200)
        val selecting = mutableListOf<Int>()
        val selected = mutableListOf<Int>()
        view.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                selecting += color
            }

            override fun onColorSelected(color: Int) {
                selected += color
            }
        })
        val t = SystemClock.uptimeMillis()
        // right of the centre, half way out; then straight below, past the rim
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f, 130f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 250f, 0))

        fun assertHueSat(hue: Float, sat: Float, color: Int) {
            val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
            assertEquals(hue, hsv[0], 1f)
            assertEquals(sat, hsv[1], 0.01f)
            assertEquals(1f, hsv[2], 0.01f)
        }
        assertEquals(2, selecting.size)
        assertHueSat(0f, 0.5f, selecting[0])
        assertHueSat(90f, 0.3f, selecting[1])
        assertHueSat(90f, 1f, selected.single())
    }
}
