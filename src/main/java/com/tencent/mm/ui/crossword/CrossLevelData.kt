package com.tencent.mm.ui.crossword

/**
 * 关卡数据
 */
data class CrossLevelData(val levelInt: Int, val levelStatus: CrossLevelStatus, val reward: Boolean)
