package unnamed

object SequenceOps {
    /**
     * Returns a sequence that starts with [seed] and computes each following value with [nextFunction]
     * until it returns `null`; a `null` seed gives the empty sequence.
     */
    public fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
        return if (seed == null) EmptySequence else GeneratorSequence<T>(
            { seed },
            nextFunction
        )
    }

    public fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> {
        // Each inner sequence becomes its iterator to fit flatMap's Iterator-returning transform.
        return flatMap { it.iterator() }
    }

    /**
     * Creates a sequence that returns the specified values.
     */
    public fun <T> sequenceOf(vararg elements: T): Sequence<T> =
        if (elements.isEmpty()) emptySequence() else elements.asSequence()

    /**
     * Returns an empty sequence.
     */
    public fun <T> emptySequence(): Sequence<T> = EmptySequence

    /**
     * Wraps this sequence so that it can be iterated only once, unless it already is wrapped.
     */
    public fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
        return if (this is ConstrainedOnceSequence<*>) this else ConstrainedOnceSequence<T>(this)
    }

    /**
     * Returns a sequence which invokes the function to calculate the next value on each iteration until the function returns `null`.
     * The sequence can be iterated only once.
     */
    public fun <T : Any> sequenceFromSupplier(nextFunction: () -> T?): Sequence<T> {
        // The same function supplies the first and every later value, so its first null ends the
        // sequence at once; its state cannot be replayed, hence one pass only.
        return GeneratorSequence<T>(nextFunction, { nextFunction() }).constrainOnce()
    }

    @Suppress("UNCHECKED_CAST")
    public fun <T, R> Sequence<T>.flatMap(transform: (T) -> Iterator<R>): Sequence<R> {
        // Flattening an already flattening sequence goes through its own flatMap; the unchecked
        // cast relies on the receiver's element type being T.
        if (this is FlatteningSequence<*, *>) return (this as FlatteningSequence<*, T>).flatMap(transform)
        // The identity mapping hands each element to transform unchanged.
        return TransformingSequence(this, { it }, transform)
    }

    /**
     * Returns a sequence over the remaining elements of this iterator; it can be iterated only once.
     */
    public fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this@asSequence }.constrainOnce()
}
