/*
 * Keeps app-wide idiom and word DAOs. Each DAO comes from its own Room database, and both
 * databases are prefilled from the same bundled asset file.
 */
package com.tencent.mm.ui.crossword.db

import android.content.Context
import androidx.room.Room

object CrosswordDB {
    lateinit var idiomDAO: IdiomDAO
    lateinit var wordDAO: WordDAO

    /**
     * Call this before reading either DAO, or the lateinit fields throw
     * UninitializedPropertyAccessException.
     */
    fun initialize(context: Context) {
        idiomDAO = Room.databaseBuilder(
            context,
            IdiomDatabase::class.java,
            "idiom_bank"
        ).createFromAsset("database/crossword.db").build().getIdiomDAO()
        wordDAO = Room.databaseBuilder(
            context,
            WordDatabase::class.java,
            "word_bank"
        ).createFromAsset("database/crossword.db").build().getWordDAO()
    }
}
