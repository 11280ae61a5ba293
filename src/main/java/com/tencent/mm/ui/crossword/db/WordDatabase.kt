package com.tencent.mm.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The single words offered as options, copied from the crossword asset. */
@Database(entities = [Word::class], version = 1, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    abstract fun getWordDAO(): WordDAO
}
