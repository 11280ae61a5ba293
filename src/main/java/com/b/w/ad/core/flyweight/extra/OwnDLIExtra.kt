package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 自有深度链接的数据
@JsonClass(generateAdapter = true)
data class OwnDLIExtra(
    @Json(name = "dpl")
    val deepLink: String,
    @Json(name = "cvr")
    val coverUrl: String,
    @Json(name = "lk")
    val linkUrl: String,
    // 广告渠道
    @Json(name = "chn")
    val channel: String,
    @Json(name = "tsk")
    val taskId: String
)
