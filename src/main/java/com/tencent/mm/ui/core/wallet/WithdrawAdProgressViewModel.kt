/*
 * Holds three integer state flows, each starting at zero, which observers collect; nothing in this
 * class writes to them.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Application

import com.tencent.mm.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawAdProgressViewModel (application: Application) : BaseViewModel(application) {
    val recordValueFlow = MutableStateFlow<Int>(0)
    val adViewCountFlow = MutableStateFlow<Int>(0)
    val needAdViewCountFlow = MutableStateFlow<Int>(0)
}
