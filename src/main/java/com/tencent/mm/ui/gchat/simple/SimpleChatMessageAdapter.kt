/*
 * Binds SimpleChatMessage rows into RecyclerView items. Each row shows one of three things by its
 * type: a text line, a red-packet icon or a loaded picture. Avatars and pictures load through
 * Coil. Clicks on an unopened red packet go to OnChatRPClickListener with the row id and its
 * current list index. The host can then call messageTypeChange to switch that row to another type
 * and redraw it.
 */
package com.tencent.mm.ui.gchat.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.gchat.R
import com.tencent.mm.ui.gchat.databinding.ItemSimpleChatMessageBinding

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest

class SimpleChatMessageAdapter(
    context: Context,
    private val iconRes: Int,
    private val onChatRPClickListener: OnChatRPClickListener
) : BaseRecyclerViewAdapter<SimpleChatMessage, ItemSimpleChatMessageBinding>(context) {

    /**
     * Changes the item in the in-memory list only and rebinds that position. For example, passing
     * type 6 after a packet click makes the row show the received icon. position must be a valid
     * index into mDataList.
     */
    fun messageTypeChange(position: Int, type: Int) {
        val model = mDataList[position]
        model.type = type
        notifyItemChanged(position)
    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemSimpleChatMessageBinding {
        return ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBind(viewBinding: ItemSimpleChatMessageBinding, data: SimpleChatMessage) {
        // 没有头像地址时显示默认图标
        if (data.avatar.isNullOrEmpty()) {
            (viewBinding.ivChatMessageAvatar.tag as? Disposable)?.dispose()
            // The dispose above stops a recycled view's earlier avatar request from finishing
            // later and replacing this default icon.
            viewBinding.ivChatMessageAvatar.setImageResource(iconRes)
        } else {
            val avatarView = viewBinding.ivChatMessageAvatar
            // The Disposable is kept in the view's tag so the empty-avatar branch can cancel it
            // when this view is reused for another row.
            avatarView.tag = Coil.imageLoader(avatarView.context)
                .enqueue(
                    ImageRequest.Builder(avatarView.context)
                        .data(data.avatar)
                        .target(avatarView)
                        .build()
                )
        }

        viewBinding.tvChatMessageName.text = data.name

        // Clears any listener left from an earlier bind, since only type 2 sets one and a recycled
        // view would otherwise keep a handler for another row.
        viewBinding.ivChatMessageReward.setOnClickListener(null)
        when (data.type) {
            // 文本消息
            1 -> {
                viewBinding.tvChatMessage.visible()
                viewBinding.ivChatMessageReward.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.tvChatMessage.text = data.message
            }
            // 红包消息(未领取)
            2 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.visible()
                viewBinding.ivChatMessageReward.setImageResource(R.drawable.ic_simple_chat_message_reward_normal)
                viewBinding.ivChatMessageReward.setOnClickListener {
                    // The index is looked up at click time, not when binding, so it reflects the
                    // list as it is then. indexOf uses data-class equality and returns the first
                    // equal row, or -1 if there is none.
                    val id = data.id!!
                    onChatRPClickListener.onChatRPClick(id, mDataList.indexOf(data))
                }
            }
            // 红包消息(已领取)
            6 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessageReward.visible()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.setImageResource(R.drawable.ic_simple_chat_message_reward_received)
            }
            // 图片消息
            3 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessageReward.gone()
                viewBinding.ivChatMessage.visible()
                val imageView = viewBinding.ivChatMessage
                // Loads messageUrl into the picture view. Type 3 is the only branch that makes
                // ivChatMessage visible.
                Coil.imageLoader(imageView.context)
                    .enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(data.messageUrl)
                            .target(imageView)
                            .build()
                    )
            }
            else -> {
                // Any other type, null included, hides all three content views, so only the avatar
                // and the name show.
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.gone()
            }
        }
    }
}
