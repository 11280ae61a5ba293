package unnamed

import okhttp3.Response

object ResponseUtil {
    /** Closes a response that is not read, so its connection goes back to the pool. */
    fun closeResponse(response: Response?) {
        try {
            response?.close()
        } catch (ignored: Exception) {
        }
    }
}
