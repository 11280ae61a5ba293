package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Download speed against a speed-test server: fetches its test images (random350x350.jpg and up,
 * from [baseUrl]) one after another for at most 15 s. [progress] is the speed so far in Mbps,
 * [speed] the final one; [onComplete] runs on the test's thread when done.
 */
class DownloadTest(private val baseUrl: String) {

    @Volatile
    var progress = 0.0
        private set

    @Volatile
    var speed = 0.0
        private set

    @Volatile
    var isFinished = false
        private set

    var onComplete: (() -> Unit)? = null

    fun start() {
        thread(name = "download-test") {
            val begin = System.currentTimeMillis()
            var bytes = 0L
            val buffer = ByteArray(16 * 1024)
            try {
                for (size in SIZES) {
                    if (System.currentTimeMillis() - begin > LIMIT_MS) break
                    val conn = URL("${baseUrl}random${size}x$size.jpg").openConnection() as HttpURLConnection
                    conn.connectTimeout = 10000
                    conn.readTimeout = 10000
                    try {
                        conn.inputStream.use { input ->
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                bytes += n
                                progress = mbps(bytes, System.currentTimeMillis() - begin)
                                if (System.currentTimeMillis() - begin > LIMIT_MS) break
                            }
                        }
                    } finally {
                        conn.disconnect()
                    }
                }
            } catch (e: Exception) {
                Logger.d("download test: $e")
            }
            speed = mbps(bytes, System.currentTimeMillis() - begin)
            isFinished = true
            onComplete?.invoke()
        }
    }

    internal companion object {
        val SIZES = intArrayOf(350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000)
        const val LIMIT_MS = 15000L

        /** Bytes over milliseconds as megabits per second. */
        fun mbps(bytes: Long, millis: Long): Double =
            if (millis <= 0) 0.0 else bytes * 8.0 / 1_000_000.0 / (millis / 1000.0)
    }
}
