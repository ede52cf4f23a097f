/*
 * Reads each case joined with its media rows as LiaoTianGongLueEntity rows, newest date first.
 */
package com.example.module.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.example.module.database.entity.LiaoTianGongLueEntity

@Dao
interface LiaoBaDao {

    /**
     * A case with several media rows comes back once for each of them.
     */
    @Query("SELECT * FROM cases INNER JOIN cases_media WHERE cases.id = cases_media.case_id ORDER BY cases.date DESC")
    suspend fun getLiaoTianGongLueData(): List<LiaoTianGongLueEntity>

    /**
     * Keeps only cases with id above :id whose media img is neither '' nor 0, ordered by date and
     * capped at :limit rows.
     */
    @Query(
        "SELECT * FROM cases INNER JOIN cases_media WHERE cases.id = cases_media.case_id AND cases.id > :id AND cases_media.img != '' AND cases_media.img != 0 ORDER BY cases.date DESC LIMIT :limit"
    )
    suspend fun getLiaoTianGongLueRandomData(id: Int,limit: Int): List<LiaoTianGongLueEntity>

}
