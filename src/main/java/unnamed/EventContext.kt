package unnamed

/** The base of an ad that reports its events ([AbstractAdBase]); it holds nothing of its own. */
abstract class EventContext
