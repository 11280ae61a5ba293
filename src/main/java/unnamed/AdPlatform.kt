/*
 * Converts the ad network id of a shown ad into an entry from AdPlatformTable. It returns that
 * entry's code or name. A null receiver, a missing showEcpm or an unlisted id yields 0 or an empty
 * string. For example, network id 2 looks up type 8, and id 6 looks up type 3.
 */
package unnamed

import com.bytedance.msdk.api.base.TTLoadBase
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

// Maps the mediation network id of the shown ad to the app's own platform entry
fun TTLoadBase?.platformCodeOf(): Int =
    when (this?.showEcpm?.adNetworkPlatformId) {
        1 -> AdPlatformTable.findByType(1)
        2 -> AdPlatformTable.findByType(8)
        3 -> AdPlatformTable.findByType(2)
        4 -> AdPlatformTable.findByType(6)
        6 -> AdPlatformTable.findByType(3)
        7 -> AdPlatformTable.findByType(5)
        8 -> AdPlatformTable.findByType(7)
        else -> null
    }?.code ?: 0

/**
 * Looks up only network ids 1, 3 and 6, using the same types as the code lookups. Every other id
 * returns an empty string.
 */
fun GMNativeAd?.platformNameOf(): String =
    when (this?.showEcpm?.adNetworkPlatformId) {
        1 -> AdPlatformTable.findByType(1)
        3 -> AdPlatformTable.findByType(2)
        6 -> AdPlatformTable.findByType(3)
        else -> null
    }?.name ?: ""

/**
 * Uses the same id-to-type table as the TTLoadBase overload, so both receivers report the same
 * code for a given network.
 */
fun GMNativeAd?.platformCodeOf(): Int =
    when (this?.showEcpm?.adNetworkPlatformId) {
        1 -> AdPlatformTable.findByType(1)
        2 -> AdPlatformTable.findByType(8)
        3 -> AdPlatformTable.findByType(2)
        4 -> AdPlatformTable.findByType(6)
        6 -> AdPlatformTable.findByType(3)
        7 -> AdPlatformTable.findByType(5)
        8 -> AdPlatformTable.findByType(7)
        else -> null
    }?.code ?: 0
