// Stand-in for the Tencent GDT ad SDK's NativeUnifiedAD: loads native ads. A load always fills, with ads
// titled "AD"; a bound ad reports an exposure. All callbacks arrive on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {

    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new Data());
            }
            listener.onADLoaded(ads);
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static class Data implements NativeUnifiedADData {

        private NativeADEventListener listener;

        @Override
        public String getTitle() {
            return "AD";
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                                 List<View> clickViews) {
            post(() -> {
                NativeADEventListener l = listener;
                if (l != null) l.onADExposed();
            });
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }
}
