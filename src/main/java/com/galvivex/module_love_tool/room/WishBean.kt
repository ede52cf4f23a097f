package com.galvivex.module_love_tool.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row for one wish; id stays null until the database assigns one.
 */
@Entity(tableName = "wish_tb")
data class WishBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var wishType: String,
    var wish: String,
    var isFinish: Boolean,
)
