package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Upload speed against a speed-test server: posts blocks of random bytes to its upload url
 * ([url]) for at most 15 s. [progress] is the speed so far in Mbps, [speed] the final one;
 * [onComplete] runs on the test's thread when done.
 */
class UploadTest(private val url: String) {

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
        thread(name = "upload-test") {
            val begin = System.currentTimeMillis()
            var bytes = 0L
            val block = Random.nextBytes(BLOCK_SIZE)
            try {
                for (round in 0 until ROUNDS) {
                    if (System.currentTimeMillis() - begin > DownloadTest.LIMIT_MS) break
                    val conn = URL(url).openConnection() as HttpURLConnection
                    conn.connectTimeout = 10000
                    conn.readTimeout = 10000
                    conn.doOutput = true
                    conn.requestMethod = "POST"
                    conn.setFixedLengthStreamingMode(BLOCK_SIZE)
                    try {
                        conn.outputStream.use { out ->
                            var offset = 0
                            while (offset < BLOCK_SIZE) {
                                val n = minOf(CHUNK, BLOCK_SIZE - offset)
                                out.write(block, offset, n)
                                offset += n
                                bytes += n
                                progress = DownloadTest.mbps(bytes, System.currentTimeMillis() - begin)
                            }
                        }
                        conn.inputStream.use { it.readBytes() }
                    } finally {
                        conn.disconnect()
                    }
                }
            } catch (e: Exception) {
                Logger.d("upload test: $e")
            }
            speed = DownloadTest.mbps(bytes, System.currentTimeMillis() - begin)
            isFinished = true
            onComplete?.invoke()
        }
    }

    private companion object {
        const val BLOCK_SIZE = 1024 * 1024
        const val CHUNK = 16 * 1024
        const val ROUNDS = 20
    }
}
