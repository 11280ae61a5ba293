/*
 * Answers whether an ad slot can show an ad, and loads one for it. canShowAdOfSize and canShowAd
 * look up the cached slot in SlotStrategyManager, gather its bidding, price and bottom waterfalls,
 * and ask AdFlyweightManager whether the ad is ready. loadAd asks SlotStrategyManager for the slot
 * strategy, checks the SDK holder and the price waterfall, then fetches through AdFlyweightManager
 * and reports the outcome to the listener. All access goes through one lazily built shared
 * instance.
 */
package unnamed

import com.b.w.ad.core.model.ADData
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdSlotManager {

    companion object AdManagerCompanion {
        @JvmStatic
        val instance: AdSlotManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdSlotManager()
        }

        /**
         * This property, get() and getInstance() all hand out the same instance.
         */
        val instanceLazy: AdSlotManager get() = instance

        fun get(): AdSlotManager = instance

        /**
         * JVM callers see this function as instanceOf rather than getInstance.
         */
        @JvmName("instanceOf")
        fun getInstance(): AdSlotManager = instance
    }

    fun canShowAdOfSize(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        val cacheSlot =
            SlotStrategyManager.instance.findAdSlot(slotId) ?: return false
        val adData = arrayListOf<ADData>().apply {
            cacheSlot.biddingAD?.waterfall?.also { list ->
                addAll(list)
            }
            cacheSlot.priceAD?.waterfall?.also { list ->
                addAll(list)
            }
            cacheSlot.bottomAD?.waterfall?.also { list ->
                addAll(list)
            }
        }
        // Only the first ad of the combined bidding, price and bottom lists is checked.
        adData.forEach {
            return AdFlyweightManager.instance.isAdReady(it.adId, adWidth, adHeight)
        }
        // Reached only when all three waterfalls are missing or empty.
        return false
    }

    fun init() {
        AdInitializer.start()
    }

    /**
     * Every outcome reaches the listener on Dispatchers.Main through scope, since the
     * callers show the ad into their views.
     */
    @JvmOverloads
    fun loadAd(
        slotId: Int, adWidth: Int = 0, adHeight: Int = 0,
        listener: AdListener? = null, scope: CoroutineScope = GlobalScope
    ) {
        SlotStrategyManager.instance.requestAd(slotId, object : SlotStrategyCallback {
            override fun onStrategyCallback(slot: AdSlot?) {
                // The SDK check comes first, so a not-ready SDK fails the load even for a valid
                // slot.
                if (AdSdkHolder.isReady.not()) {
                    scope.launch(Dispatchers.Main) {
                        listener?.onADFailed()
                    }
                    return
                }
                if (slot == null) {
                    scope.launch(Dispatchers.Main) {
                        listener?.onADFailed()
                    }
                    return
                }
                val priceAD = slot.priceAD?.waterfall
                if (priceAD.isNullOrEmpty()) {
                    scope.launch(Dispatchers.Main) {
                        listener?.onADFailed()
                    }
                    return
                }
                // Only the first price-waterfall entry is fetched; the bidding and bottom
                // waterfalls play no part in loading.
                val adData = priceAD[0].run {
                    AdTrackData(slotId, AdPlatformTable.findByType(platformId), adId, model)
                }
                AdFlyweightManager.instance.fetchAd(adData, object : AdFlyweightCallback {
                    override fun onResult(flyweight: AdFlyweight) {
                        // Any flyweight that is not an AbstractAd counts as a failure.
                        if (flyweight is AbstractAd) {
                            scope.launch(Dispatchers.Main) {
                                listener?.onADFallOut(flyweight)
                            }
                        } else {
                            scope.launch(Dispatchers.Main) {
                                listener?.onADFailed()
                            }
                        }
                    }
                }, adWidth, adHeight)
            }
        })
    }

    fun canShowAd(slotId: Int): Boolean {
        // Checks with width and height 0, matching the default size in loadAd.
        return canShowAdOfSize(slotId, 0, 0)
    }

}
