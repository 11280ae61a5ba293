/*
 * Rethrows the exception stored in a failed Result2, and createFailure wraps a throwable into
 * Result2.Failure.
 */
package unnamed

internal fun Result2<*>.throwOnFailure() {
    if (value is Result2.Failure) throw value.exception
}

@PublishedApi
internal fun createFailure(exception: Throwable): Any =
    Result2.Failure(exception)
