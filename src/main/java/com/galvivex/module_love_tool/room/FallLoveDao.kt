package com.galvivex.module_love_tool.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FallLoveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiaryBean(diaryBean: DiaryBean)

    @Delete
    fun deleteDiaryBean(diaryBean: DiaryBean)

    /**
     * Compares date strings exactly, so the lookup finds a diary only if date is formatted the
     * same way it was stored.
     */
    @Query("select * from diary_content_new where date = :date")
    fun queryDiaryBeanByDate(date: String): Flow<List<DiaryBean>>

    /**
     * Returns a one-off snapshot, unlike the Flow query above.
     */
    @Query("select * from diary_content_new")
    fun queryAllDiaryBean(): List<DiaryBean>

    @Delete
    fun deleteMemorialDayBean(memorialDayBean: MemorialDayBean)

    @Query("select * from memorial_day_tb")
    fun queryAllMemorialDayBean(): Flow<List<MemorialDayBean>>

    @Query("DELETE FROM memorial_day_tb")
    fun cleanMemorialDayTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMemorialDay(memorialDayBean: MemorialDayBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWishBean(wishBean: WishBean)

    @Delete
    fun deleteWishBean(wishBean: WishBean)

    /**
     * Deletes every row with that wishType and does nothing if none match.
     */
    @Query("DELETE FROM wish_tb where wishType = :wishType")
    fun deleteWishByWishType(wishType: String)

    @Query("select * from wish_tb where wishType = :wishType")
    fun queryWishBeanByWishType(wishType: String): Flow<List<WishBean>>

    @Query("select * from wish_tb")
    fun queryAllWishBean(): Flow<List<WishBean>>

    @Query("select * from couple_tb")
    fun queryAllCoupleBean(): Flow<List<CoupleBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoupleBean(coupleBean: CoupleBean)

    //日记新表
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiaryBean2(diaryBean: DiaryBean2)

    @Delete
    fun deleteDiaryBean2(diaryBean: DiaryBean2)

    @Query("select * from diary_tb")
    fun queryAllDiaryBean2(): Flow<List<DiaryBean2>>

    /**
     * Sorting compares text, so descending order matches calendar order only when yearMonth is
     * fixed width, such as zero-padded month numbers.
     */
    @Query("select distinct yearMonth from diary_tb order by yearMonth desc")
    fun queryDiaryBean2YearMonth(): List<String>

    /**
     * Returns one month's entries, newest first by dateLong; a yearMonth with no rows gives an
     * empty list.
     */
    @Query("select * from diary_tb where yearMonth = :yearMonth order by dateLong desc")
    fun queryDiaryBean2ByYearMonth(yearMonth: String): List<DiaryBean2>
}
