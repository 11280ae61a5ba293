package com.b.w.ad.tencent.gather.detail;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * GdtAdDetail for a native unified ad. The gatherer reads the ad JSON itself and hands it to parse, so the ad
 * is taken only to tie the detail to its ad type.
 */
public class GdtExpressNativeAdDetail extends GdtAdDetail {
    public GdtExpressNativeAdDetail(NativeUnifiedADData ad) {
    }
}
