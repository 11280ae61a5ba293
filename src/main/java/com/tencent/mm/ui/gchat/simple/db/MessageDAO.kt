package com.tencent.mm.ui.gchat.simple.db

import androidx.room.Dao
import androidx.room.Query
import com.tencent.mm.ui.gchat.simple.SimpleChatMessage

@Dao
interface MessageDAO {
    @Query("SELECT * FROM group_message WHERE _id = :id")
    fun getMessageById(id: Int): List<SimpleChatMessage>

    /** The history up to id, newest first: the first row is where the chat goes on from. */
    @Query("SELECT * FROM group_message WHERE _id <= :id ORDER BY _id DESC")
    fun getMessageIdLess(id: Int): List<SimpleChatMessage>

    /** Marks the red packet of this message as claimed (type 6). */
    @Query("UPDATE group_message SET type = 6 WHERE _id = :id")
    fun makeRewardReceived(id: Int)
}
