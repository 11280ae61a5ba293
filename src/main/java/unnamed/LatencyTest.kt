package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Measures the round trip to a speed-test host as the time a TCP connection to its test port
 * takes, [count] times. [latency] is the running average in ms; [onResult] gets the final average
 * (0 when no attempt connected).
 */
class LatencyTest(private val host: String, private val count: Int) {

    @Volatile
    var latency = 0.0
        private set

    @Volatile
    var isFinished = false
        private set

    var onResult: ((Double) -> Unit)? = null

    fun start() {
        thread(name = "latency-test") {
            var total = 0.0
            var done = 0
            repeat(count) {
                try {
                    Socket().use { socket ->
                        val begin = System.nanoTime()
                        socket.connect(InetSocketAddress(host, PORT), 5000)
                        total += (System.nanoTime() - begin) / 1_000_000.0
                        done++
                        latency = total / done
                    }
                } catch (e: Exception) {
                    Logger.d("latency $host: $e")
                }
            }
            isFinished = true
            onResult?.invoke(latency)
        }
    }

    private companion object {
        const val PORT = 8080
    }
}
