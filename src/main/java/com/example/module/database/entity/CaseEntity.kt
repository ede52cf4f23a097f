package com.example.module.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One case of the library (table "cases"); its pictures are rows of [CaseMediaEntity].
 * content holds the text, lines separated by "\n".
 */
@Entity(tableName = "cases")
data class CaseEntity(
    @PrimaryKey val id: Int,
    val date: String,
    val title: String,
    val content: String,
)

/**
 * A picture of a case (table "cases_media"): img is a mipmap name, or "" / "0" for none.
 */
@Entity(tableName = "cases_media", primaryKeys = ["case_id", "img"])
data class CaseMediaEntity(
    @ColumnInfo(name = "case_id") val caseId: Int,
    val img: String,
)
