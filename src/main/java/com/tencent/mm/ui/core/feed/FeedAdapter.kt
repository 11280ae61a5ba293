/*
 * Binds FeedData rows into one shared container layout, choosing how to fill it by item type. Rows
 * of type 1003 show the view of an ad that has already been rendered, or stay empty until one is
 * set. Rows of type 1001 and 1002 get a fresh FeedNewsView filled from the wrapped IBasicCPUData.
 * They then report an impression and register the container for child clicks, which the hosting
 * fragment handles.
 */
package com.tencent.mm.ui.core.feed

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mm.ui.core.R
import unnamed.FeedNewsView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 信息流的适配器
 */
class FeedAdapter : BaseMultiItemQuickAdapter<FeedData, BaseViewHolder>(null) {

    init {
        // 1001：资讯，1002：信息流广告，1003：其他广告位
        val layoutResId = R.layout.feed_native_listview_item
        // All three types share one layout, so only convert decides what goes into the container.
        addItemType(1001, layoutResId)
        addItemType(1002, layoutResId)
        addItemType(1003, layoutResId)
    }

    override fun convert(holder: BaseViewHolder?, item: FeedData?) {
        item?.let {
            if (it.getItemType() == 1003) {
                fillAdItem(holder, it)
            } else {
                fillNewsItem(holder, it)
            }
        }

    }

    private fun fillAdItem(holder: BaseViewHolder?, data: FeedData) {
        holder?.let {
            val outViewGroup = it.getView<ViewGroup>(R.id.native_outer_view)
            // Rows are recycled, so the container is cleared first; while realFeedData is still
            // null the slot stays blank.
            outViewGroup.removeAllViews()
            data.realFeedData?.let {
                outViewGroup.addView(it.getAdView())
            }

        }
    }

    private fun fillNewsItem(holder: BaseViewHolder?, data: FeedData) {
        holder?.let {
            val item = data.realFeedData?.getAdData() as IBasicCPUData
            val outRoot = it.getView<RelativeLayout>(R.id.native_outer_view)
            if (outRoot.childCount > 0) {
                outRoot.removeAllViews()
            }
            val feedNewsView = FeedNewsView(mContext)
            if (feedNewsView.parent != null) {
                val parent = feedNewsView.parent as ViewGroup
                parent.removeView(feedNewsView)
            }
            feedNewsView.setItemData(item)
            outRoot.addView(feedNewsView)
            // The impression is reported only after the view has been attached to the row's
            // container.
            item.onImpression(outRoot)
            it.addOnClickListener(R.id.native_outer_view)
        }
    }

}
