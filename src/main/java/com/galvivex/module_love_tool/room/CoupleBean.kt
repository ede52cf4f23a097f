/*
 * Room entity for one couple_tb row; id stays null until Room auto-generates it on insert.
 */
package com.galvivex.module_love_tool.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "couple_tb")
data class CoupleBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var headPic: String,
    var name: String,
    var bir: String,
    var gendar: String
)
