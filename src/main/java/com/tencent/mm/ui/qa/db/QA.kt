/*
 * Room entity for the question_answer table, holding one question with its correct answer in
 * answer_0 and incorrect answer in answer_1.
 */
package com.tencent.mm.ui.qa.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "question_answer")
data class QA(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val question: String,

    @ColumnInfo(name = "answer_0")
    val answerCorrect: String,

    @ColumnInfo(name = "answer_1")
    val answerIncorrect: String,
)
