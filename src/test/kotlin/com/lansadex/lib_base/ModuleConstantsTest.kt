package com.lansadex.lib_base

import org.robolectric.RuntimeEnvironment
import com.lansadex.lib_base.constants.ModuleConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleConstantsTest {
    @Test
    fun titlesAndContentsPairByIndex() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(ModuleConstants.titles2.size, ModuleConstants.content2.size)
        assertEquals("哄开心", context.getString(ModuleConstants.titles2[6]))
        assertEquals(context.getString(R.string.home_content_17), context.getString(ModuleConstants.content2[6]))
    }
}
