// Stand-in for the TopOn ad SDK's ATBannerView: a banner view (also a gather target, asked for its ad
// status). A load always fills it with a gray placeholder reading "AD" and reports it loaded; the
// placeholder's first attach to a window reports a show. All callbacks arrive on the main thread.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

public class ATBannerView extends FrameLayout {

    private ATBannerListener listener;
    private ATAdInfo loadedAdInfo;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATBannerListener l = listener;
            if (l == null) return;
            loadedAdInfo = new ATAdInfo();
            TextView text = new TextView(getContext());
            text.setText("AD");
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.LTGRAY);
            text.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ATBannerListener current = listener;
                        if (current != null) current.onBannerShow(loadedAdInfo);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            removeAllViews();
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            l.onBannerLoaded();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loadedAdInfo);
    }
}
