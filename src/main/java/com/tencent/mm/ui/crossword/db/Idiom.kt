package com.tencent.mm.ui.crossword.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Columns must match the asset's idiom_bank table, or Room rejects the copy.
 */
@Entity(tableName = "idiom_bank")
data class Idiom(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "first_word")
    val first: String,
    @ColumnInfo(name = "second_word")
    val second: String
)
