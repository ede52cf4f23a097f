/*
 * Checks that the main activity's tab bar has seven labeled tabs and that selecting each tab shows
 * the expected fragment class. ViewPager2 tags its fragments with "f" plus the position, which is
 * how each shown page is found after idle().
 */
package com.lansadex.app

import androidx.fragment.app.Fragment
import com.galvivex.module_love_tool.MineFragment
import com.galvivex.module_love_tool.ui.Diary2Fragment
import com.galvivex.module_love_tool.ui.LoveToolMainFragment
import com.galvivex.module_love_tool.ui.MemorialDay2Fragment
import com.google.android.material.tabs.TabLayout
import com.lansadex.module_camera_kaman.CameraFragment
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_mtgj.ui.HomeMTGJFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsEachPageUnderItsTab() {
        val main = launchApp()
        val pages = listOf(
            HomeFragment::class, HomeMTGJFragment::class, CameraFragment::class, LoveToolMainFragment::class,
            Diary2Fragment::class, MemorialDay2Fragment::class, MineFragment::class
        )
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("首页", "工具", "相机", "恋爱", "日记", "纪念日", "我的"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The pages list follows the tab order. isShown checks that the page is actually visible,
        // not merely created.
        pages.forEachIndexed { index, page ->
            tabs.getTabAt(index)!!.select()
            idle()
            val shown = main.supportFragmentManager.findFragmentByTag("f$index") as Fragment
            assertTrue(page.isInstance(shown))
            assertTrue(shown.requireView().isShown)
        }
    }
}
