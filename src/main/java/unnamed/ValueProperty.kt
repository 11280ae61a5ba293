/*
 * Describes a property read from a receiver of type T, exposing its value, its delegate and a
 * getter with the same two type parameters.
 */
package unnamed

interface ValueProperty<T, V>  : KProperty<V>, UnaryFunction<T,V> {
    
    fun get(receiver: T): V
    
    fun getDelegate(receiver: T): Any?
    
    override fun call(vararg args: Any?): Any?
    
    fun getGetter(): ValueGetter<T, V>
    
    
    interface ValueGetter<T, V>  : KProperty.Getter<V>, UnaryFunction<T,V> {
        
        override fun call(vararg args: Any?): Any?
    }
}
