package com.example.module.database.entity

import com.example.module.database.dao.CaseData
import com.lansadex.lib_base.R
import com.lansadex.lib_base.app.BaseApplication

/**
 * A row of cases joined with cases_media, as the DAO returns it.
 */
data class LiaoTianGongLueEntity(
    val id: Int,
    val date: String,
    val title: String,
    val content: String,
    val img: String,
)

/** Pictures a case falls back to when its img names no mipmap. */
val defaltImages = listOf(
    R.mipmap.hi_case_pic1,
    R.mipmap.hi_case_pic2,
    R.mipmap.hi_case_pic3,
    R.mipmap.hi_case_pic4,
)

/** To CaseData, img resolved to a mipmap id by name. */
fun List<LiaoTianGongLueEntity>.mapCaseData(): List<CaseData> {
    /**
     * Throws until the application instance is set.
     */
    val context = BaseApplication.application!!
    return map {
        // Returns 0 when no mipmap has that name.
        val image = context.resources.getIdentifier(it.img, "mipmap", context.packageName)
        // The fallback is random, so a case's picture can change each time the list is mapped.
        CaseData(it.id, it.date, it.title, it.content, if (image != 0) image else defaltImages.random())
    }
}
