package unnamed

/** The load listener under its other name: an [AdListener] (onADFailed / onADFallOut). */
interface AdLoadListener : AdListener
