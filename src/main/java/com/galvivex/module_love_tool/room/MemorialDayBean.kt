package com.galvivex.module_love_tool.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * dateLong holds the numeric form of date, kept alongside it for ordering or arithmetic.
 */
@Entity(tableName = "memorial_day_tb")
data class MemorialDayBean(

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var memorialDay: String,

    var date: String,

    var dateLong: Long
)
