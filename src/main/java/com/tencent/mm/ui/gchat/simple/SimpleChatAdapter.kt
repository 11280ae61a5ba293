/*
 * Binds each SimpleChatInfo to a list row showing avatar, name and last message. Every bracketed
 * part of the message is shown in red. Tapping a row logs a click event and opens
 * SimpleChatActivity with the row's name, image and index.
 */
package com.tencent.mm.ui.gchat.simple

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.gchat.databinding.ItemSimpleChatBinding

class SimpleChatAdapter(context: Context) :
    BaseRecyclerViewAdapter<SimpleChatInfo, ItemSimpleChatBinding>(context) {

    /**
     * Finds bracket pairs in order, e.g. "a [x] b [y]" gets spans over 2..4 and 8..10, with the
     * closing bracket included.
     */
    private fun getMessageSpan(message: String): SpannableString {
        val spannableString = SpannableString(message)
        var rightIndex = 0
        while (true) {
            val leftIndex = message.indexOf("[", rightIndex)
            rightIndex = message.indexOf("]", leftIndex)
            // Stops at the first "[" without a later "]", or when no "[" is left.
            if (leftIndex >= 0 && rightIndex >= 0) {
                val foregroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#FB0102"))
                spannableString.setSpan(
                    foregroundColorSpan,
                    leftIndex,
                    rightIndex + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                break
            }
        }
        return spannableString
    }


    override fun onBind(viewBinding: ItemSimpleChatBinding, data: SimpleChatInfo) {
        viewBinding.ivGchatItemAvatar.setImageResource(data.imageResId)
        viewBinding.tvGchatItemName.text = data.name
        viewBinding.tvGchatItemMessage.text = getMessageSpan(data.lastMessage)

        viewBinding.root.setOnClickListener {
            ActionTrack.trackClick("group_chat_join")
            // indexOf returns the first element equal to data, so duplicate entries open with the
            // earlier index.
            SimpleChatActivity.start(data.name, data.imageResId, mDataList.indexOf(data), context)
        }
    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemSimpleChatBinding =
        ItemSimpleChatBinding.inflate(LayoutInflater.from(context), parent, false)
}
