package com.tencent.mm.ui.crossword

/**
 * 配置数据
 */
data class CrosswordConfig(val freeTimes: Int, val awardedTimes: Int, val increaseTimes: Int, val passTimes: Int)
