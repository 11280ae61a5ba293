// Stand-in for the TopOn ad SDK's ATInterstitial: an interstitial. A load always fills; a show reports
// shown, then closed at once. All callbacks arrive on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {

    private ATInterstitialListener listener;
    private ATAdInfo loadedAdInfo;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(() -> {
            loadedAdInfo = new ATAdInfo();
            ATInterstitialListener l = listener;
            if (l != null) l.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        post(() -> {
            ATInterstitialListener l = listener;
            if (l == null) return;
            ATAdInfo info = loadedAdInfo != null ? loadedAdInfo : new ATAdInfo();
            l.onInterstitialAdShow(info);
            l.onInterstitialAdClose(info);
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
