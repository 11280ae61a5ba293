package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs short jobs off the main thread, one after another on a single worker.
 */
object BackgroundRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "background-runner").apply { isDaemon = true }
    }

    fun runInBackground(block: () -> Unit) {
        executor.execute(block)
    }
}
