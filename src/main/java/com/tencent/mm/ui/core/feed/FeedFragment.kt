/*
 * Shows a scrolling feed of news and ad items fetched through a FeedLoader, and can mix in other
 * ad slots at a fixed interval. initView wires up the list, registers this fragment as the load
 * listener and loads the first page. Each loadSuccess appends FeedData rows and may reorder ads on
 * the first page. It then inserts 1003 placeholders and starts an AdLoader2 for their positions;
 * when that loader renders an ad, onOtherAdRender fills the matching placeholder. Scrolling
 * requests the next page near the end and marks visible rows as seen once, and every loader
 * created is destroyed with the fragment.
 */
package com.tencent.mm.ui.core.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.databinding.FragmentFeedBinding
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import java.util.Collections
import unnamed.AdInstance
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.FeedAdWrapper
import unnamed.FeedLoadListener
import unnamed.FeedLoader
import unnamed.ImageLoadRequest
import unnamed.ImageLoader2
import unnamed.Logger5
import unnamed.OtherAdRenderListener

class FeedFragment : BaseFragment<FragmentFeedBinding>(),
    FeedLoadListener<IBasicCPUData>,
    OtherAdRenderListener,
    AdListener2 {

    companion object {

        private const val KEY_LOAD_AD = "isLoadAd"
        private const val KEY_OTHER_AD_INTERVAL = "otherAdInterval"
        private const val KEY_PAGE_CODE = "pageCode"
        private const val KEY_FEED_POSITION_DATA = "feedPositionData"

        /**
         * Packs the options into the arguments Bundle, which initView reads back when the view is
         * created.
         */
        fun create(
            isLoadAd: Boolean = false,
            otherAdInterval: Int = 0,
            pageCode: Int,
            feedPositionData: FeedPositionData
        ): FeedFragment {

            val fragment = FeedFragment()

            fragment.arguments = Bundle().apply {
                putBoolean(KEY_LOAD_AD, isLoadAd)
                putInt(KEY_OTHER_AD_INTERVAL, otherAdInterval)
                putInt(KEY_PAGE_CODE, pageCode)
                putParcelable(KEY_FEED_POSITION_DATA, feedPositionData)
            }

            return fragment
        }
    }

    override fun trackEnable(): Boolean = false


    override fun fragmentAlias(): String = "feed"

    /**信息流广告的位置*/
    private var feedPositionData: FeedPositionData? = null
    private var feedLoader: FeedLoader? = null
    private var isTrackSuccess = false

    private var isLoadAd = false
    private var otherAdInterval = 0
    private var activityUUID: String? = null
    /**
     * Adapter-data index of the newest 1003 placeholder; it stays -1 until the first one, so the
     * first batch starts inserting at index 0.
     */
    private var lastAddAdDataPosition = -1

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Item count at which the last scroll-triggered load was requested; -1 allows the next
     * request, and loadFailed resets it so a failed page can be asked for again by scrolling.
     */
    private var requestedItemCount = -1
    private val adapter by lazy { FeedAdapter() }

    /** recyclerView第一个完全可见的条目index*/
    private var firstCompletelyVisibleItemPosition = -1

    /** recyclerView最后一个完全可见的条目index*/
    private var lastCompletelyVisibleItemPosition = -1
    /**
     * Every loader started for a batch of placeholders is kept here so onDestroy can destroy it.
     */
    private var expressFeedLoaderList = mutableListOf<AdLoader2>()


    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedBinding {
        return FragmentFeedBinding.inflate(inflater, container, false)
    }
    
    fun addHeaderView(header: View) {
        adapter.addHeaderView(header)
    }

    override fun initView() {
        // Missing arguments fall back to no ads and no placeholder interval, and feedPositionData
        // then stays null.
        isLoadAd = arguments?.getBoolean(KEY_LOAD_AD) ?: false
        otherAdInterval = arguments?.getInt(KEY_OTHER_AD_INTERVAL) ?: 0
        feedPositionData = arguments?.getParcelable<FeedPositionData>(KEY_FEED_POSITION_DATA)


        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFeed.layoutManager = layoutManager
        binding.rvFeed.adapter = adapter
        // With no change animation, the notifyItemChanged sent when an ad fills a placeholder
        // replaces the row without a cross-fade.
        binding.rvFeed.itemAnimator?.changeDuration = 0
        // Pull-to-refresh is off; the layout is used only for load-more, and its footer is closed
        // in loadSuccess and loadFailed.
        binding.srlFeed.setEnableRefresh(false)
        binding.srlFeed.setOnLoadMoreListener {
            feedLoader?.loadFeed(isLoadAd)
        }
        // Tapping the error view shows the loading view again and retries the same load.
        binding.feedErrorLayout.setOnClickListener {
            visible(binding.feedLoadingLayout)
            feedLoader?.loadFeed(isLoadAd)
        }

        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Preloading starts once the last fully visible index reaches itemCount - 5, at
                // most once per item count.
                if (lastCompletelyVisibleItemPosition >= layoutManager.itemCount - 5 &&
                    requestedItemCount != layoutManager.itemCount
                ) {
                    // Example: with 20 items and the last fully visible index at 15, a load is
                    // requested and 20 is stored, so further scrolling asks again only after the
                    // list has grown.
                    requestedItemCount = layoutManager.itemCount
                    feedLoader?.loadFeed(isLoadAd)
                }

                // Each row in the fully visible range whose view is on screen is marked as seen
                // only once; only 1002 rows are logged.
                for (position in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                    val view = layoutManager.findViewByPosition(position)
                    if (view != null) {
                        val visibleResult = view.getGlobalVisibleRect(Rect())
                        if (visibleResult) {
                            val itemData = adapter.getItem(position)
                            if (itemData != null && !itemData.isAlreadyShow) {
                                itemData.isAlreadyShow = true
                                if (itemData.feedItemType == 1002) {
                                    Logger5.d("可见广告:${position}")
                                    feedPositionData?.apply {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // Receives the container clicks registered in fillNewsItem; for 1001 and 1002 rows the
        // click goes to the wrapped data's handleClick with the clicked view, while 1003 rows and
        // missing rows are ignored here.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = (adapter as FeedAdapter).getItem(position)
            when (itemData?.feedItemType) {
                1001 -> {
                    val adInstance = (this.adapter.data[position] as FeedData).realFeedData
                    if (adInstance is FeedAdWrapper) {
                        adInstance.getAdData().handleClick(view)
                    }
                }

                1002 -> {
                    val adInstance = (this.adapter.data[position] as FeedData).realFeedData
                    if (adInstance is FeedAdWrapper) {
                        adInstance.getAdData().handleClick(view)
                    }
                }

                1003 -> {


                }


                null -> {

                }
            }

        }
        feedLoader = FeedLoadManager.getFeedLoader("1")

        // The listener is set before the first loadFeed so that the result reaches loadSuccess or
        // loadFailed.
        feedLoader?.setLoadListener(this)

        feedLoader?.loadFeed(isLoadAd)
        visible(binding.feedLoadingLayout)

    }

    override fun loadFailed(code: Int, msg: String?) {
        // Clearing the guard lets the next scroll near the end request the page again.
        requestedItemCount = -1

        binding.srlFeed?.closeHeaderOrFooter()
        gone(binding.feedLoadingLayout)
        // The error view appears only when nothing is shown yet; later failures just close the
        // footer.
        if (adapter.data.size == 0) {
            visible(binding.feedErrorLayout)
        }
    }

    override fun loadSuccess(dataList: MutableList<IBasicCPUData>) {
        gone(binding.feedLoadingLayout)
        gone(binding.feedErrorLayout)
        binding.srlFeed?.closeHeaderOrFooter()
        val adPositions = mutableListOf<Int>()
        val feedData = mutableListOf<FeedData>()
        dataList.forEach { iBasicCPUData ->
            iBasicCPUData.imageUrls?.forEach {
                val request = ImageLoadRequest.ImageRequestBuilder(requireContext())
                    .data(it)
                    .build()
                ImageLoader2.get(requireContext()).enqueue(request)
            }

            // Items whose type is "ad" become 1002 rows and all others become 1001 rows; both are
            // wrapped in the same way.
            if ("ad" == iBasicCPUData.type) {
                feedData.add(FeedData(FeedAdWrapper(iBasicCPUData), 1002))

                // Source indices of ads are collected only for the very first batch, while the
                // adapter is still empty.
                if (isLoadAd && adapter.data.size == 0) {
                    adPositions.add(dataList.indexOf(iBasicCPUData))
                }
            } else {
                feedData.add(FeedData(FeedAdWrapper(iBasicCPUData), 1001))
            }
        }
        // On the first page the i-th ad is swapped to index i*2; for example, ads at 5 and 9 move
        // to 0 and 2, and the items that were at 0 and 2 move to 5 and 9.
        if (isLoadAd && feedLoader?.getCurrentPage() == 1 && feedData.size > 0) {
            for (i in 0 until adPositions.size) {
                Collections.swap(feedData, i * 2, adPositions[i])
            }
        }
        // 按间隔插入其他广告的占位条目
        val otherAdPositionArray = mutableListOf<Int>()
        adapter.addData(feedData)
        // Placeholders are spaced so that otherAdInterval rows lie between them, continuing from
        // the last one placed by an earlier batch.
        if (otherAdInterval > 0) {
            var otherAdPosition: Int = if (this.lastAddAdDataPosition < 0) {
                0
            } else {
                lastAddAdDataPosition + otherAdInterval + 1
            }
            // Each insert shifts later rows down, and the bound is checked again against the grown
            // list. Example: an interval of 3 with 10 rows gives placeholders at 0, 4, 8 and 12
            // (size 14), and the next batch starts at 16.
            while (otherAdPosition < adapter.data.size) {
                Logger5.d("otherAdPosition:$otherAdPosition")
                adapter.addData(otherAdPosition, FeedData(null, 1003))
                otherAdPositionArray.add(otherAdPosition)
                lastAddAdDataPosition = otherAdPosition
                otherAdPosition += otherAdInterval + 1
            }
            // Each batch gets one new loader that receives only that batch's placeholder
            // positions; these are adapter-data indices used later by onOtherAdRender.
            if (otherAdPositionArray.isNotEmpty()) {
                val expressFeedLoader = ExpressFeedLoaderFactory.factory(
                    otherAdPositionArray,
                    onOtherAdRenderCallback = this@FeedFragment,
                    onOtherAdEventListener = this@FeedFragment
                )
                expressFeedLoader.loadAd()
                expressFeedLoaderList.add(expressFeedLoader)



            }
        }
        if (!isTrackSuccess) {
            isTrackSuccess = true
        }
    }

    override fun onAdClicked(instance: AdInstance<*>) {
        instance.getTrackInfo()

    }

    override fun onAdImpressed(instance: AdInstance<*>) {
        instance.getTrackInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        expressFeedLoaderList.forEach { expressFeedLoader ->
            expressFeedLoader.destroy()
        }
    }


    override fun onOtherAdRender(position: Int, expressFeed: AdInstance<*>?) {
        // The slot is filled only if the index still exists and still holds a 1003 placeholder;
        // the header count is added because notifyItemChanged takes adapter positions, which
        // include header views.
        if (adapter.data.size > position && (adapter.data[position].feedItemType == 1003)) {
            adapter.data[position].realFeedData = expressFeed
            Logger5.d("adPosition + adapter.headerLayoutCount" + position + adapter.headerLayoutCount)
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }
    }


}
