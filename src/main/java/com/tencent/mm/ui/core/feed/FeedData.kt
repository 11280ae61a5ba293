/*
 * Row model holding an optional ad instance, its item type, and a seen-once flag set by the
 * fragment.
 */
package com.tencent.mm.ui.core.feed

import unnamed.AdInstance
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeedData(
    var realFeedData: AdInstance<*>?,
    val feedItemType: Int,
    var isAlreadyShow: Boolean = false
) : MultiItemEntity {

    override fun getItemType(): Int = feedItemType
}
