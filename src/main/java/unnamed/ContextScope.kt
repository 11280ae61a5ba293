/*
 * Wraps a given coroutine context as a CoroutineScope, exposing it unchanged and printing it in
 * toString.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class ContextScope(context: CoroutineContext) : CoroutineScope {
  override val coroutineContext: CoroutineContext = context
  override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
