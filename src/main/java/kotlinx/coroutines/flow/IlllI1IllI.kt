package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.FREED_SLOT_RESUMES
import unnamed.I1l11III1ll
import unnamed.NONE
import unnamed.PENDING
import unnamed.l1lllII1lI1I1

internal class IlllI1IllI : I1l11III1ll<l1lllII1lI1I1<*>>() {
    /**
     * ```
     *  _state == null -- free
     *  _state === NONE -- allocated, not pending
     *  _state === PENDING -- pending
     *  _state is Continuation<*> -- suspended collector waiting for pending
     * ```
     */
    private val _state = atomic<Any?>(null)

    /**
     * Only a free (null) slot can be claimed, and claiming leaves it NONE.
     */
    override fun IlllI1IllI(flow: l1lllII1lI1I1<*>): Boolean {
        if (_state.value != null) return false // not free
        _state.value = NONE // allocate
        return true
    }

    /**
     * Back to null, so later signals are ignored until the slot is claimed again.
     */
    override fun IIlI11ll11(flow: l1lllII1lI1I1<*>): Array<Continuation<Unit>?> {
        _state.value = null
        return FREED_SLOT_RESUMES
    }

    // resets the slot to NONE and reports whether it was pending
    fun I1llIll11l1I1(): Boolean = _state.getAndSet(NONE)!! === PENDING

    /**
     * Wakes a waiting collector, or marks PENDING if none waits; a failed CAS retries with the
     * fresh state.
     */
    fun I11IlllIII1() {
        _state.loop { state ->
            when {
                state == null -> return // slot is free -- ignore signal
                state === PENDING -> return // already pending, nothing to do
                state === NONE -> { // mark as pending
                    if (_state.compareAndSet(state, PENDING)) return
                }
                else -> { // must be a suspend continuation state
                    // Resetting to NONE before resuming means this signal is consumed by the
                    // wakeup, and the next one marks PENDING.
                    if (_state.compareAndSet(state, NONE)) {
                        (state as Continuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    /**
     * A failed CAS means the slot was not NONE, so the caller resumes at once without suspending.
     */
    suspend fun l1II1lIIIIIl1() = suspendCancellableCoroutine<Unit> sc@ { cont ->
        if (_state.compareAndSet(NONE, cont)) return@sc // installed continuation, waiting for pending
        // already pending
        cont.resume(Unit)
    }
}
