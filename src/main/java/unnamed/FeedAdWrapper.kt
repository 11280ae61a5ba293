package unnamed

import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

/** An item of the Baidu content feed (news or ad); the feed draws it itself with FeedNewsView. */
class FeedAdWrapper(private val data: IBasicCPUData) : AdInstance<IBasicCPUData> {
    override fun getAdData(): IBasicCPUData = data

    override fun getAdView(): View? = null

    override fun getTrackInfo(): Map<String, String> = mapOf("type" to data.type.orEmpty())
}
