package com.galvivex.module_love_tool.room

/**
 * Row for one wish; id stays null until the database assigns one.
 */
data class WishBean(
    var id: Int? = null,
    var wishType: String,
    var wish: String,
    var isFinish: Boolean,
)
