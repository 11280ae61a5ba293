/*
 * Combines a two-receiver property with a single-value property, plus a factory type.
 */
package unnamed

interface ExtendedCallable<out D, out E, out V> : TwoReceiverProperty<D, E, V>,
    SingleValueProperty<V> {

    interface Factory<out D, out E, out V> : SingleValueProperty.Getter,
        TwoReceiverAccessor<D, E, V, Unit>

}
