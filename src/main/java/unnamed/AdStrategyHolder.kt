package unnamed

import com.b.w.ad.core.model.AdReq
import com.b.w.ad.core.model.AdReqJsonAdapter
import com.bml.common.fridge.Fridge

/**
 * The ad strategy (AdReq JSON from ac/ad/ss), kept in the Fridge store.
 */
object AdStrategyHolder {
    private const val KEY = "ad_strategy"

    private val adapter by lazy { AdReqJsonAdapter(com.squareup.moshi.Moshi.Builder().build()) }

    /** An empty strategy (one that did not decrypt) keeps the stored one. */
    fun setStrategy(json: String?) {
        if (!json.isNullOrEmpty()) Fridge.get().putString(KEY, json)
    }

    /**
     * The stored strategy, or null when none is stored or it does not parse.
     */
    fun fetchAdReq(): AdReq? {
        val json = Fridge.get().getString(KEY, null) ?: return null
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            Logger.tag("ad_troop_tag").w("广告策略解析失败", e)
            null
        }
    }
}
