package unnamed

/**
 * Load result of one AbstractAd.
 */
interface LoadCallback {
    fun onLoaded()

    fun onError(adError: AdErrorInfo)
}
