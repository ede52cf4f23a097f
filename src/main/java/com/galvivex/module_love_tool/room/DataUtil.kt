/*
 * Static facade over the Room DAO: the companion object fetches the shared FallLoveDao once and
 * every function forwards straight to it. Calls are synchronous and run on the caller's thread,
 * which the database permits because it is built with allowMainThreadQueries. Query functions
 * return Flow streams that emit the current rows and emit again when the table changes; insert and
 * delete functions return nothing.
 */
package com.galvivex.module_love_tool.room

import kotlinx.coroutines.flow.Flow

class DataUtil {

    companion object {
        /**
         * Set when the companion is first touched, which opens the database through
         * FallLoveBase.getInstance, so BaseApplication.application must already be set by then.
         */
        private val fallLoveDao = FallLoveBase.getInstance().getFallLoveDao()

        /**
         * REPLACE: a DiaryBean whose id already exists overwrites that row (an edited diary).
         */
        fun insertDiaryBean(diaryBean: DiaryBean) {
            fallLoveDao.insertDiaryBean(diaryBean)
        }

        fun deleteDiaryBean(diaryBean: DiaryBean) {
            fallLoveDao.deleteDiaryBean(diaryBean)
        }

        fun queryDiaryBeanByDate(date: String): Flow<List<DiaryBean>> {
            return fallLoveDao.queryDiaryBeanByDate(date)
        }

        fun deleteMemorialDayBean(memorialDayBean: MemorialDayBean) {
            fallLoveDao.deleteMemorialDayBean(memorialDayBean)
        }

        fun queryAllMemorialDayBean(): Flow<List<MemorialDayBean>> {
            return fallLoveDao.queryAllMemorialDayBean()
        }

        fun cleanMemorialDayTable() {
            fallLoveDao.cleanMemorialDayTable()
        }

        fun insertMemorialDay(dayBean: MemorialDayBean) {
            fallLoveDao.insertMemorialDay(dayBean)
        }

        fun insertWishBean(wishBean: WishBean) {
            fallLoveDao.insertWishBean(wishBean)
        }

        fun deleteWishBean(wishBean: WishBean) {
            fallLoveDao.deleteWishBean(wishBean)
        }

        /**
         * Removes every wish of the given type in one statement, not a single row.
         */
        fun deleteWishByWishType(wishType: String) {
            fallLoveDao.deleteWishByWishType(wishType)
        }

        /**
         * Despite its name, this filters on the wishType column.
         */
        fun queryWishBeanByWishName(wishType: String): Flow<List<WishBean>> {
            return fallLoveDao.queryWishBeanByWishType(wishType)
        }

        fun queryAllWishBean(): Flow<List<WishBean>> {
            return fallLoveDao.queryAllWishBean()
        }

        fun queryAllCoupleBean(): Flow<List<CoupleBean>> {
            return fallLoveDao.queryAllCoupleBean()
        }

        /**
         * Uses REPLACE, so a couple whose id already exists overwrites that row.
         */
        fun insertCoupleBean(coupleBean: CoupleBean) {
            fallLoveDao.insertCoupleBean(coupleBean)
        }
    }
}
