/*
 * Turns an OkHttp Response into a value of type T, and may throw IOException.
 */
package unnamed

import okhttp3.Response
import java.io.IOException

interface ResponseParser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
