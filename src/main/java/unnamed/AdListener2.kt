/*
 * Callbacks for when an ad instance is shown or clicked.
 */
package unnamed

interface AdListener2 {

    fun onAdImpressed(adInstance: AdInstance<*>)

    fun onAdClicked(adInstance: AdInstance<*>)
}
