package com.tencent.mm.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The idiom pairs, one per level, copied from the crossword asset. */
@Database(entities = [Idiom::class], version = 1, exportSchema = false)
abstract class IdiomDatabase : RoomDatabase() {
    abstract fun getIdiomDAO(): IdiomDAO
}
