/*
 * Contract for reading a value of type V for a property of a T receiver.
 */
package unnamed

import kotlin.reflect.KProperty

internal interface PropertyDelegate<in T, out V> {

    fun getValue(thisRef: T, property: KProperty<*>): V

}
