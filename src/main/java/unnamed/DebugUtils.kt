/*
 * Debug helpers that render objects as class name or text plus identity hash.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation

internal fun Continuation<*>.toDebugString(): String {
    // Dispatched continuations use their own toString; any other gets an identity suffix, and if
    // its toString throws, the class name is used instead.
    return if (this is DispatchedContinuation) return this.toString() else runCatching { this.toString() + "@" + this.hexAddress }.getOrElse { this::class.java.name + "@" + this.hexAddress }
}

/**
 * Identity hash, so overridden hashCode does not affect it.
 */
internal inline val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))

internal inline val Any.classSimpleName: String get() = this::class.java.simpleName
