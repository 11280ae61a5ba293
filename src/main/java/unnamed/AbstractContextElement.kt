/*
 * Base coroutine context element that simply stores the key it is given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public abstract class AbstractContextElement(public override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
