package unnamed

/**
 * Answer of AdSlotManager.loadAd, on the main thread: a filled ad to show, or a failure.
 */
interface AdListener {
    fun onADFailed()

    fun onADFallOut(adFlyweight: AdFlyweight)
}
