package unnamed

import kotlin.coroutines.Continuation

// The suspending emit reference, viewed as a plain three-argument function.
val emitFunctionUnsafe =
    FlowCollector<Any>::emit as Function3<FlowCollector<Any>, Any?, Continuation<Unit>, Any?>
