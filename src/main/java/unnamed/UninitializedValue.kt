package unnamed

/** Marks a [LazyValue] whose value is not computed yet. */
internal object UninitializedValue
