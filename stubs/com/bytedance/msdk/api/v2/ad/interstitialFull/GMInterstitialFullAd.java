// Stand-in for the GroMore ad SDK's GMInterstitialFullAd: a full-screen interstitial. A load always
// fills; a show reports shown, reward verified and closed at once. All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {

    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean destroyed;

    public GMInterstitialFullAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            if (destroyed || callback == null) return;
            callback.onInterstitialFullLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void showAd(Activity activity) {
        post(() -> {
            GMInterstitialFullAdListener l = listener;
            if (destroyed || l == null) return;
            l.onInterstitialFullShow();
            l.onRewardVerify(new RewardItem() {
            });
            l.onInterstitialFullClosed();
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
