// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD: a full-screen or half-screen interstitial. A load
// always fills (received, rendered, cached); a show reports opened, exposed and closed at once. All
// callbacks arrive on the main thread. No video plays, so the media listener is never called.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {

    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadFullScreenAD() {
        post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l == null) return;
            l.onADReceive();
            l.onRenderSuccess();
            l.onVideoCached();
        });
    }

    public void loadAD() {
        loadFullScreenAD();
    }

    public void show(Activity activity) {
        showFullScreenAD(activity);
    }

    public void showFullScreenAD(Activity activity) {
        post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l == null) return;
            l.onADOpened();
            l.onADExposure();
            l.onADClosed();
        });
    }

    public void destroy() {
        listener = null;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
