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

    private val callbacks: MutableList<SlotStrategyCallback> = ArrayList()
    val startTime = SystemClock.elapsedRealtime()

    init {
        // Fetches the global strategy, then hands this slot's entry (or null) to every waiting callback.
        GlobalScope.launch(Dispatchers.Default) {
            Logger.tagged("ad_troop_tag").i("全局广告策略获取开始")
            val fetchStrategyStartTime = SystemClock.elapsedRealtime()
            adReq = StrategyProvider.shared.get().fetchAdReq()
            if (adReq != null) {
                Logger.tagged("ad_troop_tag").i("全局广告策略获取成功，耗时：${SystemClock.elapsedRealtime() - fetchStrategyStartTime}，strategy:$adReq")
                result = 1
            } else {
                Logger.tagged("ad_troop_tag").i("全局广告策略获取失败，耗时：${SystemClock.elapsedRealtime() - fetchStrategyStartTime}，strategy为空")
                result = 2
            }
            // Null both when the fetch failed and when no entry matches slotId; the first match
            // wins.
            val slot: AdSlot? = adReq?.adList?.find { it.slotId == slotId }
            Logger.tagged("ad_troop_tag").i("${slotId}插槽策略获取成功, slot strategy：$slot")
            callbacks.forEach { it.onSlotLoaded(slot) }
            callbacks.clear()
        }
    }

    /**
     * Only callbacks added before the fetch finishes get onSlotLoaded; the list is cleared after
     * dispatch, so later ones are never called.
     */
    fun addCallback(slotStrategyCallback: SlotStrategyCallback) {
        callbacks += slotStrategyCallback
    }

}
