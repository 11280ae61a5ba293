package com.tencent.mm.ui.gchat.simple

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns id when it is null on insert. Stored in the group_message table.
 */
@Entity(tableName = "group_message")
data class SimpleChatMessage(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") val id: Int?,
    val next: Int?,
    // =1 文本消息，=2 红包(领取), =3 图片，=6 红包(已领取)
    var type: Int?,
    val name: String?,
    @ColumnInfo(name = "npc_face") val avatar: String?,
    @ColumnInfo(name = "desc_text") val message: String?,
    @ColumnInfo(name = "desc_url") val messageUrl: String?
)
