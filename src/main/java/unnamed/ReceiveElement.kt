/*
 * Receive entry whose resume step, on failure, passes the element from receivedElement() to
 * onUndeliveredElement through UndeliveredHelper with the continuation's context, so a value that
 * cannot reach the waiter is still handed to the callback rather than dropped.
 */
package unnamed

/**
 * ReceiveElement，继承ReceiveBase，重写了tryResume和callUndeliveredElement方法，用于处理元素的接收和未传递元素的回调操作
 */
internal class ReceiveElement<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    private val onUndeliveredElement: (E) -> Unit
) : ReceiveBase<E>(pollResult, cont) {

    /**
     * 尝试恢复操作，如果父类的tryResume失败，则调用callUndeliveredElement进行未传递元素的回调操作，并返回false。
     * 如果父类的tryResume成功，则直接返回true。
     */
    override fun tryResume(): Boolean =
        super.tryResume().also { success ->
            if (!success) callUndeliveredElement()
        }

    /**
     * 调用UndeliveredHelper.callOnUndelivered方法，将onUndeliveredElement作为回调函数、receivedElement()作为未传递的元素，以及cont的上下文传递给它
     */
    override fun callUndeliveredElement() {
        UndeliveredHelper.callOnUndelivered(onUndeliveredElement, receivedElement(), cont.context)
    }

}
