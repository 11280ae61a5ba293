package com.tencent.mm.ui.crossword.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordDAO {
    /** The word stored under id, as a list holding it or nothing. */
    @Query("SELECT word FROM word_bank WHERE id = :id")
    fun getWordById(id: Int): List<String>
}
