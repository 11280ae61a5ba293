/*
 * Cancel handler that ignores the cause and calls one method on the wrapped node; toString names
 * that node.
 */
package unnamed

import kotlinx.coroutines.internal.IlllI1IllI

class RemoveOnCancel(val node: IlllI1IllI) : CancelHandler() {
    override fun invoke(cause: Throwable?) { node.llllI1IIIl111() }
    override fun toString() = "RemoveOnCancel[$node]"
}
