// Stand-in for the GroMore ad SDK's GMInterstitialAd: an interstitial. A load always fills; a show
// reports shown and closed at once. All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends TTLoadBase {

    private final String adUnitId;
    private GMInterstitialAdListener listener;
    private boolean destroyed;

    public GMInterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        post(() -> {
            if (destroyed || callback == null) return;
            callback.onInterstitialLoad();
        });
    }

    public void showAd(Activity activity) {
        post(() -> {
            GMInterstitialAdListener l = listener;
            if (destroyed || l == null) return;
            l.onInterstitialShow();
            l.onInterstitialClosed();
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(0, adUnitId, "0");
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
