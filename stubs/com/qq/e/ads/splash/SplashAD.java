// Stand-in for the Tencent GDT ad SDK's SplashAD: a splash ad (also a gather target). A fetch always
// fills and reports it loaded; a show puts a placeholder reading "AD" into the container and reports
// present, exposure, then dismissed. All callbacks arrive on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAD {

    private SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        post(() -> {
            SplashADListener l = listener;
            if (l != null) l.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        post(() -> {
            SplashADListener l = listener;
            if (l == null) return;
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
            l.onADPresent();
            l.onADExposure();
            l.onADDismissed();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
