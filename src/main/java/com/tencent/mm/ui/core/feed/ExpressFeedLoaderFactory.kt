/*
 * Builds the AdLoader2 for one batch of placeholder positions: a NativeAdLoader that reports
 * rendered ads and ad events to the two listeners passed in.
 */
package com.tencent.mm.ui.core.feed

import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.NativeAdLoader
import unnamed.OtherAdRenderListener

object ExpressFeedLoaderFactory {

    fun factory(adPositionList: MutableList<Int>, onOtherAdRenderCallback: OtherAdRenderListener, onOtherAdEventListener: AdListener2): AdLoader2 =
        NativeAdLoader(
            adPositionList = adPositionList,
            onOtherAdRenderCallback = onOtherAdRenderCallback,
            onOtherAdEventListener = onOtherAdEventListener
        )

}
