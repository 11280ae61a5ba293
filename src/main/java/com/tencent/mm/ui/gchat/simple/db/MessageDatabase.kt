package com.tencent.mm.ui.gchat.simple.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tencent.mm.ui.gchat.simple.SimpleChatMessage

/** The group chat's scripted messages, copied from the group asset. */
@Database(entities = [SimpleChatMessage::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    abstract fun getChatDAO(): MessageDAO
}
