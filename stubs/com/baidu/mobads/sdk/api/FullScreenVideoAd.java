// Stand-in for the Baidu ad SDK's FullScreenVideoAd: a full-screen video. A load always fills (loaded,
// video downloaded); a show reports shown, then closed at once. All callbacks arrive on the main
// thread. The eCPM level is "0".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullScreenVideoAd {

    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(() -> {
            if (listener == null) return;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdClose(0f);
        });
    }

    public String getECPMLevel() {
        return "0";
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface FullScreenVideoAdListener {
        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String msg);

        void onAdLoaded();

        void playCompletion();

        void onAdShow();

        void onAdSkip(float playProgress);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
