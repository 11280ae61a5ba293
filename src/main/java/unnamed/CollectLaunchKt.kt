package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job {
    return scope.launch(
        block = { this@launchIn.drain() },
    )
}

// Collects the flow and ignores every emitted value.
suspend fun Flow<*>.drain() {
    collect(NopCollector)
}
