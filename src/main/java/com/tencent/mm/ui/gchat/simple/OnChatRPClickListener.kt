package com.tencent.mm.ui.gchat.simple

/**
 * Told when an unclaimed red packet in the chat is tapped, with its message id and list position.
 */
interface OnChatRPClickListener {
    fun onChatRPClick(currentMessageId: Int, currentPosition: Int)
}
