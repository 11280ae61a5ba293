// Stand-in for the Pangle ad SDK's TTAdManager: makes the ad loader. Every load answers on the main
// thread with a filled ad: a blank view reading "AD" for express, banner and splash ads; full-screen
// ads report shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;

public class TTAdManager {

    static final TTAdManager INSTANCE = new TTAdManager();

    private TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new AdNative(context);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A FrameLayout holding a gray text reading "AD". */
    private static FrameLayout placeholder(Context context) {
        FrameLayout view = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("AD");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.LTGRAY);
        view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static class AdNative implements TTAdNative {

        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd(context))));
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            post(() -> listener.onSplashAdLoad(new SplashAd(context)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            post(() -> {
                listener.onRewardVideoAdLoad(new RewardVideoAd());
                listener.onRewardVideoCached();
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            post(() -> {
                listener.onFullScreenVideoAdLoad(new FullScreenVideoAd());
                listener.onFullScreenVideoCached();
            });
        }
    }

    /** Render reports success; the view's first attach to a window reports a show. */
    private static class ExpressAd implements TTNativeExpressAd {

        private final FrameLayout view;
        private AdInteractionListener listener;

        ExpressAd(Context context) {
            view = placeholder(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(() -> {
                        AdInteractionListener l = listener;
                        if (l != null) l.onAdShow(view, 2);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void render() {
            post(() -> {
                AdInteractionListener l = listener;
                if (l != null) l.onRenderSuccess(view, 0f, 0f);
            });
        }

        @Override
        public void destroy() {
            listener = null;
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            post(() -> {
                AdInteractionListener l = listener;
                if (l == null) return;
                l.onAdShow(view, 2);
                l.onAdDismiss();
            });
        }
    }

    /** The splash view's first attach to a window reports a show, then the countdown's end. */
    private static class SplashAd implements TTSplashAd {

        private final FrameLayout view;
        private AdInteractionListener listener;

        SplashAd(Context context) {
            view = placeholder(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(() -> {
                        AdInteractionListener l = listener;
                        if (l == null) return;
                        l.onAdShow(view, 2);
                        l.onAdTimeOver();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    private static class RewardVideoAd implements TTRewardVideoAd {

        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                RewardAdInteractionListener l = listener;
                if (l == null) return;
                l.onAdShow();
                l.onRewardVerify(true, 0, "", 0, "");
                l.onAdClose();
            });
        }
    }

    private static class FullScreenVideoAd implements TTFullScreenVideoAd {

        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            post(() -> {
                FullScreenVideoAdInteractionListener l = listener;
                if (l == null) return;
                l.onAdShow();
                l.onAdClose();
            });
        }
    }
}
