package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The launch progress bar: start() counts up to just below [maxProgress] while the launch steps run;
 * finishProgress() fills it. Each step is reported to the [ProgressHost].
 */
class LaunchViewModel(private val owner: LifecycleOwner, private val host: ProgressHost) {

    private var job: Job? = null

    private var progress = 0

    fun maxProgress(): Long = MAX_PROGRESS

    /** [slow] stretches the count, for a launch that waits on login and the splash ad. */
    fun start(slow: Boolean) {
        job?.cancel()
        progress = 0
        host.onProgress(progress)
        job = owner.lifecycleScope.launch {
            val step = if (slow) SLOW_STEP_MS else STEP_MS
            while (progress < MAX_PROGRESS - 1) {
                delay(step)
                progress++
                host.onProgress(progress)
            }
        }
    }

    fun finishProgress() {
        job?.cancel()
        progress = MAX_PROGRESS.toInt()
        host.onProgress(progress)
    }

    fun release() {
        job?.cancel()
        job = null
    }

    companion object {
        private const val MAX_PROGRESS = 100L
        private const val STEP_MS = 30L
        private const val SLOW_STEP_MS = 60L
    }
}
