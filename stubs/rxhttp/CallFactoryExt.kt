// Stand-in for RxHttp's coroutine extensions in package rxhttp (toFlow, toAwait), written from
// their callers in this project (`request.toFlow<T>()`). Kotlin, because toFlow is an extension
// with a reified type parameter, which Java cannot declare.
// A request runs on OkHttp's own threads; the result is decoded by a SimpleParser (status check,
// then the request's converter) and a cancelled coroutine cancels the OkHttp call.
package rxhttp

import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/** A cold Flow that makes the request when collected and emits the decoded body once. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toFlow(): Flow<T> = toFlow(typeOf<T>().javaType)

/** As toFlow<T>(), with the result type given at run time. */
fun <T> CallFactory.toFlow(type: Type): Flow<T> = toFlow(SimpleParser<T>(type))

/** A cold Flow that makes the request when collected and emits the parser's result once. */
fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toAwait(parser).await()) }

/** A request that is made, and parsed by [parser], each time await() is called. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> {
    val factory = this
    return object : Await<T> {
        override suspend fun await(): T = factory.newCall().awaitWith(parser)
    }
}

private suspend fun <T> Call.awaitWith(parser: Parser<T>): T =
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }
