/*
 * Each invocation wraps the held producer in a new Producer.Impl.
 */
package unnamed

class ProducerFactory(val producer: Producer<Any, Any, Any>) : () -> Producer.Impl<Any, Any, Any> {
    override fun invoke(): Producer.Impl<Any, Any, Any> {
        return Producer.Impl(producer)
    }
}
