package unnamed

import android.util.Base64
import java.io.File
import java.net.URLEncoder

/**
 * An image file as the recognition service takes it in a form body: Base64 of the bytes,
 * URL-encoded.
 */
object ImageEncoder {
    fun encode(filePath: String): String =
        URLEncoder.encode(Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP), "UTF-8")
}
