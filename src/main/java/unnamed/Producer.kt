package unnamed

/** Something that produces values from two inputs; [Impl] wraps one ([ProducerFactory]). */
interface Producer<A, B, C> {
    class Impl<A, B, C>(val producer: Producer<A, B, C>)
}
