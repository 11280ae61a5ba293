/*
 * Declares the operations that carry one HTTP exchange over a connection: writing request headers
 * and a body sink, flushing and finishing the request, then reading response headers, body source
 * and trailers, with cancellation and access to the HttpConnection.
 */
package unnamed

import java.io.IOException
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okio.Sink
import okio.Source

/** Encodes HTTP requests and decodes HTTP responses. */
interface HttpStreamCodec {
  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request)

  @Throws(IOException::class)
  fun createRequestBody(
    request: Request,
    contentLength: Long,
  ): Sink

  @Throws(IOException::class)
  fun flushRequest()

  @Throws(IOException::class)
  fun finishRequest()

  /**
   * The builder is nullable, so callers must handle a null result before building a response.
   */
  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

  @Throws(IOException::class)
  fun reportedContentLength(response: Response): Long
  @Throws(IOException::class)
  fun openResponseBody(response: Response): Source
  @Throws(IOException::class)
  fun readTrailers(): Headers
  fun cancel()
  fun getConnection():HttpConnection
}
