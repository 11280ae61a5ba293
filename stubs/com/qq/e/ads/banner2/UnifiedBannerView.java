// Stand-in for the Tencent GDT ad SDK's UnifiedBannerView: a banner view. A load always fills it with a
// gray placeholder reading "AD" and reports it received; the placeholder's first attach to a window
// reports an exposure. All callbacks arrive on the main thread. With a null activity the view is built
// on the application context.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedBannerView extends FrameLayout {

    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity != null ? activity : applicationContext());
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedBannerADListener l = listener;
            if (l == null) return;
            removeAllViews();
            addView(placeholder(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            l.onADReceive();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    private View placeholder() {
        TextView view = new TextView(getContext());
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                new Handler(Looper.getMainLooper()).post(() -> {
                    UnifiedBannerADListener l = listener;
                    if (l != null) l.onADExposure();
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) return (Context) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("UnifiedBannerView: no activity and no application context");
    }
}
