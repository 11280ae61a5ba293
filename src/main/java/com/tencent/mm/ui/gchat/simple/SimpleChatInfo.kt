/*
 * One chat row, whose equality covers all three fields and is used for duplicate checks.
 */
package com.tencent.mm.ui.gchat.simple

data class SimpleChatInfo(
    val imageResId: Int,
    val name: String,
    val lastMessage: String
)
