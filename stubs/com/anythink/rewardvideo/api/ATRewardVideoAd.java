// Stand-in for the TopOn ad SDK's ATRewardVideoAd: a reward video (also a gather target, asked for its
// ad status). A load always fills; a show reports play start, reward and closed at once. All callbacks
// arrive on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class ATRewardVideoAd {

    private ATRewardVideoListener listener;
    private ATAdInfo loadedAdInfo;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(() -> {
            loadedAdInfo = new ATAdInfo();
            ATRewardVideoListener l = listener;
            if (l != null) l.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        post(() -> {
            ATRewardVideoListener l = listener;
            if (l == null) return;
            ATAdInfo info = loadedAdInfo != null ? loadedAdInfo : new ATAdInfo();
            l.onRewardedVideoAdPlayStart(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (loadedAdInfo != null) caches.add(loadedAdInfo);
        return caches;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loadedAdInfo);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
