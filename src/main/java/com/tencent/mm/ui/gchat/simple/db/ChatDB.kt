/*
 * Holds a process-wide MessageDAO from a Room database that is first filled from the bundled
 * database/group.db asset. initialize must run before messageDAO is read.
 */
package com.tencent.mm.ui.gchat.simple.db

import android.content.Context

import androidx.room.Room

object ChatDB {

    lateinit var messageDAO: MessageDAO

    fun initialize(context: Context) {
        val db = Room.databaseBuilder(context, MessageDatabase::class.java, "group_message")
            .createFromAsset("database/group.db")
            .build()
        messageDAO = db.getChatDAO()
    }
}
