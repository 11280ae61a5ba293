package unnamed

import com.b.w.ad.core.model.AdSlot

/**
 * Gets the strategy of the requested slot, or null when there is none.
 */
interface SlotStrategyCallback {
    fun onStrategyCallback(slot: AdSlot?)
}
