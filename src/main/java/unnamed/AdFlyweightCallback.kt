package unnamed

/**
 * Result of AdFlyweightManager.fetchAd: a loaded ad, or an AdErrorWrapper.
 */
interface AdFlyweightCallback {
    fun onResult(flyweight: AdFlyweight)
}
