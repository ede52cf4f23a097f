/*
 * Launches the app and uses the home fragment's binding. Four shortcuts must each open
 * LianAiHuaShuActivity with their own subtitle and content string. The case list must show eight
 * cases with view counts from MMKVUtils. A case must open JingXuanAnLiActivity with its text,
 * picture and other cases, and tapping one of those must reload that same page.
 */
package com.lansadex.module_home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.app.followStarted
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.databinding.ItemCaseBinding
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.JingXuanAnLiActivity
import com.lansadex.module_home.ui.LianAiHuaShuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Binds only the rows currently attached to the RecyclerView, so the counts below hold only
     * while every expected row is laid out.
     */
    private fun RecyclerView.cases() = (0 until childCount).map { ItemCaseBinding.bind(getChildAt(it)) }

    private fun ItemCaseBinding.title() = itemTitle.text.toString()

    @Test
    fun shortcutsOpenTheirScriptsAndCasesOpenSplitWithThreeOthersThatReloadThePage() {
        val main = launchApp()
        // The home fragment is looked up by the tag "f0" in the main activity's fragment manager.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        val b = home.binding
        listOf(
            Triple(b.tvKaiChangBai, "微信开场白", ModuleConstants.content3[2]),
            Triple(b.tvPengYouQuanHuDong, "朋友圈互动", ModuleConstants.content2[9]),
            Triple(b.tvYaoYuehHuashu, "邀约话术", ModuleConstants.content3[1]),
            Triple(b.tvDaShanHuDong, "哄开心", ModuleConstants.content2[6]),
        ).forEach { (shortcut, title, content) ->
            assertEquals(title, shortcut.text.toString())
            shortcut.performClick()
            val page = main.followStarted<LianAiHuaShuActivity>()
            val sub = page.findViewById<TextView>(R.id.tv_sub_title)
            assertEquals(title, sub.text.toString())
            // Index 1 of compoundDrawables is the top drawable, since the order is left, top,
            // right, bottom.
            assertNotNull(sub.compoundDrawables[1])
            assertEquals(main.getString(content), page.findViewById<TextView>(R.id.tv_content).text.toString())
        }

        // The asset's eight cases, newest first, each with the view count kept under its title.
        val cases = b.rv.cases()
        assertEquals(8, cases.size)
        assertEquals("第一次约会去哪里？看展比看电影更好聊", cases[0].title())
        assertEquals("慢热的她回复很慢，他学会了不追问", cases[7].title())
        // Each row's count is MMKVUtils' value stored under that case's title, with -1 as the
        // default, followed by 人观看.
        cases.forEach { assertEquals("${MMKVUtils.get(it.title(), -1)}人观看", it.itemTimes.text.toString()) }

        // Case 1 (four lines): two lines, the picture, two lines; below it the newer-id cases with pictures.
        cases.first { it.title().startsWith("暧昧期") }.root.performClick()
        // The case whose title starts with 暧昧期 is found by its title prefix, not by position.
        val detail = main.followStarted<JingXuanAnLiActivity>()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("小林和他认识一个月，每次聊天都停在“嗯”“哈哈”。\n她不再问“在干嘛”，而是问：“你最近一次笑出声是因为什么？”", text(R.id.tv_content1))
        assertTrue(detail.findViewById<android.view.View>(R.id.iv_center).isShown)
        assertEquals("对方讲了一件同事的糗事，她接着问后来怎么样了。\n那天两人聊到深夜，第二天他主动发来了早安。", text(R.id.tv_content2))
        val others = detail.findViewById<RecyclerView>(R.id.rv).cases()
        assertEquals(listOf("第一次约会去哪里？看展比看电影更好聊", "吵架后冷战三天，一句话让他主动和好", "见家长前一周，她做了这些准备"),
            others.map { it.title() })
        // The same case shows the same view count on the home list and on the detail page.
        assertEquals(cases[0].itemTimes.text, others[0].itemTimes.text)

        // A tap on one loads it into the same page (five lines: two, the picture, three).
        others[0].root.performClick()
        // Tapping a case on the detail page loads it into this same activity instead of starting a
        // new one. idle() runs the reload before the texts are read.
        idle()
        assertEquals("第一次约会去哪里？看展比看电影更好聊", text(R.id.tv_title))
        assertEquals(2, text(R.id.tv_content1).lines().size)
        assertEquals("散场时她说：“下次换我带你去一家好吃的店。”", text(R.id.tv_content2).lines()[2])
        // After the reload, the list of other cases has two titles.
        assertEquals(listOf("见家长前一周，她做了这些准备", "慢热的她回复很慢，他学会了不追问"),
            detail.findViewById<RecyclerView>(R.id.rv).cases().map { it.title() })
    }
}
