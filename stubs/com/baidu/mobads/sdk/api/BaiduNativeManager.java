// Stand-in for the Baidu ad SDK's BaiduNativeManager: the express (feed) ad loader. A load always fills
// with one blank express ad, delivered on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {

    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new ExpressResponse(context));
            listener.onNativeLoad(ads);
        });
    }

    public interface ExpressAdListener {
        void onNoAd(int code, String msg);

        void onNativeLoad(List<ExpressResponse> ads);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onNativeFail(int code, String msg);
    }
}
