package com.example.module.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module.database.dao.LiaoBaDao
import com.example.module.database.entity.CaseEntity
import com.example.module.database.entity.CaseMediaEntity

@Database(
    entities = [CaseEntity::class, CaseMediaEntity::class],
    version = 1,
    exportSchema = false
)

abstract class LiaoBaDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: LiaoBaDatabase? = null

        /**
         * Builds the database on the first call and then reuses it. Room copies the bundled
         * "liaoba.db" asset only when no database file exists yet. Callers racing on the first
         * call get the one database that the first of them built.
         */
        fun getInstance(): LiaoBaDatabase {
            return instance ?: synchronized(this) {
                // BaseApplication.application must be set before the first call, or the !! throws.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    LiaoBaDatabase::class.java,
                    "liaoba.db"
                )
                    .createFromAsset("liaoba.db")
                    .build()
                    .also { instance = it }
            }
        }
    }

    abstract fun dao(): LiaoBaDao
}
