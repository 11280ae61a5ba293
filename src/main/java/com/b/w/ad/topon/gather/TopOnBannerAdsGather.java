/*
 * Walks from a TopOn banner view to the ad object of the network that filled it and returns
 * AdIdHelper.extrasOf for that object. It asks the view for its status, takes the top ad info,
 * reads the adapter from that info's field "a", then reads one more field chosen by the adapter's
 * type. Only GDT and Toutiao adapters have branches; any other adapter gives null.
 */
package com.b.w.ad.topon.gather;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.network.gdt.GDTATBannerAdapter;
import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class TopOnBannerAdsGather implements MapGatherer<ATBannerView> {

    /**
     * Returns the AdIdHelper.extrasOf map of the matched ad, or null. Any failure while reading SDK state is swallowed,
     * including Errors, because the catch takes Throwable.
     */
    @Override
    public Map gather(ATBannerView atBannerView) {
        if (atBannerView != null) {
            try {
                ATAdStatusInfo info = atBannerView.checkAdStatus();
                // When the top ad info is null, nothing is read and the method falls through to
                // return null.
                ATAdInfo adInfo = info.getATTopAdInfo();
                if (adInfo != null) {
                    // The network adapter and its ad objects sit in the SDK's obfuscated fields
                    FieldReflector moduleA = FieldReflector.of(adInfo).getField("a");
                    // For GDT the banner view sits in the adapter's field "d"; any other content
                    // there gives null, not a further lookup.
                    if (moduleA.value instanceof GDTATBannerAdapter) {
                        FieldReflector d = moduleA.getField("d");
                        if (d.value instanceof UnifiedBannerView) {
                            return AdIdHelper.extrasOf(d.value);
                        }
                    } else if (moduleA.value instanceof TTATBannerAdapter) {
                        // Field "n" is tried first as a TTNativeExpressAd, and field "g" is read
                        // as a TTBannerAd only when "n" does not match, so if both hold ads the
                        // express ad wins.
                        FieldReflector n = moduleA.getField("n");
                        if (n.value instanceof TTNativeExpressAd) {
                            return AdIdHelper.extrasOf(n.value);
                        } else {
                            FieldReflector g = moduleA.getField("g");
                            if (g.value instanceof TTBannerAd) {
                                return AdIdHelper.extrasOf(g.value);
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {

            }
        }
        // Reached for a null view, missing top ad info, an unmatched adapter or field type, or any
        // thrown failure.
        return null;
    }

}
