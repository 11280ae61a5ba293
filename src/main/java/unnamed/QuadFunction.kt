package unnamed

/**
 * A function that takes four arguments and returns a result.
 *
 * @param <P1> the first argument type
 * @param <P2> the second argument type
 * @param <P3> the third argument type
 * @param <P4> the fourth argument type
 * @param <R> the return type
 */
internal fun interface QuadFunction<P1, P2, P3, P4, R> : Function<R> {

    /**
     * Fun interface, so a four-argument lambda converts to it directly.
     */
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R

}
