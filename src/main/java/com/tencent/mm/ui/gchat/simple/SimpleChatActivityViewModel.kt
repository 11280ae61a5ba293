/*
 * Plays back a stored chat one message at a time. initMessage restores historyId from Fridge, then
 * publishes either stored messages below that id or 20 generated placeholders on messageList, and
 * may start the loop. Every 2.5 seconds the loop advances historyId, persists it, loads that row
 * and emits it on addedMessage. A message with type 2, or whose next equals its own id, stops the
 * loop. receiveReward marks a reward as received, reports the row change on typeChangedFlow and
 * restarts the loop unless that message ends the chat.
 */
package com.tencent.mm.ui.gchat.simple

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.gchat.simple.db.ChatDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SimpleChatActivityViewModel(application: Application) : BaseViewModel(application) {
    var NORMAL_TYPE = 0

    private val DO_NOTHING_TYPE = 1

    /**
     * Mode chosen by initMessage; receiveReward does nothing unless it equals NORMAL_TYPE.
     */
    private var type = NORMAL_TYPE

    val messageList = MutableStateFlow<List<SimpleChatMessage>?>(null)

    val addedMessage = MutableStateFlow<SimpleChatMessage?>(null)

    val typeChangedFlow = MutableStateFlow<Pair<Int, Int>?>(null)

    var messageLoop: Job? = null

    val groupChatHistoryIdKey = "key_group_chat_history_id"

    var historyId = 1

    private fun addMessage() {
        // The id is advanced and saved before the lookup, so it moves forward even when no row
        // exists for it.
        historyId += 1
        Fridge.get().putInt(groupChatHistoryIdKey, historyId)
        viewModelScope.launch(Dispatchers.IO) {
            val messageAddList = ChatDB.messageDAO.getMessageById(historyId)
            if (messageAddList.isNotEmpty()) {
                val message = messageAddList[0]
                addedMessage.value = message
                // Either condition marks the end of the chat, e.g. a message with id 7 and next 7.
                if (message.type == 2 || message.id == message.next) {
                    stopMessageLoop()
                }
            }
        }
    }

    fun startMessageLoop() {
        messageLoop?.cancel()
        // Cancelling first keeps at most one loop assigned to messageLoop.
        messageLoop = viewModelScope.launch {
            while (true) {
                delay(2500.milliseconds)
                addMessage()
            }
        }
        messageLoop!!.start()
    }

    private fun stopMessageLoop() {
        messageLoop?.cancel()
    }

    fun initMessage(type: Int, title: String) {
        this.type = type
        historyId = Fridge.get().getInt(groupChatHistoryIdKey, 1)
        viewModelScope.launch(Dispatchers.IO) {
            val initMessageList = if (type == NORMAL_TYPE) {
                ChatDB.messageDAO.getMessageIdLess(historyId)
            } else {
                (1..20).map {
                    SimpleChatMessage(
                        it,
                        it + 1,
                        2,
                        title,
                        null,
                        "",
                        ""
                    )
                }
            }
            // A null type counts as 0, so only messages with a positive type are shown.
            messageList.value = initMessageList.filter { (it.type ?: 0) > 0 }.toMutableList()
            // historyId is taken from the first loaded message; in the placeholder case this is 1.
            historyId = initMessageList.first().id ?: 0
            if (type == NORMAL_TYPE) {
                Fridge.get().putInt(groupChatHistoryIdKey, historyId)
                val messageEntity = initMessageList.first()
                // The loop starts only when the first message is not an end-of-chat message.
                if (messageEntity.type != 2 &&
                    messageEntity.id != messageEntity.next
                ) {
                    startMessageLoop()
                }
            }
        }
    }

    fun receiveReward(messageId: Int, position: Int) {
        if (type == NORMAL_TYPE) {
            viewModelScope.launch(Dispatchers.IO) {
                ChatDB.messageDAO.makeRewardReceived(messageId)
                val messageList = ChatDB.messageDAO.getMessageById(messageId)
                if (messageList.isNotEmpty()) {
                    val messageEntity = messageList[0]
                    // 更新接收红包
                    typeChangedFlow.value = Pair(position, 6)
                    // Same end-of-chat test as in addMessage; here both conditions must hold.
                    if (messageEntity.type == 2 &&
                        messageEntity.id == messageEntity.next
                    ) {
                        // 最后一个红包收起来即不执行操作
                    } else {
                        // The check is for a loop that is not active, so a loop that is still running is not
                        // launched a second time.
                        if (messageLoop?.isActive != true) {
                            startMessageLoop()
                        }
                    }
                }
            }
        }
    }
}
