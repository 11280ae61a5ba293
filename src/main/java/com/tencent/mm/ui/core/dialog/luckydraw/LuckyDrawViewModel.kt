/*
 * Holds the nine-cell prize grid and drives the spinning highlight. init seeds fixed amounts and
 * disables the centre cell. startLuckyDraw finds the target cell for a cash amount. It then
 * animates an integer counter, maps each value through the clockwise ring and publishes the
 * resulting grid index in luckyDrawWithdrawListSelectFlow, calling the callback when the animation
 * ends.
 */
package com.tencent.mm.ui.core.dialog.luckydraw

import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.dialog.loading.LuckyDrawCallback
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * A StateFlow only emits on a new value, so changing the grid means assigning a new list.
     */
    val luckyDrawWithdrawListFlow =
        MutableStateFlow<List<LuckyDrawWithdrawData>>(mutableListOf())

    /**
     * -1 means no cell is highlighted, matching the adapter's selectIndex convention.
     */
    val luckyDrawWithdrawListSelectFlow =
        MutableStateFlow<Int>(-1)


    // Clockwise path of item indices around the 3x3 grid
    private val luckyDrawLocus: List<Int> = listOf(0, 1, 2, 5, 8, 7, 6, 3)

    /**
     * Index 4 is the centre cell. It is not on the locus and is disabled, so it is never
     * highlighted or drawn.
     */
    init {
        luckyDrawWithdrawListFlow.value =
            mutableListOf<LuckyDrawWithdrawData>().apply {
                add(0, LuckyDrawWithdrawData(2000, true))
                add(1, LuckyDrawWithdrawData(100, true))
                add(2, LuckyDrawWithdrawData(0, true))
                add(3, LuckyDrawWithdrawData(30, true))
                add(4, LuckyDrawWithdrawData(0, false))
                add(5, LuckyDrawWithdrawData(200, true))
                add(6, LuckyDrawWithdrawData(300, true))
                add(7, LuckyDrawWithdrawData(1000, true))
                add(8, LuckyDrawWithdrawData(0, true))
            }
    }


    fun startLuckyDraw(cashNum: Int, luckyDrawCallback: LuckyDrawCallback) {
        // An amount missing from the list gives indexOf(null) = -1, so the end value is 31 and the
        // draw stops on cell 3.
        val luckIndex = if (cashNum != 0) {
            luckyDrawWithdrawListFlow.value.indexOf(
                luckyDrawWithdrawListFlow.value.firstOrNull {
                    it.cashNum == cashNum
                }
            )
        } else {
            // Zero amounts are the two "???" cells at grid indices 2 and 8.
            listOf(2, 8).random()
        }
        val luckLocusIndex = luckyDrawLocus.indexOf(luckIndex)
        // Four full laps before stopping on the target
        ValueAnimator.ofInt(luckyDrawLocus.size * 4 + luckLocusIndex)
            .apply {
                addUpdateListener {
                    val v = it.animatedValue as Int
                    // For cashNum 1000, the grid index is 7 and the locus position is 5, so the
                    // counter ends at 37 and 37 % 8 = 5 lands on cell 7.
                    luckyDrawWithdrawListSelectFlow.value = luckyDrawLocus[v % luckyDrawLocus.size]
                }
                // The highlight speeds up, then slows as it nears the target over the 4 seconds.
                interpolator = AccelerateDecelerateInterpolator()
                duration = 4000
                doOnEnd {
                    luckyDrawCallback.onEnd()
                }
            }.start()
    }

    fun setLuckyCoins(luckyCoins: Int) {
    }


}
