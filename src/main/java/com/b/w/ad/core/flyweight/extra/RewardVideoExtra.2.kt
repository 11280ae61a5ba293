package com.b.w.ad.core.flyweight.extra

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required; parsing fails if either key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class RewardVideoExtra(
    /**
     * Reward information, read from "reward_name" and "reward_amount".
     */
    @Json(name = "reward_name") val rewardName: String,
    @Json(name = "reward_amount") val rewardAmount: Int,
)
