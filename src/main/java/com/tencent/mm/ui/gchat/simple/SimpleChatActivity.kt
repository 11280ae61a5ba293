/*
 * Shows a group chat screen whose message list is driven entirely by flows in
 * SimpleChatActivityViewModel, opened through start with the title, title resource and group type
 * as intent extras. initView sets up the list, subscribes to three flows (a whole list, single
 * appended messages and per-position type changes), then asks the view model to load messages for
 * the group type. Tapping an RP item opens a reward dialog and keeps the message id and position
 * until onReward hands them to the view model. A background SoundPlayer follows the lifecycle: it
 * plays on start and restart, pauses, resumes and is released.
 */
package com.tencent.mm.ui.gchat.simple

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.dialog.OnRewardListener
import com.tencent.mm.ui.core.sound.SoundPlayer
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.gchat.databinding.ActivitySimpleChatBinding

class SimpleChatActivity : BaseActivity(), OnChatRPClickListener, OnRewardListener {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySimpleChatBinding.inflate(layoutInflater)
    }
    override val viewModel: SimpleChatActivityViewModel by viewModels()

    companion object {
        // The extra keys written here are the ones read back in initView and by the adapter, so
        // renaming one side alone silently falls back to the defaults.
        fun start(title: String, titleRes: Int, type: Int, context: Context) {
            val intent = Intent(context, SimpleChatActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("title_res", titleRes)
            intent.putExtra("group_type", type)
            context.startActivity(intent)
        }
    }

    private var currentMessageId: Int = 0
    private var currentPosition: Int = 0
    private val simpleChatMessageAdapter: SimpleChatMessageAdapter by lazy {
        // A missing title_res extra reaches the adapter as 0.
        SimpleChatMessageAdapter(this, intent.getIntExtra("title_res", 0), this)
    }
    private val chatListLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    private val backgroundSoundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    override fun activityAlias(): String {
        return "group_chat"
    }

    override fun initView() {
        (binding.tvChatTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, StatusBarUtils.getStatusBarHeight(this),0,0)
        binding.ivChatReturn.setOnClickListener { finish() }
        title = intent.getStringExtra("title")
        binding.tvChatTitle.text = title

        // Stacking from the end keeps a short conversation anchored to the bottom, like a chat.
        chatListLayoutManager.stackFromEnd = true
        binding.rvChat.layoutManager = chatListLayoutManager
        binding.rvChat.adapter = simpleChatMessageAdapter


        // Each collector skips null values, so the flows can hold null before any data exists.
        lifecycleScope.launchWhenCreated {
            viewModel.messageList.collect {
                if (it != null) {
                    simpleChatMessageAdapter.addDataList(it, false)
                    chatListLayoutManager.scrollToPosition(simpleChatMessageAdapter.itemCount - 1)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.addedMessage.collect {
                if (it != null) {
                    simpleChatMessageAdapter.addData(it)
                    // A newly added message jumps the list to the end only when no smooth scroll
                    // is running.
                    if (!chatListLayoutManager.isSmoothScrolling) {
                        chatListLayoutManager.scrollToPosition(simpleChatMessageAdapter.itemCount - 1)
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.typeChangedFlow.collect {
                if (it != null) {
                    simpleChatMessageAdapter.messageTypeChange(it.first, it.second)
                    // The pair's first value is the row position and its second is the new type;
                    // the list scrolls to that changed row.
                    chatListLayoutManager.scrollToPosition(it.first)
                }
            }
        }

        val type = intent.getIntExtra("group_type", 0)
        viewModel.initMessage(type, title.toString())

        backgroundSoundPlayer.play(com.tencent.mm.ui.core.R.raw.group_chat_start_1, 0)
    }

    override fun onChatRPClick(currentMessageId: Int, currentPosition: Int) {
        ActionTrack.trackClick("group_chat_rp_click")
        val dialog = CommonProgressRPDialog.create("410")
        // The activity itself receives onReward from the dialog.
        dialog.setOnRewardListener(this)
        dialog.show(supportFragmentManager, "CommonRPDialog")

        // Remembered until the reward callback arrives
        this.currentMessageId = currentMessageId
        this.currentPosition = currentPosition
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundSoundPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        backgroundSoundPlayer.pause()
    }

    /**
     * onRestart plays the resume sound only after the activity was stopped; onResume then resumes
     * the player.
     */
    override fun onRestart() {
        super.onRestart()
        backgroundSoundPlayer.play(com.tencent.mm.ui.core.R.raw.group_chat_resume, 0)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(this, true)
        backgroundSoundPlayer.resume()
    }

    override fun onReward() {
        viewModel.receiveReward(currentMessageId, currentPosition)
        // Both values are reset to 0, so a later reward without a new click reports message 0 at
        // position 0.
        currentMessageId = 0
        currentPosition = 0
    }
}
