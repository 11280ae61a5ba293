package unnamed

import java.net.URLEncoder

/** URL-encodes a value for the signed parameter string. */
object UrlEncoder {
    @JvmStatic
    fun encode(value: String, encoding: String): String = URLEncoder.encode(value, encoding)
}
