/*
 * Drives the tab at index 6 of the main activity as a user would. It taps four setting rows in
 * turn and checks which activity each one starts. It then fills the cache folder and clears it
 * through a confirm dialog. Every tap is followed by idle(), so the screen is read only after its
 * work has posted back.
 */
package com.galvivex.module_love_tool

import android.app.Activity
import android.os.Looper
import com.galvivex.module_love_tool.databinding.LoveToolFragmentMineBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import com.lansadex.app.registerStubRoutes
import com.lansadex.stub.route.AboutUsActivity
import com.lansadex.stub.route.FeedbackActivity
import com.lansadex.stub.route.PersonalAdManagerActivity
import com.lansadex.stub.route.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun rowsOpenTheirPagesAndClearCacheEmptiesTheCacheAfterAConfirm() {
        val main = launchApp()
        // Called after launchApp and before any row is tapped, so that the stub activities
        // asserted below are what the rows' navigation resolves to.
        registerStubRoutes()
        val page = LoveToolFragmentMineBinding.bind(main.openTab<MineFragment>(6).requireView())

        // followStarted takes the next started activity off the application's queue, so the order
        // of this list must match the order in which the rows are tapped.
        val opened = listOf(page.stYinSi, page.stYiJian, page.stGuanYu, page.stAD).map { row ->
            row.performClick(); idle()
            main.followStarted<Activity>()
        }
        assertEquals(
            listOf(PrivacySettingActivity::class.java, FeedbackActivity::class.java, AboutUsActivity::class.java,
                PersonalAdManagerActivity::class.java),
            opened.map { it.javaClass }
        )
        // The second row's intent carries position 0; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(0, opened[1].intent.getIntExtra("position", -1))

        val cache = RuntimeEnvironment.getApplication().cacheDir
        // A nested folder with a 2048-byte file gives the clear something more than an empty
        // directory to remove.
        File(cache, "img").mkdirs()
        File(cache, "img/old.png").writeBytes(ByteArray(2048))
        page.stHuanCun.performClick(); idle()
        val confirm = BaseDialog.getRunningDialogList().last() as MessageDialog
        assertEquals("您确定要清除缓存吗?", confirm.dialogImpl.txtDialogTip.text.toString())
        confirm.dialogImpl.btnSelectPositive.performClick(); idle()
        // The whole cache listing must be empty as soon as the positive button is handled, not
        // only the img folder.
        assertEquals(0, cache.list()!!.size)
        // The success message is read only after 1600 ms of main-looper time has been advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); idle()
        assertEquals("清理成功!", WaitDialog.getMessage().toString())
    }
}
