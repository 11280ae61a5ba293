/*
 * Hides the speed-test-finish ad container, through the activity's binding, both when the ad fails
 * to show and when it is closed, so no empty frame is left.
 */
package com.b.w.mob.ui.wifiopt

import com.tencent.mm.ui.core.utils.gone
import unnamed.AdErrorInfo
import unnamed.AdFlyweightListener

internal class AdFlyweightCallback(
    private val activity: SpeedTestFinishActivity
) : AdFlyweightListener {

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        activity.binding.flSpeedTestFinishAd.gone()
    }

    override fun onAdFlyweightClose(uuid: String, type: Int, status: Int, adId: String, id1: Long, id2: Long) {
        activity.binding.flSpeedTestFinishAd.gone()
    }
}
