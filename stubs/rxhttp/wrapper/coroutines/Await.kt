// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await: a request that runs when awaited.
// Kotlin, because await() is a suspend function. (This project's code also names it under the
// renamed unnamed.ParsedStream, with await() renamed IlllI1IllI().)
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
