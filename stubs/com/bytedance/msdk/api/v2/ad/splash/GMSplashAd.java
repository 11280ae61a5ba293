// Stand-in for the GroMore ad SDK's GMSplashAd: a splash ad (also a gather target). A load always
// fills; a show puts a placeholder reading "AD" into the container and reports shown, then dismissed.
// All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {

    private final String adUnitId;
    private GMSplashAdListener listener;
    private boolean destroyed;

    public GMSplashAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        post(() -> {
            if (!destroyed && callback != null) callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        post(() -> {
            GMSplashAdListener l = listener;
            if (destroyed || l == null) return;
            FrameLayout view = new FrameLayout(container.getContext());
            TextView text = new TextView(container.getContext());
            text.setText("AD");
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.LTGRAY);
            view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            l.onAdShow();
            l.onAdDismiss();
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
