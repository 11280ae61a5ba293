// Stand-in for the Baidu ad SDK's RewardVideoAd: a reward video. A load always fills (loaded, video
// downloaded); a show reports shown, then closed at once. All callbacks arrive on the main thread.
// The eCPM level is "0".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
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

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playProgress);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }
}
