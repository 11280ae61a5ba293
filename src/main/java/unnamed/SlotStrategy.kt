package unnamed

import android.os.SystemClock
import com.b.w.ad.core.model.AdReq
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SlotStrategy(private val slotId: Int) {
    /**
     * 0 while the fetch is pending, 1 once a non-null AdReq arrives, 2 if the fetch returned null.
     */
    var result = 0
    private val seenSlotIds = HashSet<Int>()

    companion object

    var adReq: AdReq? = null

    private val callbacks: MutableList<Pair<Int, SlotStrategyCallback>> = ArrayList()
    val startTime = SystemClock.elapsedRealtime()

    init {
        // Fetches the global strategy, then hands each waiting callback the entry for its own slot (or null).
        GlobalScope.launch(Dispatchers.Default) {
            Logger.tagged("ad_troop_tag").i("全局广告策略获取开始")
            val fetchStrategyStartTime = SystemClock.elapsedRealtime()
            adReq = AdStrategyHolder.fetchAdReq()
            val waiting = synchronized(callbacks) {
            if (adReq != null) {
                Logger.tagged("ad_troop_tag").i("全局广告策略获取成功，耗时：${SystemClock.elapsedRealtime() - fetchStrategyStartTime}，strategy:$adReq")
                result = 1
            } else {
                Logger.tagged("ad_troop_tag").i("全局广告策略获取失败，耗时：${SystemClock.elapsedRealtime() - fetchStrategyStartTime}，strategy为空")
                result = 2
            }
                callbacks.toList().also { callbacks.clear() }
            }
            // Each callback gets the slot it asked for: null both when the fetch failed and when
            // no entry matches; the first match wins.
            waiting.forEach { (id, callback) ->
                val slot: AdSlot? = adReq?.adList?.find { it.slotId == id }
                Logger.tagged("ad_troop_tag").i("${id}插槽策略获取成功, slot strategy：$slot")
                callback.onStrategyCallback(slot)
            }
        }
    }

    /**
     * Callbacks added while the fetch runs wait for it; one added after it finished is answered
     * at once.
     */
    fun addCallback(slotId: Int, slotStrategyCallback: SlotStrategyCallback) {
        synchronized(callbacks) {
            if (result == 0) {
                callbacks += slotId to slotStrategyCallback
                return
            }
        }
        slotStrategyCallback.onStrategyCallback(adReq?.adList?.find { it.slotId == slotId })
    }

}
