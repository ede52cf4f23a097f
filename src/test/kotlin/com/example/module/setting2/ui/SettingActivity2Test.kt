/*
 * Drives the second settings screen from the main screen under Robolectric. It checks the four
 * rows' texts, the cache clear after confirmation, and which activity each other row starts. texts
 * walks a row's visible view tree, so the assertions compare what the user sees.
 */
package com.example.module.setting2.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module.setting2.databinding.FragmentSetting2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.app.R
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.registerStubRoutes
import com.lansadex.stub.route.AboutUsActivity
import com.lansadex.stub.route.FeedbackActivity
import com.lansadex.stub.route.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivity2Test {

    /** The texts a row shows, in order. */
    private fun texts(v: View): List<String> = when {
        // A hidden view hides its whole subtree, so its texts are dropped.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rowsShowTheCacheSizeClearItAfterAConfirmAndOpenTheirPages() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        File(cache, "img").mkdirs()
        // 2048 zero bytes in a nested file give the expected "2.00KB" reading.
        File(cache, "img/old.png").writeBytes(ByteArray(2048))
        val main = launchApp()
        registerStubRoutes()
        main.findViewById<View>(R.id.btnSetting).performClick()
        val settings = main.followStarted<SettingActivity2>()
        // The settings screen must host exactly one fragment; single fails the test otherwise.
        val list = FragmentSetting2Binding.bind(settings.supportFragmentManager.fragments.single().requireView()).rv
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf(listOf("隐私条款", "Privacy policy"), listOf("意见反馈", "Feedback"),
                listOf("清理缓存", "Clear up cache", "2.00KB"), listOf("关于我们", "About us")),
            rows.map { texts(it) }
        )

        rows[2].performClick(); idle()
        val confirm = BaseDialog.getRunningDialogList().last() as MessageDialog
        confirm.dialogImpl.btnSelectPositive.performClick(); idle()
        // After the confirm, the cache directory is empty, including the img folder, and the row
        // reads "0B".
        assertEquals(0, cache.list()!!.size)
        assertEquals(listOf("清理缓存", "Clear up cache", "0B"), texts(rows[2]))

        // Each row is tapped and idle runs before the started activity is read.
        val opened = listOf(rows[0], rows[1], rows[3]).map { row ->
            row.performClick(); idle()
            main.followStarted<Activity>()
        }
        assertEquals(
            listOf(PrivacySettingActivity::class.java, FeedbackActivity::class.java, AboutUsActivity::class.java),
            opened.map { it.javaClass }
        )
        // The feedback screen must be started with the extra "position" set to 0; getIntExtra
        // returns -1 if the extra is missing.
        assertEquals(0, opened[1].intent.getIntExtra("position", -1))
    }
}
