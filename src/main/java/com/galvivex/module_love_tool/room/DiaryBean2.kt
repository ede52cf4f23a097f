/*
 * Room entity for diary_tb; yearMonth groups entries for the month queries and dateLong orders
 * them newest first.
 */
package com.galvivex.module_love_tool.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_tb")
data class DiaryBean2(

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var img: String,

    var content: String,

    /**
     * 完整日期
     *
     */
    var date: String,

    /**
     * 年月
     */
    var yearMonth: String,

    /**
     * 日期时间戳
     */
    var dateLong: Long
)
