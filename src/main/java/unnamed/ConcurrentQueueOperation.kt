/*
 * Abstract operation over IlllI1IllI whose subclasses complete queue nodes, prepare against
 * another operation, perform, and report a result.
 */
package unnamed

import kotlinx.coroutines.internal.IlllI1IllI

abstract class ConcurrentQueueOperation : IlllI1IllI() {
    abstract fun complete(node: QueueNode<*>)

    abstract fun prepare(otherOp: IlllI1IllI.IIlI11ll11?): SemaphoreWaiter?

    abstract fun perform()

    abstract fun getResult(): Any?

    open fun onCancellation() {}
}
