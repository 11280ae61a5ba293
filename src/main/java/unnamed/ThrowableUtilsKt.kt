package unnamed

/** When true, a failed dispatcher creation yields a placeholder instead of rethrowing. */
@JvmField
val createOrRethrow: Boolean = true

/**
 * Returns a placeholder carrying [cause] and [errorHint], or rethrows [cause]
 * when placeholders are disabled.
 */
fun createDispatcherFailure(
    cause: Throwable? = null,
    errorHint: String? = null,
): DispatcherFailure {
    if (createOrRethrow) {
        return DispatcherFailure(cause, errorHint)
    } else {
        if (cause != null) throw cause
        // Reached only when no cause was given, and it never returns.
        throwMissingDispatcher()
    }
}

fun MainDispatcherFactory.createOrFallback(
    factories: List<MainDispatcherFactory>
): EventContext = try {
    createDispatcher(factories)
} catch (cause: Throwable) {
    // Any Throwable from creation, Errors included, becomes a failure result carrying this
    // factory's hint.
    createDispatcherFailure(cause, hintOnError())
}

fun throwMissingDispatcher(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

/**
 * True when this context wraps a placeholder from createDispatcherFailure instead of a real
 * dispatcher.
 */
fun EventContext.isFailure(): Boolean =
    delegate is DispatcherFailure
