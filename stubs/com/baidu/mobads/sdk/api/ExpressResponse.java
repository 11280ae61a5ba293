// Stand-in for the Baidu ad SDK's ExpressResponse: one loaded express ad. Its view is a gray
// placeholder reading "AD"; render does nothing more. The eCPM level is "0".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse {

    private final Context context;
    private View adView;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public View getExpressAdView() {
        if (adView == null) {
            TextView view = new TextView(context);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setTextColor(Color.DKGRAY);
            adView = view;
        }
        return adView;
    }

    public String getECPMLevel() {
        return "0";
    }

    public void render() {
    }

    public interface ExpressInteractionListener {
        void onAdUnionClick();

        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String msg, int code);

        void onLpClosed();
    }
}
