package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scopes handed to AdSlotManager.loadAd for preloads that no page waits on.
 */
object AdLoadDispatcher {
    /** Background scope; one failed load does not cancel the others. */
    val IO: CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.IO)
}
