// Stand-in for the Tencent GDT ad SDK's RewardVideoAD: a reward video. A load always fills; a show
// reports shown, exposed, rewarded and closed at once. All callbacks arrive on the main thread.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class RewardVideoAD {

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        post(() -> {
            if (listener == null) return;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        post(() -> {
            if (listener == null) return;
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
