/*
 * Holds one shared SlotStrategy entry so ad slot requests reuse a finished result or join a
 * request in progress. requestAd chooses by the entry's result: a null entry or result 2 creates a
 * new one, result 1 answers at once through findAdSlot, and any other value queues the callback. A
 * background loop wakes every 30 minutes and drops the entry once it is 12 hours old. requestAd
 * and the loop both lock on the manager instance.
 */
package unnamed

import android.os.SystemClock
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 策略池, 用于减少相同时段多次重复请求以及请求中不需要重复请求
 */
class SlotStrategyManager private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SlotStrategyManager()
        }
    }

    /**
     * Only one entry exists at a time, so a pending request for another slotId joins this entry
     * rather than starting its own.
     */
    private var entry: SlotStrategy? = null

    /**
     * 请求新的广告
     */
    @Synchronized
    fun requestAd(slotId: Int, slotStrategyCallback: SlotStrategyCallback) {
        // 状态为 2 时重新创建, 为 1 时复用, 其余情况等待请求结果
        if (entry == null || entry!!.result == 2) {
            Logger.tag("ad_troop_tag").i("策略缓存池中无对应缓存，创建并请求，slotId:$slotId")
            entry = SlotStrategy(slotId).apply {
                addCallback(slotId, slotStrategyCallback)
            }
        } else if (entry!!.result == 1) {
            Logger.tag("ad_troop_tag").i("策略缓存池中存在可复用对象，不再重复请求，slotId:$slotId")
            slotStrategyCallback.onStrategyCallback(findAdSlot(slotId))
        } else {
            Logger.tag("ad_troop_tag").i("策略缓存池中对象正在请求，等待请求成功，slotId:$slotId")
            entry!!.addCallback(slotId, slotStrategyCallback)
        }
    }

    fun findAdSlot(slotId: Int): AdSlot? {
        return entry?.adReq?.adList?.find {
            it.slotId == slotId
        }
    }

    init {
        // 定时清除过期策略
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                delay(30 * 60 * 1000)
                while (true) {
                    val currentTime = SystemClock.elapsedRealtime()
                    synchronized(this@SlotStrategyManager) {
                        // When there is no entry, startTime counts as 0, so the entry stays null.
                        // An entry with startTime 1000 is cleared once elapsed time reaches
                        // 43,201,000 ms.
                        if (currentTime - (entry?.startTime ?: 0) >= 12 * 60 * 60 * 1000) {
                            // 时间段超过12小时时清除对象
                            entry = null
                        }
                    }
                    delay(30 * 60 * 1000)
                }
            }
        }
    }

}
