package unnamed

/** The base of a slot's ad strategy ([SlotStrategyHolder]); it holds nothing of its own. */
open class BaseStrategy
