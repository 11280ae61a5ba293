package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 激励视频类型广告的数据
@JsonClass(generateAdapter = true)
data class RewardVideoExtra(
    @Json(name = "reward_name")
    val rewardName: String,
    @Json(name = "reward_amount")
    val rewardAmount: Int
)
