/*
 * Parses a header block into OkHttp Headers by reading UTF-8 lines until the first empty one; the
 * suppression lets it call OkHttp's internal addLenient.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(@JvmField val source: BufferedSource) {
  @JvmField
  var limit = DEFAULT_HEADER_LIMIT

  fun readUtf8Line(): String {
    val line = source.readUtf8LineStrict(limit)
    // The budget is shared across calls: 262144 minus a 100-character line leaves 262044 for the
    // next line.
    limit -= line.length
    return line
  }

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readUtf8Line()
      if (line.isEmpty()) break
      result.addLenient(line)
    }
    return result.build()
  }

  companion object {
    private const val DEFAULT_HEADER_LIMIT = 256 * 1024L
  }
}
