package com.tencent.mm.ui.core.wallet

import kotlinx.coroutines.flow.FlowCollector

// Emits the awaited result of the save request to the collector.
internal suspend inline fun FlowCollector<in Any?>.emitSaveLocalCash(await: () -> Any?) {
    // If await throws, nothing is emitted and the exception reaches the caller.
    emit(await())
}
