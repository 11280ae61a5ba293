/*
 * Declares the version 1 Room database, with no exported schema, that holds NoviceAwardDayTask
 * rows and hands out their DAO.
 */
package com.b.w.mob.ui.noviceaward.db

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.NoviceAwardDayTaskDao

/**
 * 存储新手任务任务列表
 */
@Database(
    entities = [NoviceAwardDayTask::class],
    version = 1,
    exportSchema = false
)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {

    abstract fun taskDao(): NoviceAwardDayTaskDao

}
