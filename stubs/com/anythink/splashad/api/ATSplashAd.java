// Stand-in for the TopOn ad SDK's ATSplashAd: a splash ad. A load always fills in time; a show adds a
// gray placeholder reading "AD" to the container and reports shown, then dismissed at once. All
// callbacks arrive on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATSplashAd {

    private final ATSplashAdListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo loadedAdInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    public void loadAd() {
        post(() -> {
            loadedAdInfo = new ATAdInfo();
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (container != null) {
            TextView view = new TextView(container.getContext());
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setTextColor(Color.DKGRAY);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            if (listener == null) return;
            ATAdInfo info = loadedAdInfo != null ? loadedAdInfo : new ATAdInfo();
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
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
