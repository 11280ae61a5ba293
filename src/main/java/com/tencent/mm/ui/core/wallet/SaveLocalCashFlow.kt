package com.tencent.mm.ui.core.wallet

import unnamed.l1l11ll11I

// Emits the awaited result of the save request to the collector.
internal suspend inline fun l1l11ll11I<in Any?>.emitSaveLocalCash(await: () -> Any?) {
    // If await throws, nothing is emitted and the exception reaches the caller.
    emit(await())
}
