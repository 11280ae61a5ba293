/*
 * Combines readable and writable references. The setter is a one-argument function returning
 * UnitValue.
 */
package unnamed

interface PropertyReference<V> : ReadablePropertyReference<V>, WritablePropertyReference<V> {
    interface Setter<V> : WritablePropertyReference.Setter<V>, UnaryFunction<V, UnitValue> {
        override fun call(vararg args: Any?): Any?
    }

    override fun call(vararg args: Any?): Any?

    val setter: Setter<V>
}
