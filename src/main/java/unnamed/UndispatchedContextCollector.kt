/*
 * Emits each value downstream within emitContext without dispatching. The thread-context elements
 * are computed once at construction and reused, along with a single emit lambda, for every value.
 */
package unnamed

internal class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    emitContext: CoroutineContext
) : FlowCollector<T> {
    private val context: CoroutineContext

    private val countOrElement: Any

    init {
        this.context = emitContext
        this.countOrElement = threadContextElements(this.context)
    }

    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(this.context, value, this.countOrElement, emitRef)
    }
}
