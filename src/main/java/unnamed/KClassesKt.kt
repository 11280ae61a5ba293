/*
 * Casts a value to this class, throwing ClassCastException with the class name when isInstance
 * fails.
 */
package unnamed

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal inline fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
    return value as T
}
