/*
 * Finds the network splash ad behind a TopOn splash ad and returns AdIdHelper.extrasOf for it. The
 * top ad info from the status call gives the adapter in its field "a", and the adapter's type
 * picks where the splash ad is read from. GDT and Toutiao have a second place to look, inside an
 * eye ad object, when the direct field does not match. KS, Mobrain and Baidu read one field each
 * and log what they found when it is not the expected type.
 */
package com.b.w.ad.topon.gather;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.network.baidu.BaiduATSplashAdapter;
import com.anythink.network.gdt.GDTATSplashAdapter;
import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.anythink.network.ks.KSATSplashAdapter;
import com.anythink.network.mobrain.MobrainATSplashAdapter;
import com.anythink.network.toutiao.TTATSplashAdapter;
import com.anythink.network.toutiao.TTATSplashEyeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.Logger;
import unnamed.MapGatherer;

/**
 * Finds the network splash ad behind a TopOn splash ad and returns the map from
 * AdIdHelper.extrasOf. Returns null when no supported adapter or ad object is found.
 */
public class TopOnSplashAdsGather implements MapGatherer<ATSplashAd> {

    @Override
    public Map gather(ATSplashAd splash) {
        if (splash != null) {
            // The catch takes Exception, so an Error thrown during the reflection reaches the
            // caller instead of giving null.
            try {
                ATAdStatusInfo info = splash.checkAdStatus();
                ATAdInfo adInfo = info.getATTopAdInfo();
                if (adInfo != null) {
                    // The network adapter and its ad objects sit in the SDK's obfuscated fields
                    FieldReflector a = FieldReflector.of(adInfo).getField("a");
                    if (a.value instanceof GDTATSplashAdapter) {
                        // GDT is looked for first in field "j"; only when that is not a SplashAD
                        // is the eye ad in field "c" opened and its field "a" checked.
                        FieldReflector j = a.getField("j");
                        if (j.value instanceof SplashAD) {
                            return AdIdHelper.extrasOf(j.value);
                        } else {
                            FieldReflector c = a.getField("c");
                            if (c.value instanceof GDTATSplashEyeAd) {
                                FieldReflector a1 = c.getField("a");
                                if (a1.value instanceof SplashAD) {
                                    return AdIdHelper.extrasOf(a1.value);
                                }
                            }
                        }
                    } else if (a.value instanceof TTATSplashAdapter) {
                        // For Toutiao, the type found in "d" picks the path: a TTSplashAd is used
                        // directly, a TTATSplashEyeAd sends the lookup on to field "f".
                        FieldReflector d = a.getField("d");
                        if (d.value instanceof TTSplashAd) {
                            return AdIdHelper.extrasOf(d.value);
                        } else if (d.value instanceof TTATSplashEyeAd) {
                            // The splash ad comes from field "a" of the adapter's field "f", not
                            // from "d" itself. If nothing matches on the GDT or Toutiao paths,
                            // null is returned without any log line.
                            FieldReflector f = a.getField("f");
                            FieldReflector f1 = f.getField("a");
                            if (f1.value instanceof TTSplashAd) {
                                return AdIdHelper.extrasOf(f1.value);
                            }
                        }
                    } else if (a.value instanceof KSATSplashAdapter) {
                        // KS and Baidu both keep their ad in a field named "b"; the adapter's type
                        // decides whether a KsSplashScreenAd or a SplashAd is expected.
                        FieldReflector b = a.getField("b");
                        if (b.value instanceof KsSplashScreenAd) {
                            return AdIdHelper.extrasOf(b.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("KSATSplashAdapter, cant found cls = " + (b.value != null ? b.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof MobrainATSplashAdapter) {
                        // Mobrain's ad is read from field "f" and accepted only as a GMSplashAd.
                        FieldReflector f = a.getField("f");
                        if (f.value instanceof GMSplashAd) {
                            return AdIdHelper.extrasOf(f.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("MobrainATSplashAdapter, cant found cls = " + (f.value != null ? f.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof BaiduATSplashAdapter) {
                        FieldReflector b = a.getField("b");
                        if (b.value instanceof SplashAd) {
                            return AdIdHelper.extrasOf(b.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("BaiduATSplashAdapter, cant found cls = " + (b.value != null ? b.value.getClass().getName() : "null"));
                        }
                    } else {
                        // Reached for an adapter of none of the five handled types; the log line
                        // names its class.
                        Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                        logger.d("cant find splash adapter, " + "cls =" + a.value.getClass().getName());
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Null for a null splash, missing top ad info, an unmatched adapter or field type, or a
        // caught Exception.
        return null;
    }

}
