// Stand-in for the TopOn ad SDK's NativeAd: one loaded native ad. Rendering puts a gray placeholder
// reading "AD" (or the view given) into the ad view; the placeholder's first attach to a window reports
// an impression on the main thread.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {

    private final ATAdInfo adInfo = new ATAdInfo();
    private ATNativeEventListener eventListener;

    NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        if (adView == null) return;
        adView.removeAllViews();
        View content = selfRenderView;
        if (content == null) {
            TextView view = new TextView(adView.getContext());
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setTextColor(Color.DKGRAY);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ATNativeEventListener l = eventListener;
                        if (l != null) l.onAdImpressed(adView, adInfo);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            content = view;
        }
        adView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
    }

    public void destory() {
        eventListener = null;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }
}
