// Stand-in for the Kuaishou ad SDK's KsLoadManager: the ad loader. A load always fills with one blank
// ad, delivered on the main thread: a view reading "AD" for feed and splash ads; full-screen ads
// report shown, then closed.
package com.kwad.sdk.api;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    KsLoadManager() {
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            List<KsFeedAd> ads = new ArrayList<>();
            ads.add(new KsFeedAd());
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd() {
            @Override
            public int getInteractionType() {
                return 0;
            }

            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public View getView(Context context, SplashScreenAdInteractionListener l) {
                FrameLayout view = new FrameLayout(context);
                TextView text = new TextView(context);
                text.setText("AD");
                text.setGravity(Gravity.CENTER);
                text.setBackgroundColor(Color.LTGRAY);
                view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        post(() -> {
                            l.onAdShowStart();
                            l.onAdShowEnd();
                        });
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return view;
            }
        }));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        post(() -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd() {
            private KsRewardVideoAd.RewardAdInteractionListener l;

            @Override
            public int getInteractionType() {
                return 0;
            }

            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public void setRewardAdInteractionListener(KsRewardVideoAd.RewardAdInteractionListener listener) {
                l = listener;
            }

            @Override
            public void showRewardVideoAd(Activity activity) {
                post(() -> {
                    if (l == null) return;
                    l.onVideoPlayStart();
                    l.onRewardVerify();
                    l.onPageDismiss();
                });
            }
        })));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        post(() -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd() {
            private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener l;

            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public void setFullScreenVideoAdInteractionListener(KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
                l = listener;
            }

            @Override
            public void showFullScreenVideoAd(Activity activity) {
                post(() -> {
                    if (l == null) return;
                    l.onVideoPlayStart();
                    l.onPageDismiss();
                });
            }
        })));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        post(() -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd() {
            private KsInterstitialAd.AdInteractionListener l;

            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
                l = listener;
            }

            @Override
            public void showInterstitialAd(Activity activity) {
                post(() -> {
                    if (l == null) return;
                    l.onAdShow();
                    l.onAdClosed();
                });
            }
        })));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
