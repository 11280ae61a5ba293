/*
 * Carries the coin count of a granted reward.
 */
package com.tencent.mm.ui.core.task

data class RewardMessage(val coinNum: Int)
