/*
 * Room database holding the five entity tables, opened lazily from fall_love.db as a single
 * instance per process. The schema is version 18 with destructive fallback, so an upgrade that has
 * no migration wipes all stored rows.
 */
package com.galvivex.module_love_tool.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [
        DiaryBean::class,
        DiaryBean2::class,
        MemorialDayBean::class,
        WishBean::class,
        CoupleBean::class
    ],
    version = 18,
    exportSchema = false
)
abstract class FallLoveBase: RoomDatabase() {
    abstract fun getFallLoveDao(): FallLoveDao

    companion object {
        /**
         * Volatile lets other threads see the published instance without entering the lock.
         */
        @Volatile
        private var instance: FallLoveBase? = null

        /**
         * Double-checked: threads racing on the first call get the one database built first.
         */
        fun getInstance(): FallLoveBase {
            return instance ?: synchronized(this) {
                // The !! throws if BaseApplication.application is still null; main-thread queries
                // are allowed so the DAO can be called synchronously.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    FallLoveBase::class.java,
                    "fall_love.db"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
