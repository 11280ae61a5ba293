package unnamed

/** One ad of an [AdCollection]; no member is called on it. */
interface AdItem
