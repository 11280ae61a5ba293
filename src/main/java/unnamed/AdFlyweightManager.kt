/*
 * Keeps one shared pool of ad objects keyed by platform ad id, width and height, so repeated
 * requests for the same slot size reuse an ad that is loading or loaded instead of creating
 * another. fetchAd is the entry point: it drops a stale entry, then either answers from the pooled
 * object by its state or goes through loadAd. loadAd asks getOrCreateFlyweight to build an object
 * from the platform factory, starts the load and stores the object. Results reach the caller
 * through its callback, either as the ad or as an AdErrorWrapper. All pool access holds the
 * instance monitor, which the sweeper started in init also takes every 30 seconds to evict entries
 * that validateFlyweight rejects.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdFlyweightManager private constructor() {
    companion object {
        /**
         * The SYNCHRONIZED lazy holder creates one instance, so the sweeper in init is launched
         * only once.
         */
        val instance: AdFlyweightManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdFlyweightManager()
        }
    }

    /**
     * Values may be null, and failures are stored here as AdErrorWrapper entries beside real ads.
     */
    private val adPool = HashMap<String, AdFlyweight?>()


    /**
     * 判断platformAdId与尺寸对应的广告是否可用
     */
    @Synchronized
    fun isAdReady(platformAdId: String, adWidth: Int, adHeight: Int): Boolean {
        // Same key format as every other method here; for example, id x at 320 by 50 gives
        // x_320_50.
        val key = "${platformAdId}_${adWidth}_${adHeight}"

        val flyweightWithCacheKey: AdFlyweight? = adPool[key]
        // Only state 2 counts as ready.
        return flyweightWithCacheKey != null && flyweightWithCacheKey.state == 2
    }

    @Synchronized
    fun fetchAd(
        adTrackData: AdTrackData,
        adFlyweightCallback: AdFlyweightCallback,
        width: Int,
        height: Int
    ) {
        val key = "${adTrackData.platformAdId}_${width}_${height}"


        // validateFlyweight returns true for a null entry, an expired entry, or an AbstractAd in
        // state 3 to 6. Removing such an entry here makes the next lookup miss, so a fresh object
        // is created.
        if (validateFlyweight(adPool[key])) adPool.remove(key)
        val cachedFlyweight: AdFlyweight? = adPool[key]

        if (cachedFlyweight == null) {
            Logger.tag("ad_troop_tag").i("广告缓存池中无对应缓存，创建并请求，poolKey:$key")
            loadAd(adTrackData, adFlyweightCallback, width, height)
        } else {
            if (cachedFlyweight is AbstractAd) {
                Logger.tag("ad_troop_tag").i("从缓存中找到 Key:$key 对应的缓存,状态为：${cachedFlyweight.state}")
                when (cachedFlyweight.state) {
                    // The callback is registered before startLoad, so it is already in place when
                    // the load reports back.
                    0 -> {
                        cachedFlyweight.addLoadCallback(object : LoadCallback {
                            override fun onLoaded() {
                                adFlyweightCallback.onResult(cachedFlyweight)
                            }

                            override fun onError(adError: AdErrorInfo) {
                                adFlyweightCallback.onResult(AdErrorWrapper(adError))
                            }

                        })
                        cachedFlyweight.startLoad()
                    }
                    // The load is already running here, so the caller is only attached and the
                    // load is not restarted.
                    1 -> {
                        cachedFlyweight.addLoadCallback(object : LoadCallback {
                            override fun onLoaded() {
                                adFlyweightCallback.onResult(cachedFlyweight)
                            }

                            override fun onError(adError: AdErrorInfo) {
                                adFlyweightCallback.onResult(AdErrorWrapper(adError))
                            }

                        })
                    }
                    2 -> {
                        // Answered at once, while the monitor is still held.
                        adFlyweightCallback.onResult(cachedFlyweight)
                    }
                    3, 4 -> {
                        // The entry is removed first because getOrCreateFlyweight returns any
                        // existing entry under the key instead of building a new one.
                        adPool.remove(key)
                        loadAd(adTrackData, adFlyweightCallback, width, height)
                    }
                    5, 6 -> {
                        adPool.remove(key)
                        loadAd(adTrackData, adFlyweightCallback, width, height)
                    }
                }
            } else {
                // Any entry that is not an AbstractAd, such as a cached error wrapper, is handed
                // back once and removed, so the next fetch tries again.
                Logger.tag("ad_troop_tag")
                    .w("从缓存中找到 Key:$key ,为异常缓存,将此移除。错误信息为：$cachedFlyweight")
                adPool.remove(key)
                adFlyweightCallback.onResult(cachedFlyweight)
            }
        }
    }

    /**
     * 载入广告
     */
    @Synchronized
    fun loadAd(
        adTrackData: AdTrackData,
        flyweightCallback: AdFlyweightCallback?,
        adWidth: Int,
        adHeight: Int
    ): AdFlyweight? {
        // Carries the requested size so that getOrCreateFlyweight derives the same pool key.
        val adInfo = AdInfo2(
            adTrackData.slotId,
            adTrackData.platformInfo,
            adTrackData.platformAdId,
            adTrackData.modelId.toInt(),
            extra = "",
            adWidth = adWidth,
            adHeight = adHeight
        )

        val adFlyweight: AdFlyweight? = getOrCreateFlyweight(adInfo)
        if (adFlyweight == null) {
            flyweightCallback?.onResult(AdErrorWrapper(FlyweightCreateError()))
        } else {
            if (adFlyweight is AbstractAd) {
                adFlyweight.addLoadCallback(object : LoadCallback {
                    override fun onLoaded() {
                        flyweightCallback?.onResult(adFlyweight)
                    }

                    override fun onError(adError: AdErrorInfo) {
                        flyweightCallback?.onResult(AdErrorWrapper(adError))
                    }

                })
                adFlyweight.startLoad()
            } else {
                flyweightCallback?.onResult(adFlyweight)
            }
        }

        // Overwrites whatever getOrCreateFlyweight stored under the same key.
        adPool.put("${adTrackData.platformAdId}_${adWidth}_${adHeight}", adFlyweight)
        return adFlyweight
    }


    @Synchronized
    fun getOrCreateFlyweight(adInfo: AdInfo2): AdFlyweight? {
        val key = "${adInfo.platformAdId}_${adInfo.adWidth}_${adInfo.adHeight}"

        // An object is built only when the key is absent. An existing entry, even a failed or null
        // one, is returned as it is.
        if (!adPool.containsKey(key)) {
            val platform: PlatformWorkshop? = PlatformFactoryRegistry.getPlatform(adInfo.platformInfo?.platformId)
            if (platform == null) {
                Logger.tag("ad_troop_tag").w("没有找到对应的的广告厂商工厂，返回失败, platformId:${adInfo.platformInfo?.platformId}")
                // The failure is cached, so the caller gets a wrapper instead of null until
                // fetchAd clears it.
                adPool[key] = AdErrorWrapper(PlatformNotFoundError())
            } else {
                if (!platform.isInitialize()) {
                    // A platform is initialised lazily on first use, with the SDK-wide context.
                    platform.init(AdSdkHolder.context)
                }
                Logger.tag("ad_troop_tag").i("广告厂商工厂获取成功:$platform")
                val flyweight = platform.getFlyweight(adInfo)
                if (flyweight == null) {
                    Logger.tag("ad_troop_tag").w("没有找到对应的的广告类型，返回失败，modelId:${adInfo.modelId}")
                    adPool[key] = AdErrorWrapper(AdModelError())
                } else {
                    this.adPool[key] = flyweight
                    Logger.tag("ad_troop_tag").i("创建广告对象成功:$flyweight,adinfo:$adInfo")
                }
            }
        }
        return adPool[key]
    }


    private fun validateFlyweight(adFlyweight: AdFlyweight?): Boolean {

        // Returns false, meaning keep, only when the entry exists, is younger than 3,000,000 ms
        // (50 minutes) of elapsed realtime, and is not an AbstractAd in state 3 to 6. For example,
        // created at 1,000,000 and checked at 4,000,500, the age is 3,000,500, so the entry goes.
        return if ((adFlyweight != null && SystemClock.elapsedRealtime() - adFlyweight.createTime < 3000 * 1000L) &&
            (adFlyweight !is AbstractAd || !arrayOf(3, 4, 5, 6).contains(adFlyweight.state))
        ) {
            false
        } else {
            // Only expired entries and state 5 are destroyed. States 3, 4 and 6 are dropped from
            // the pool without destroy.
            if ((adFlyweight != null && SystemClock.elapsedRealtime() - adFlyweight.createTime >= 3000 * 1000L)
                || (adFlyweight is AbstractAd && adFlyweight.state == 5)
            ) {
                Logger.tag("ad_troop_tag").d("超时或失败，销毁。adFlyweight：$adFlyweight,currentStatus:${adFlyweight?.state}")
                adFlyweight?.destroy()
            }

            true
        }
    }

    init {
        val mutex: Mutex = Mutex()
        // The loop runs on the IO dispatcher. It waits 30 seconds before the first pass and takes
        // the instance monitor only while iterating, so the delays never block the pool methods.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    delay(30 * 1000)
                    do {
                        synchronized(this@AdFlyweightManager) {
                            val adPoolIterator: MutableIterator<MutableMap.MutableEntry<String, AdFlyweight?>> =
                                this@AdFlyweightManager.adPool.entries.iterator()

                            while (adPoolIterator.hasNext()) {
                                val adFlyweight: AdFlyweight? = adPoolIterator.next().value
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while walking the map.
                                if (validateFlyweight(adFlyweight)) adPoolIterator.remove()
                            }
                        }
                        delay(30 * 1000)
                    } while (true)
                }
            }
        }

    }

}
