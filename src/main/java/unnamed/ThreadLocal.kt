/*
 * Binds a value to this ThreadLocal by wrapping both in a ThreadLocalRefImpl.
 */
package unnamed

internal inline fun <T> ThreadLocal<T>.threadLocalWith(value: T): ThreadLocalRef<T> =
    ThreadLocalRefImpl(value, this)
