/*
 * Room entity for diary_content_new rows, looked up by exact date string; plan defaults to empty
 * and Room assigns id.
 */
package com.galvivex.module_love_tool.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_content_new")
data class DiaryBean(
    @PrimaryKey(autoGenerate = true)
    var id:Int? = null,
    var date: String,
    var weather: Int,
    var mood: Int,
    var plan: String = "",
    var diaryContent: String
)
