// Stand-in for the GroMore ad SDK's GMNativeAd: one loaded native express ad. Its view is a gray
// placeholder reading "AD"; render reports success, and the first attach to a window reports a show.
// All callbacks arrive on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {

    private final Context context;
    private final String adUnitId;
    private GMNativeExpressAdListener listener;
    private View expressView;

    GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        post(() -> {
            GMNativeExpressAdListener l = listener;
            if (l != null) l.onRenderSuccess(0f, 0f);
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            TextView view = new TextView(context);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setTextColor(Color.DKGRAY);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(() -> {
                        GMNativeExpressAdListener l = listener;
                        if (l != null) l.onAdShow();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            expressView = view;
        }
        return expressView;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(0, adUnitId, "0");
    }

    public String getPreEcpm() {
        return "0";
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
