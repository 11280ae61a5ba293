/*
 * Binds the new event loop to the calling thread, so call this on the thread it should serve.
 */
package unnamed

fun createThreadDispatcher(): EventLoop = ThreadHolder(Thread.currentThread())
