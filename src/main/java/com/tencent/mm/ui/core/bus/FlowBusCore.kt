package com.tencent.mm.ui.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's event bus: events are keyed by name (the message class name). An observer receives the
 * events posted while its owner is at least [minState]; a sticky observer also gets the last one
 * posted before it subscribed.
 */
class FlowBusCore : ViewModel() {

    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(key: String, isSticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        flows.getOrPut(key) {
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        key: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        receiveSticky: Boolean,
        receiveEvent: (T) -> Unit
    ): Job {
        return owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minState) {
                getEventFlow(key, receiveSticky).collect { value ->
                    launch(dispatcher) {
                        @Suppress("UNCHECKED_CAST")
                        (value as? T)?.let(receiveEvent)
                    }
                }
            }
        }
    }

    fun postEvent(key: String, value: Any, timeMillis: Long = 0L) {
        listOf(getEventFlow(key, false), getEventFlow(key, true)).forEach { flow ->
            viewModelScope.launch {
                delay(timeMillis)
                flow.emit(value)
            }
        }
    }
}
