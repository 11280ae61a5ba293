// Stand-in for the Pangle ad SDK's TTAdSdk: init always succeeds, reported on the main thread; the ad
// manager makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdManager.INSTANCE;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
