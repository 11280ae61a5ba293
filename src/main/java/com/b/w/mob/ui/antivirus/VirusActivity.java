/*
 * Runs a timed, animated scan page in three stages and then hands off to a result page. On the
 * first resume, onResume starts a spinning icon and a 7.4-second 0-to-100 counter, then shows a
 * fixed list of phone checks through setupRiskList. VirusAdapter reveals that list's rows one by
 * one, and its onLastItem callback drives the next stage. That stage is showAppIcons, which shows
 * up to ten icons of apps that initView loaded in the background. Next, showNetworkRisks shows a
 * second fixed list whose last row leads to scheduleFinish and reportAndFinish.
 * updateViewVisibility switches the three panels for each stage.
 */
package com.b.w.mob.ui.antivirus;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVirusBinding;
import unnamed.AppInfo;
import unnamed.AppListLoader;
import unnamed.CacheProvider2;
import unnamed.CleanFinishNavigator;
import unnamed.IconAdapter;
import unnamed.Logger5;
import unnamed.PageActivity;

public class VirusActivity extends PageActivity {

    /**
     * Created lazily by getBinding, so initView can read titleLayout before anything else touches
     * the binding.
     */
    public ActivityVirusBinding binding;
    /**
     * Step codes for updateViewVisibility; only their equality with these constants matters.
     */
    static final int STEP_APP_ICONS = 111;
    static final int STEP_FULL_LIST = 113;
    static final int STEP_NOTHING = 110;
    static final int STEP_NET_IFTHEN = 112;
    public View bottomBar;
    public View resultView;
    public TextView percentText;
    /**
     * Set true only when the counter reaches 100; onResume checks it together with
     * progressAnimator.
     */
    public boolean scanFinished;
    public ImageView rotateIcon;
    public TextView statusText;
    public RecyclerView itemList;
    public View listContainer;
    public ObjectAnimator rotateAnimator;
    public ValueAnimator progressAnimator;
    /**
     * Set when the scan starts and read only for the elapsed-time log in onLastItem.
     */
    public long startTime2;
    /**
     * Filled by initView on an io thread with at most ten apps and read by showAppIcons on the
     * main thread.
     */
    public List<AppInfo> appInfos = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this, false);

        // Content is drawn under the translucent status bar, so the title layout is pushed down by
        // the status bar height.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getBinding().titleLayout.getLayoutParams();
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        final CommonTitleBar ctb = findView(R.id.titleBar);
        ctb.setTitle(com.b.w.mob.ui.cleancore.R.string.antiVirusTitle);
        ctb.disableBack();
        rotateIcon = findView(R.id.rotateIcon);
        percentText = findView(R.id.percentText);
        statusText = findView(R.id.statusLabel);
        itemList = findView(R.id.virusList);
        resultView = findView(R.id.resultView);
        listContainer = findView(R.id.listContainer);
        bottomBar = findView(R.id.bottomBar);

        // The app list loads on the io scheduler, and with no observeOn, onNext also runs on that
        // io thread. If loading has not delivered when showAppIcons runs, the grid gets fewer
        // icons or none.
        Observable.create(er -> {
            er.onNext(AppListLoader.loadApps(VirusActivity.this));
            er.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Object o) {
                List<AppInfo> l = (List<AppInfo>) o;
                // A null or empty result leaves appInfos empty; onError also ignores failures,
                // with the same outcome.
                if(l==null|| l.isEmpty()){
                    return;
                }
                List<AppInfo> list = new ArrayList<>();
                // Keeps only the first ten apps: with 25 loaded, indexes 0 to 9 are kept; with 4
                // loaded, all 4 are kept.
                if (l.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        list.add(l.get(i));
                    }
                } else {
                    list.addAll(l);
                }
                appInfos.addAll(list);


            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        CleanFinishNavigator.INSTANCE.notifyFeedCleaned("a_v");
    }


    /**
     * Spins the icon one full turn per second, and the linear interpolator keeps the speed
     * constant across repeats. A repeat count of -1 is ValueAnimator.INFINITE, so only the cancel
     * in onProgressUpdate stops it.
     */
    public final void startRotateAnimation() {
        rotateAnimator = ObjectAnimator
                .ofFloat(rotateIcon, "rotation",
                        new float[]{
                                0.0F, 360.0F});
        rotateAnimator.setDuration(1000L);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.start();
    }

    /**
     * Counts 0 to 100 linearly over 7.4 s, about one step every 74 ms, and runs once; each frame
     * goes to onProgressUpdate.
     */
    public final void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(7400L);
        progressAnimator.setRepeatCount(0);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();

    }

    /**
     * Several frames can yield the same value, so the text may be set twice to one number. The
     * last frame yields exactly 100, which swaps in the done icon, stops the spinner and sets
     * scanFinished.
     */
    private void onProgressUpdate(ValueAnimator anim) {
        int progress = (int) anim.getAnimatedValue();
        percentText.setText(progress + "");
        if (progress == 100) {
            rotateIcon.setImageResource(R.drawable.scanDoneIcon);
            rotateAnimator.cancel();
            scanFinished = true;
        }
    }

    /**
     * First stage: hides only resultView and lists eight phone checks. deferFinish false makes the
     * last revealed row call showAppIcons.
     */
    public final void showPhoneRisks() {
        List<String> items = new ArrayList<>();
        items.add("手机IP泄露");
        items.add("通讯录泄露");
        items.add("信息被偷窥");
        items.add("支付环境安全");
        items.add("摄像头防偷窥");
        items.add("麦克风防窃听");
        items.add("相册安全保密");
        items.add("聊天信息加密");
        updateViewVisibility(STEP_NOTHING);
        setupRiskList(items, false);
    }

    /**
     * Second stage: swaps the list to a five-column icon grid and fades it in. When the fade ends,
     * showNetworkRisks is posted to run 500 ms later on the main thread.
     */
    public final void showAppIcons() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fadeIn);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                List<String> items = new ArrayList<>();
                items.add("SSL安全");
                items.add("ARP攻击");
                items.add("WIFI加密");
                items.add("DNS安全");
                items.add("QoS质量");
                items.add("防火墙服务");
                items.add("IP保护");
                items.add("网络防拦截");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNetworkRisks();
                    }
                }, 500L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        itemList.startAnimation(anim);

        statusText.setText("病毒应用扫描中...");

        // STEP_APP_ICONS hides only listContainer.
        updateViewVisibility(STEP_APP_ICONS);
        GridLayoutManager layout = new GridLayoutManager(this, 5);
        itemList.setLayoutManager(layout);
        IconAdapter adapter = new IconAdapter();
        List<Drawable> drawableList = new ArrayList<>();
        // Takes at most ten icons: with 3 apps loaded the grid shows 3, and with none it is empty.
        if (appInfos != null && appInfos.size() > 0) {
            for (int i = 0; i < Math.min(10, appInfos.size()); i++) {
                drawableList.add(appInfos.get(i).getIcon());
            }

        }
        adapter.setNewData(drawableList);
        // Replacing the VirusAdapter here triggers its onDetachedFromRecyclerView, which drops any
        // reveals still pending.
        itemList.setAdapter(adapter);
    }

    /**
     * Third stage: hides only the bottom bar. deferFinish true makes the last revealed row end the
     * scan.
     */
    public final void showNetworkRisks() {
        List<String> items = new ArrayList<>();
        items.add("SSL安全");
        items.add("ARP攻击");
        items.add("WIFI加密");
        items.add("DNS安全");
        items.add("QoS质量");
        items.add("防火墙服务");
        items.add("IP保护");
        items.add("网络防拦截");

        updateViewVisibility(STEP_NET_IFTHEN);
        setupRiskList(items, true);
        statusText.setText("网络安全扫描中...");
    }


    /**
     * Records the current time in the cache entry for this page, then opens the finish page with
     * this page's id and fixed result texts. Only then does it close this activity.
     */
    private void reportAndFinish() {
        CacheProvider2.getCache("byteww_llqql_delay_time").putLong("action_delay_time_VIRUS", System.currentTimeMillis());
        CleanFinishNavigator.INSTANCE.startCleanFinishForContext(this, getPageId(), referAction, transactionType, "100", "", "", "手机健康分", "安全", "手机当前无风险");

        finish();
    }

    /**
     * Leaves the final state on screen for 800 ms before reportAndFinish runs.
     */
    public final void scheduleFinish() {
        new Handler().postDelayed(() -> reportAndFinish(), 800L);
    }

    /**
     * Shows items in a vertical list that VirusAdapter reveals row by row. Once the fourth row
     * appears, the list scrolls smoothly toward its end. When the last row appears, deferFinish
     * chooses between ending the scan and moving to the icon grid.
     */
    public final void setupRiskList(List<String> items, boolean deferFinish) {
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false blocks finger scrolling, so the list moves only through
                // smoothScrollToPosition.
                return false;
            }


            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state,
                                               int pos) {
                LinearSmoothScroller ss = new LinearSmoothScroller(view.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics dm) {
                        // LinearSmoothScroller reads this as milliseconds per pixel.
                        // 1000/densityDpi is 40 times its default of 25/densityDpi, so at 480 dpi
                        // a 300 px scroll takes about 625 ms.
                        return 1000.0F / dm.densityDpi;
                    }
                };
                ss.setTargetPosition(pos);
                startSmoothScroll(ss);
            }
        };

        itemList.setLayoutManager(layout);
        VirusAdapter adapter = new VirusAdapter();
        adapter.setNewData(items);
        adapter.setCallback(new VirusAdapter.ScrollCallback() {
            @Override

            public void onThirdItem() {
                // Runs once the row at position 3 has been revealed.
                itemList.smoothScrollToPosition(items.size());
            }

            @Override
            public void onLastItem() {
                Logger5.log("onResume:  start --> " + (System.currentTimeMillis() - startTime2));
                if (deferFinish) {
                    statusText.setText("已完成");
                    updateViewVisibility(STEP_FULL_LIST);
                    scheduleFinish();
                } else {
                    showAppIcons();
                }
            }
        });


        itemList.setAdapter(adapter);
    }


    /**
     * Each panel is hidden on two of the four steps and shown otherwise. STEP_NOTHING hides only
     * resultView, STEP_APP_ICONS only listContainer, STEP_NET_IFTHEN only bottomBar, and
     * STEP_FULL_LIST hides all three.
     */
    public final void updateViewVisibility(int step) {
        boolean show = (step == STEP_NOTHING || step == STEP_FULL_LIST);
        resultView.setVisibility(show ? View.GONE : View.VISIBLE);
        boolean show1 = (step == STEP_APP_ICONS || step == STEP_FULL_LIST);
        listContainer.setVisibility(show1 ? View.GONE : View.VISIBLE);

        boolean show2 = (step == STEP_NET_IFTHEN || step == STEP_FULL_LIST);
        bottomBar.setVisibility(show2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan starts on the first resume only; a return to the page finds it still running.
        if (!scanFinished && progressAnimator == null) {
            startTime2 = System.currentTimeMillis();
            startRotateAnimation();
            startProgressAnimation();
            showPhoneRisks();
        }


    }

    /**
     * The body is empty and super is not called, so the back key does nothing and the page stays
     * open until reportAndFinish. The title bar's back is also disabled in initView.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getPageId() {
        // Also passed to the finish page by reportAndFinish.
        return 1600;
    }

    @NonNull
    @Override
    public ActivityVirusBinding getBinding() {
        // Inflated on the first call and reused afterward, so every caller shares one binding.
        if (binding == null) binding = ActivityVirusBinding.inflate(getLayoutInflater());
        return binding;
    }

    @NonNull
    @Override
    public String activityAlias() {
        return "anti_virus";
    }
}
