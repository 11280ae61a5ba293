package unnamed

/** Loads the ads of a feed's placeholders; destroyed with the feed. */
interface AdLoader2 {
    fun loadAd()

    fun destroy()
}
