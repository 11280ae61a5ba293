/*
 * Holds a cached response's metadata: request and response times, whether a TLS handshake
 * happened, and the headers. It is built either from a live Response or by reading a line-based
 * text record, and writeTo writes that same record back in the same order the reading constructor
 * consumes it.
 */
package unnamed

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry2 {
    val sentRequestMillis: Long
    val receivedResponseMillis: Long

    /**
     * Both lazies parse responseHeaders on first access with no locking, so first access must not
     * come from more than one thread at once.
     */
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(responseHeaders) }
    /**
     * Null when the header is absent or its value doesn't parse as a media type.
     */
    val contentType by lazy(LazyThreadSafetyMode.NONE) { responseHeaders["Content-Type"]?.let {  it.toMediaTypeOrNull() } }

    val tlsEnabled: Boolean
    val responseHeaders: Headers

    constructor(response: Response) {
        this.sentRequestMillis = response.sentRequestAtMillis
        this.receivedResponseMillis = response.receivedResponseAtMillis
        // TLS is kept only as whether a handshake object exists.
        this.tlsEnabled = response.handshake != null
        this.responseHeaders = response.headers
    }

    constructor(source: BufferedSource) {

        // A line missing its newline throws EOFException, and a non-numeric line throws
        // NumberFormatException.
        this.sentRequestMillis = source.readUtf8LineStrict().toLong()
        this.receivedResponseMillis = source.readUtf8LineStrict().toLong()

        // Any positive number reads as true, so writeTo's 1 round-trips to true and 0 to false.
        tlsEnabled = (source.readUtf8LineStrict().toInt() > 0)

        // The count says how many header lines follow, e.g. 2 then "Content-Type: text/html" and
        // "Cache-Control: no-cache".
        val responseHeadersLength = source.readUtf8LineStrict().toInt()

        val responseHeadersBuilder = Headers.Builder()
        for (i in 0 until responseHeadersLength) {
            HeaderParser.addLine(responseHeadersBuilder, source.readUtf8LineStrict())
        }
        this.responseHeaders = responseHeadersBuilder.build()

    }

    @Throws(IOException::class)
    fun writeTo(sink: BufferedSink) {

        sink.writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)

        sink.writeDecimalLong((if (tlsEnabled) 1 else 0).toLong()).writeByte('\n'.code)
        // The count goes before the header lines so the reader knows how many lines to consume.
        sink.writeDecimalLong(responseHeaders.size.toLong()).writeByte('\n'.code)
        // Works by index, so a repeated header name is written as separate lines.
        for (i in 0 until responseHeaders.size) {
            sink.writeUtf8(responseHeaders.name(i))
                .writeUtf8(": ")
                .writeUtf8(responseHeaders.value(i))
                .writeByte('\n'.code)
        }
    }
}
