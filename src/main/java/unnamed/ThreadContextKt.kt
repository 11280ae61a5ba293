/*
 * Sets up and later undoes the ThreadContextElements of a coroutine context around running code.
 * The elements are counted first, and updateThreadContext then updates none of them, the single
 * element, or all of them through a ThreadState. Its return value must be passed to
 * restoreThreadContext with the same context to undo the change.
 */
package unnamed

/**
 * Marker returned when the context has no [ThreadContextElement]s to update.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Folds to the only ThreadContextElement if there is exactly one, otherwise to the number of them
@Suppress("ObjectLiteralToLambda")
@JvmField
internal val countAll = object : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(accumulator: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) {
            val effectiveAccumulator = accumulator as? Int ?: 1
            // An accumulator of 0 becomes the first element. A second element finds no Int, takes
            // 1 and returns 2, and a third returns 3.
            if (effectiveAccumulator == 0) element else effectiveAccumulator + 1
        } else {
            accumulator
        }
}

@Suppress("ObjectLiteralToLambda")
@JvmField
internal val findOne = object : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(result: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Keeps the first ThreadContextElement that the fold meets.
        if (result != null) return result
        return element as? ThreadContextElement<*>
    }
}

@Suppress("ObjectLiteralToLambda")
@JvmField
internal val updateState = object : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // Each element's previous value is saved in the state so that restoring can undo it.
            val oldState = element.updateThreadContext(state.context)
            state.append(element, oldState)
        }
        return state
    }
}

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // null means the elements of the context have not been counted yet
    @Suppress("NAME_SHADOWING")
    val countOrElement = countOrElement ?: context.threadContextElements()
    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
    return when {
        // The marker tells restoreThreadContext that there is nothing to undo.
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> {
            // Updates
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

/**
 * A state that is neither the marker nor a ThreadState came from a single element, which is found
 * again in the context and handed that state back.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        oldState.restore(context)
        return
    }

    // Restore updates
    @Suppress("UNCHECKED_CAST")
    (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

internal fun CoroutineContext.threadContextElements(): Any = fold(0, countAll)!!
