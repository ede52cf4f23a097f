/*
 * Holds app-wide constants: a mask colour, a base URL that can be reassigned, a page size, and the
 * home screen's content as Android string resource ids. titles names four categories. titles1 to
 * titles4 hold item title ids, and content1 to content4 hold the matching content ids. Each
 * titlesN has the same length as contentN (10, 13, 9 and 14). The ids pair up by number, so
 * titles2[0] is home_text_11 and content2[0] is home_content_11.
 */
package com.lansadex.lib_base.constants

import com.lansadex.lib_base.R

@Suppress("MemberVisibilityCanBePrivate")
object ModuleConstants {

    /**
     * The string is in #AARRGGBB form, so alpha 0x77 (119 of 255, about 47% opacity) is laid over
     * black.
     */
    const val MASK_COLOR_STRING = "#77000000"

    /**
     * This is a var, so any code can reassign it at runtime. The trailing slash lets relative
     * paths be appended directly.
     */
    var BaseUrl = "https://cdn.example/resource/"

    const val PAGE_SIZE: Int = 10 // 每页条目数

    /* —— Home大标题 —— */
    val titles = listOf(
        "热搜问题",
        "互动聊天",
        "表白升级",
        "亲密维护"
    )

    /* —— 热搜问题 —— */
    val titles1 = listOf(
        R.string.home_text_1,
        R.string.home_text_2,
        R.string.home_text_3,
        R.string.home_text_4,
        R.string.home_text_5,
        R.string.home_text_6,
        R.string.home_text_7,
        R.string.home_text_8,
        R.string.home_text_9,
        R.string.home_text_10
    )

    /**
     * The ids continue where titles1 stops. Its 13 entries run from home_text_11 to home_text_23.
     */
    val titles2 = listOf(
        R.string.home_text_11,
        R.string.home_text_12,
        R.string.home_text_13,
        R.string.home_text_14,
        R.string.home_text_15,
        R.string.home_text_16,
        R.string.home_text_17,
        R.string.home_text_18,
        R.string.home_text_19,
        R.string.home_text_20,
        R.string.home_text_21,
        R.string.home_text_22,
        R.string.home_text_23
    )

    /**
     * It has 9 entries, home_text_24 to home_text_32.
     */
    val titles3 = listOf(
        R.string.home_text_24,
        R.string.home_text_25,
        R.string.home_text_26,
        R.string.home_text_27,
        R.string.home_text_28,
        R.string.home_text_29,
        R.string.home_text_30,
        R.string.home_text_31,
        R.string.home_text_32
    )

    /**
     * It has 14 entries, home_text_33 to home_text_46, which is the last title id.
     */
    val titles4 = listOf(
        R.string.home_text_33,
        R.string.home_text_34,
        R.string.home_text_35,
        R.string.home_text_36,
        R.string.home_text_37,
        R.string.home_text_38,
        R.string.home_text_39,
        R.string.home_text_40,
        R.string.home_text_41,
        R.string.home_text_42,
        R.string.home_text_43,
        R.string.home_text_44,
        R.string.home_text_45,
        R.string.home_text_46
    )


    // —— 方案内容 —— //

    val content1 = listOf(
        R.string.home_content_1,
        R.string.home_content_2,
        R.string.home_content_3,
        R.string.home_content_4,
        R.string.home_content_5,
        R.string.home_content_6,
        R.string.home_content_7,
        R.string.home_content_8,
        R.string.home_content_9,
        R.string.home_content_10
    )

    /**
     * It has the same 13-entry length and numbering as titles2, so index i here matches index i
     * there.
     */
    val content2 = listOf(
        R.string.home_content_11,
        R.string.home_content_12,
        R.string.home_content_13,
        R.string.home_content_14,
        R.string.home_content_15,
        R.string.home_content_16,
        R.string.home_content_17,
        R.string.home_content_18,
        R.string.home_content_19,
        R.string.home_content_20,
        R.string.home_content_21,
        R.string.home_content_22,
        R.string.home_content_23
    )

    /**
     * It matches titles3 entry for entry, with ids 24 to 32.
     */
    val content3 = listOf(
        R.string.home_content_24,
        R.string.home_content_25,
        R.string.home_content_26,
        R.string.home_content_27,
        R.string.home_content_28,
        R.string.home_content_29,
        R.string.home_content_30,
        R.string.home_content_31,
        R.string.home_content_32
    )

    /**
     * It matches titles4 entry for entry, with ids 33 to 46.
     */
    val content4 = listOf(
        R.string.home_content_33,
        R.string.home_content_34,
        R.string.home_content_35,
        R.string.home_content_36,
        R.string.home_content_37,
        R.string.home_content_38,
        R.string.home_content_39,
        R.string.home_content_40,
        R.string.home_content_41,
        R.string.home_content_42,
        R.string.home_content_43,
        R.string.home_content_44,
        R.string.home_content_45,
        R.string.home_content_46
    )
}
