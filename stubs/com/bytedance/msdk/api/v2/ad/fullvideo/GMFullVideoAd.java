// Stand-in for the GroMore ad SDK's GMFullVideoAd: a full-screen video. A load always fills; a show
// reports shown, reward verified and closed at once. All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {

    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private boolean destroyed;

    public GMFullVideoAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            if (destroyed || callback == null) return;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void showFullAd(Activity activity) {
        post(() -> {
            GMFullVideoAdListener l = listener;
            if (destroyed || l == null) return;
            l.onFullVideoAdShow();
            l.onRewardVerify(new RewardItem() {
            });
            l.onFullVideoAdClosed();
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
