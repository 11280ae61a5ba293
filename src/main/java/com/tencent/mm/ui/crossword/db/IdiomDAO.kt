package com.tencent.mm.ui.crossword.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IdiomDAO {
    /** The idiom pair of one level: the row whose id is the level. */
    @Query("SELECT * FROM idiom_bank WHERE id = :id")
    fun getIdiomById(id: Int): List<Idiom>
}
