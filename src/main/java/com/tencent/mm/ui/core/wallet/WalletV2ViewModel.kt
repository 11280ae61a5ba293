/*
 * Publishes a fixed list of sixteen label strings as observable state.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Application

import com.tencent.mm.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class WalletV2ViewModel(application: Application) : BaseViewModel(application) {

    private val withdrawNotificationList: List<String> by lazy {
        listOf("用户01", "用户02", "用户03",
            "用户04", "用户05", "用户06", "用户07", "用户08", "用户09", "用户10", "用户11",
            "用户12", "用户13", "用户14", "用户15", "用户16")
    }

    /**
     * Initializing the flow reads the lazy list, so the list is built during construction.
     */
    val withdrawNotificationListFlow = MutableStateFlow(withdrawNotificationList)

}
