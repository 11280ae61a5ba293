package com.tencent.mm.ui.core.time

import com.squareup.moshi.JsonClass

/**
 * 数据类
 */
@JsonClass(generateAdapter = true)
data class TimeData(val timestamp: Long)
