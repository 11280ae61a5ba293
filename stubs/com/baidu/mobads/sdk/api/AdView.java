// Stand-in for the Baidu ad SDK's AdView: a banner. It is a placeholder reading "AD"; setting the
// listener requests the ad, which always fills (onAdReady); attaching it to a window reports it shown.
// All callbacks arrive on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.json.JSONObject;

public class AdView extends FrameLayout {

    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) this.listener.onAdReady(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onAdShow(new JSONObject());
    }

    public void destroy() {
        listener = null;
    }

    public interface AdViewListener {
        void onAdReady(AdView adView);

        void onAdShow(JSONObject info);

        void onAdClick(JSONObject info);

        void onAdFailed(String reason);

        void onAdSwitch();

        void onAdClose(JSONObject info);
    }
}
