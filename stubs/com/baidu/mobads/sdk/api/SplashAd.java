// Stand-in for the Baidu ad SDK's SplashAd: a splash ad. A load always fills (loaded, cached); a show
// adds a gray placeholder reading "AD" to the container and reports presented, then dismissed at once.
// All callbacks arrive on the main thread. The eCPM level is "0".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {

    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(() -> {
            SplashInteractionListener l = listener;
            if (l == null) return;
            l.onADLoaded();
            l.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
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
            SplashInteractionListener l = listener;
            if (l == null) return;
            l.onAdPresent();
            l.onAdDismissed();
        });
    }

    public void destroy() {
        listener = null;
    }

    public String getECPMLevel() {
        return "0";
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
