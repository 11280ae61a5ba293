package com.tencent.mm.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The questions, copied from the q_a asset. */
@Database(entities = [QA::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    abstract fun getQADAO(): QADAO
}
