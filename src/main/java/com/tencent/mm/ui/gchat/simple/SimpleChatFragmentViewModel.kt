/*
 * Holds the chat rows, starting with one group row, and adds a row built from the app's name and
 * icon resource ids.
 */
package com.tencent.mm.ui.gchat.simple

import android.app.Application
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.gchat.R
import kotlinx.coroutines.flow.MutableStateFlow

class SimpleChatFragmentViewModel(application: Application) : BaseViewModel(application) {

    val chatList = MutableStateFlow<MutableList<SimpleChatInfo>>(mutableListOf(
        SimpleChatInfo(
            R.drawable.ic_group_chat_avatar,
            getApplication<Application>().resources.getString(R.string.gchat_name),
            "[有人@我]花开富贵：[红包]"
        )
    ))

    fun setAppInfo(appName: Int, appIcon: Int) {
        val name = getApplication<Application>().resources.getString(appName)
        // Equality compares icon, name and message, so repeating the same ids adds nothing.
        SimpleChatInfo(appIcon, name, "$name：[红包]").let { if (it !in chatList.value) chatList.value.add(it) }
    }
}
