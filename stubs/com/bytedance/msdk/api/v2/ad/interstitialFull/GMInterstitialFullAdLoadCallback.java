// Stand-in for the GroMore ad SDK's GMInterstitialFullAdLoadCallback: the full-screen interstitial load result.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoad();

    void onInterstitialFullCached();

    void onInterstitialFullLoadFail(AdError adError);
}
