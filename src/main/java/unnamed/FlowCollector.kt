/*
 * Receives flow values one at a time through a suspending emit.
 */
package unnamed

interface FlowCollector<T> {

    suspend fun emit(value: T)

}
