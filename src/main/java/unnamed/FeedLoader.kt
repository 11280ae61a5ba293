package unnamed

import com.b.w.ad.baidu.BaiduAdWorkshop
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * Loads the Baidu content feed (news with ads in it) page by page for one feed page of the app,
 * and hands each page to the listener. A load while one is running is dropped.
 */
class FeedLoader : NativeCPUManager.CPUAdListener {

    companion object {
        private const val PAGE_SIZE = 10

        /** Baidu's recommended-news channel. */
        private const val CHANNEL_RECOMMEND = 1022
    }

    private var loadListener: FeedLoadListener<IBasicCPUData>? = null

    private var currentPage = 0

    private var loading = false

    fun setLoadListener(listener: FeedLoadListener<IBasicCPUData>?) {
        loadListener = listener
    }

    /** The last page loaded, 0 before the first. */
    fun getCurrentPage(): Int = currentPage

    /** Loads the next page, with ads in it when [isLoadAd]. */
    fun loadFeed(isLoadAd: Boolean) {
        if (loading) return
        loading = true
        val manager = NativeCPUManager(
            ContextGetter.get(),
            BaiduAdWorkshop.getPlatformAppId2() ?: "",
            this
        )
        manager.setPageSize(PAGE_SIZE)
        manager.loadAd(currentPage + 1, CHANNEL_RECOMMEND, isLoadAd)
    }

    override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
        loading = false
        currentPage++
        loadListener?.loadSuccess(list)
    }

    override fun onAdError(msg: String?, errorCode: Int) {
        loading = false
        loadListener?.loadFailed(errorCode, msg)
    }
}
