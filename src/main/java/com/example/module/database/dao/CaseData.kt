/*
 * Carries one case's id, date, title, content and image as a Serializable value.
 */
package com.example.module.database.dao

import java.io.Serializable

data class CaseData(
    val id: Int,
    val date: String,
    val title: String,
    val content: String,
    val image: Int
): Serializable
