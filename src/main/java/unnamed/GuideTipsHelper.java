/*
 * Sets up shared application context holders and a guide manager whose tip callback routes into
 * showGuideTips. showGuideTips formats the tip text and, after a 500 ms timer, sends it as a
 * package-scoped broadcast. init must run first for the callback to exist; showGuideTips itself
 * only needs a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.utils.Logger;
import com.tencent.mm.ui.core.AppActivityLifecycleCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GuideTipsHelper {

    public static void init(Context context, boolean isT) {
        Logger.setInstance(new LottieLogger());
        AppContext.init(context);
        AppContextHolder.appContext = context;
        AppContext.baseContext = context.getApplicationContext();
        // Construction failures are printed and swallowed, so AuthGuideManager.instance may be
        // left unset after init returns.
        try {
            AuthGuideManager.instance = new AuthGuideManager(context, isT, null, null, (x, y, tips) -> {
                GuideTipsHelper.showGuideTips(context, x, y, tips);
            }, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showGuideTips(Context context, int x, int y, String tips) {
        String formattedTips = new TextFormatter().format(tips);
        AppActivityLifecycleCallback.Companion.setOtherPageNeedBackground(false);
        // The timer emits once on RxJava's computation scheduler by default. The Disposable is not
        // kept, so the pending broadcast cannot be cancelled.
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                Intent intent = new Intent(context.getPackageName() + ".action.ACTION_GUIDE_TIPS");
                intent.putExtra("tips", formattedTips);
                context.sendBroadcast(intent);
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
