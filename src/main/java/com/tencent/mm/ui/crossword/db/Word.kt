package com.tencent.mm.ui.crossword.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Columns must match the asset's word_bank table, or Room rejects the copy.
 */
@Entity(tableName = "word_bank")
data class Word(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "word")
    val word: String
)
