/*
 * Exposes the user's display name and avatar, a balance read from and added to
 * Wallet.localCashFlow, a level derived from a stored ad count, and a first-entry flag in Fridge;
 * each value is read on access.
 */
package com.tencent.mm.ui.core.redpack

import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.task.local.LocalTaskReward500
import com.tencent.mm.ui.core.wallet.Wallet

object UserCenter {
    var mName = "我"
    var mAvatar = "http://pic.imeitou.com/uploads/allimg/2019121010/jvipu4aiots.jpeg"
    const val KEY_AMOUNT = "amount"
    const val KEY_FIRST_IN = "first_in"
    const val KEY_BIG_MONEY = "big_money"

    /**
     * Widens the balance to Long; throws if localCashFlow holds no value.
     */
    fun getCashAbleAmount() = Wallet.localCashFlow.value!! * 1L
    fun addBigMoney(amount: Long) {
        // The amount is cut to Int before adding, so values beyond Int range wrap.
        Wallet.localCashFlow.value = Wallet.localCashFlow.value!! + amount.toInt()
    }

    val nextReward
        get() = LocalTaskReward500.getTaskReward()

    fun getIsFirstIn(): Boolean = Fridge.get().getBoolean(KEY_FIRST_IN, true)

    val level: Int
        get() {
            val adCnt = adCnt
            // The first matching branch wins, so 1800 gives level 14 and 250 gives 9; negative
            // counts fall to level 1.
            return when {
                adCnt == 0 -> 1
                adCnt in 1..2 -> 2
                adCnt in 3..5 -> 3
                adCnt in 6..10 -> 4
                adCnt in 11..20 -> 5
                adCnt in 21..50 -> 6
                adCnt in 51..100 -> 7
                adCnt in 101..200 -> 8
                adCnt in 201..320 -> 9
                adCnt in 321..470 -> 10
                adCnt in 471..600 -> 11
                adCnt in 601..800 -> 12
                adCnt in 801..1200 -> 13
                adCnt in 1201..1800 -> 14
                adCnt in 1800..3000 -> 15
                adCnt > 3000 -> 16
                else -> 1
            }
        }
    val adCnt
        get() = Fridge.get().getInt("key_ad_reward_show_size", 0)

    fun saveFirstIn() {
        Fridge.get().putBoolean(KEY_FIRST_IN, false)
    }

    fun enoughToCash() = getCashAbleAmount() >= 50000L
}
