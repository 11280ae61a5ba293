/*
 * Abstract ad base that hands its AdInfo2 straight to AbstractAd.
 */
package unnamed

abstract class AdInfoBase(adInfo: AdInfo2) : AbstractAd(adInfo)
