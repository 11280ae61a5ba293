package com.tencent.mm.ui.core.wallet

import unnamed.l1l11ll11I

/**
 * Collector that ignores every emitted value.
 */
internal object SaveLocalCashNoOpCollector : l1l11ll11I<Any?> {
    /**
     * Returns without suspending, so collecting through this only drives the upstream.
     */
    override suspend fun emit(value: Any?) = Unit
}
