/*
 * Changes the context a flow's upstream runs in: the context is first checked for a Job, then an
 * empty context returns the flow unchanged, a fusible flow fuses the context into itself, and any
 * other flow is wrapped in a channel-backed operator.
 */
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    ensureNoJobInContext(context)
    return if (context == EmptyCoroutineContext) this else when (this) {
        is FusibleFlow -> fuse(context)
        else -> ChannelFlowOperatorImpl(this, context = context)
    }
}

fun ensureNoJobInContext(context: CoroutineContext) {
    val job = context[Job]
    // Any Job in the context fails here with IllegalArgumentException.
    require(job == null) { "Flow context cannot contain job in it. Had $context" }
}
