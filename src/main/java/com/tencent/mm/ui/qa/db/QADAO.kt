package com.tencent.mm.ui.qa.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QADAO {
    /** The question of one level: the row whose id is the level. */
    @Query("SELECT * FROM question_answer WHERE id = :id")
    fun getQAById(id: Int): List<QA>
}
