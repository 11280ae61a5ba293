package com.tencent.mm.ui.core.wallet

import com.b.w.ui.core.proto.Response

import kotlinx.coroutines.flow.FlowCollector

// Emits the awaited wallet config response to the collector.
internal suspend inline fun FlowCollector<in Response.CommonResponse>.emitUpdateServerWallet(await: () -> Response.CommonResponse) {
    // A throw from await skips the emit and propagates unless caught upstream.
    emit(await())
}

// Errors of the wallet config flow are ignored.
internal suspend inline fun FlowCollector<in Response.CommonResponse>.onUpdateServerWalletError(e: Throwable) {}
