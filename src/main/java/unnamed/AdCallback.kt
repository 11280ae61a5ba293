package unnamed

/** An ad's callback type ([AbstractAdBase]); no member is called on it. */
interface AdCallback
