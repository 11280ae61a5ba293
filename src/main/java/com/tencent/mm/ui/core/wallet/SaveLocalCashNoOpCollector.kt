package com.tencent.mm.ui.core.wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ignores every emitted value.
 */
internal object SaveLocalCashNoOpCollector : FlowCollector<Any?> {
    /**
     * Returns without suspending, so collecting through this only drives the upstream.
     */
    override suspend fun emit(value: Any?) = Unit
}
