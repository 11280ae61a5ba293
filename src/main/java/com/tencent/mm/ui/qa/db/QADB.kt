/*
 * Builds the Room database from the bundled asset database/q_a.db and exposes its DAO; initialize
 * must run before any qaDAO access, or lateinit throws.
 */
package com.tencent.mm.ui.qa.db

import android.content.Context
import androidx.room.Room

object QADB {
    lateinit var qaDAO: QADAO

    fun initialize(context: Context) {
        val qaDatabase = Room.databaseBuilder(context, QADatabase::class.java, "question_answer")
            .createFromAsset("database/q_a.db")
            .build()
        qaDAO = qaDatabase.getQADAO()
    }
}
