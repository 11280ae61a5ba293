// Stand-in for the GroMore ad SDK's GMBannerAd: a banner (also a gather target). A load always fills
// its view with a placeholder reading "AD"; the placeholder's first attach to a window reports a show.
// All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {

    private final Context context;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private FrameLayout bannerView;

    public GMBannerAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            bannerView = new FrameLayout(context);
            TextView text = new TextView(context);
            text.setText("AD");
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.LTGRAY);
            text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        GMBannerAdListener l = listener;
                        if (l != null) l.onAdShow();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            bannerView.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (callback != null) callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        listener = null;
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(0, adUnitId, "0");
    }
}
