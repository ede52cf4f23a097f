/*
 * Pairs an integer type with a content string as one value.
 */
package com.example.module.database.dao

data class CaseContent(
    val type: Int,
    val content: String,
)
