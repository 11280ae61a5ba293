/*
 * Shows the result screen after a tool finishes. It reads the outcome texts and circular-reveal
 * coordinates from the launching Intent, derives page ids and a title from prePage, fills the
 * result views and attaches a result fragment. When the result Lottie animation ends it shows a
 * loading panel and requests one ad, while a Handler message raises a blocking overlay after three
 * seconds unless an ad callback or the user cancels it first. A second ad is requested up front
 * and kept in adResult, which back handling checks before leaving. The ad callbacks, the overlay
 * click and back handling coordinate through overlayHidden and pending message 0.
 */
package com.b.w.mob.ui.home.finish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.R;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdListener;
import unnamed.AdFlyweight;
import unnamed.CacheProvider2;
import unnamed.WallpaperGuideFragment;
import unnamed.FinishFunctionFragment;
import unnamed.PageActivity;
import unnamed.AdErrorInfo;
import unnamed.EventBus;
import unnamed.Logger5;
import unnamed.AdFlyweightListener;
import unnamed.AdSlotManager;
import unnamed.BaseResultFragment;
import unnamed.CleanMainBinding;

/**
 * 说明：结果页
 */
public class BWFinishActivity extends PageActivity {
    public CommonTitleBar titleBar;
    public ConstraintLayout contentLayout;
    public ConstraintLayout mainLayout;
    public ImageView iconImage;
    /**
     * Taken from iconImage's drawable in initView; the cast throws ClassCastException if the
     * layout gives that image any drawable other than an AnimationDrawable.
     */
    public AnimationDrawable iconAnimation;
    public TextView sizeText;
    public TextView unitText;
    public TextView descText;
    public TextView titleText;
    public TextView finishTipsText;
    public ScrollView contentScroll;
    public ViewGroup adContainer;
    public ViewGroup flyweightContainer;

    /**
     * Raw Intent extras, null when the sender leaves them out; a null or empty resultUnit makes
     * bindResultData hide unitText instead of setting it.
     */
    public String resultSize;
    public String resultUnit;
    public String finishTips;
    /**
     * Set by applyPageConfig from prePage and 0 when no case matches; it is returned by getPageId,
     * sent with the 1030 ad request and put into the fragment bundle as "prePage".
     */
    public int pageId;
    public int titleResId;
    public int transactionType2;
    public boolean isDealt;
    /**
     * When true, showResultFragment picks the wallpaper guide fragment and initView clears the
     * guide flag in the cache.
     */
    public boolean isWallpaperGuide;
    //遮罩区域
    public View overlayView;
    //创建动画view 进行颜色填充
    public View revealView;

    @Override
    public int getPageId() {
        return pageId;
    }

    /**
     * Makes the fragment host visible and swaps its content for the given fragment.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once state
     * has been saved. A cancelable fragment hides the title bar and keeps its space (INVISIBLE,
     * not GONE); otherwise a fragment asking for tips switches the bar to white mode.
     */
    private void showFragment(BaseResultFragment fragment) {
        findView(R.id.ll11IlIl1I1I).setVisibility(View.VISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ll11IlIl1I1I, fragment)
                .commitAllowingStateLoss();
        if (fragment.isCancelable()) {
            titleBar.setVisibility(View.INVISIBLE);
        } else if (fragment.shouldShowTips()) {
            titleBar.setWhiteMode();
        }
        fragment.getLayoutStatusBarColor();
    }

    /**
     * Maps prePage to three ids and a title, following the pattern prePage+99, +97 and +98; for
     * example 1200 gives pageId 1299, titleResId 1297 and transactionType2 1298. Both 111 and 1100
     * map to the 1199 set. Some cases also post an event, so this must run after the result extras
     * are read.
     */
    public final void applyPageConfig() {
        String title = "";
        switch (prePage) {
            case 111:
            case 1100:
                pageId = 1199;
                titleResId = 1197;
                transactionType2 = 1198;
                title = getResources().getString(R.string.IllI1IIlIII);
                break;
            case 1200:
                pageId = 1299;
                titleResId = 1297;
                transactionType2 = 1298;
                title = getString(R.string.IllII1l1lIII1);
                // Posts the two strings joined, so a size of "12" and a unit of "MB" post "12MB".
                EventBus.get("after_used_cooling").post(this.resultSize + this.resultUnit);
                break;
            case 1300:
                pageId = 1399;
                titleResId = 1397;
                transactionType2 = 1398;
                title = getString(R.string.I1Il1II1IlI1);
                EventBus.get("after_used_speed").post("");
                break;
            case 1400:
                pageId = 1499;
                titleResId = 1497;
                transactionType2 = 1498;
                title = getResources().getString(R.string.I11lII11IIll1);
                break;
            case 1500:
                pageId = 1599;
                titleResId = 1597;
                transactionType2 = 1598;
                title = getString(R.string.I111lI11ll);
                EventBus.get("after_used_wechat").post("");
                break;
            case 1600:
                pageId = 1699;
                titleResId = 1697;
                transactionType2 = 1698;
                title = getResources().getString(R.string.I1I1IlIlIII);
                EventBus.get("after_used_virus").post("");
                break;
            case 3100:
                pageId = 3199;
                titleResId = 3197;
                transactionType2 = 3198;
                title = getString(R.string.I11l1IIlIl1);
                break;
            case 3200:
                pageId = 3299;
                titleResId = 3297;
                transactionType2 = 3298;
                title = getString(R.string.lll1l111);
                EventBus.get("after_used_saving").post(this.finishTips);
                break;
            case 3300:
                pageId = 3399;
                titleResId = 3397;
                transactionType2 = 3398;
                title = getString(R.string.I1I1I11IIIII1);
                break;
            case 3400:
                pageId = 3499;
                titleResId = 3497;
                transactionType2 = 3498;
                title = getString(R.string.Il1I1I1l1l);
                break;
            // Only pageId is reset here; titleResId and transactionType2 keep their earlier
            // values, and the title stays empty.
            default:
                pageId = 0;
        }
        titleBar.setTitle(title);
    }

    /**
     * Set once the user dismisses the overlay, by tapping it or by pressing back; after that a
     * late ad result is no longer shown.
     */
    public boolean overlayHidden = false;

    /**
     * Passes showFragment as the FragmentAdder, so whichever fragment showResultFragment builds
     * goes straight into the host container.
     */
    public final void attachResultPage(){
        showResultFragment(this::showFragment);
    }
    /**
     * Created during construction, so it is bound to the main looper. Message 0 shows the overlay
     * and message 8 hides it; other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    getOverlayView(BWFinishActivity.this).setVisibility(View.VISIBLE);
                    break;
                case 8:
                    getOverlayView(BWFinishActivity.this).setVisibility(View.GONE);
                    break;
            }
        }
    };

    @NonNull
    @Override
    public String activityAlias() {
        return "tools_finish";
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this, true);
        ((ConstraintLayout.LayoutParams)getBinding().titleBar.getLayoutParams()).setMargins(0,StatusBarUtils.getStatusBarHeight(this),0,0);
        revealView = findView(R.id.IlIIl11III111);
        titleBar = findView(R.id.I1I1I11IIIII1);
        titleBar.setBackgroundTransparent();
        contentLayout = findView(R.id.llllI1IIIl111);
        mainLayout = findView(R.id.IIl111ll1111);
        iconImage = findView(R.id.IllII1l1lIII1);
        // titleBar must be found before applyPageConfig runs, because applyPageConfig ends with
        // titleBar.setTitle.
        iconAnimation = (AnimationDrawable) iconImage.getDrawable();

        sizeText = findView(R.id.llIll111II1lI);
        unitText = findView(R.id.l11111ll1IIII);
        descText = findView(R.id.I1l11I11l1ll1);
        titleText = findView(R.id.Illlll1l1I);
        finishTipsText = findView(R.id.lIlll1llIIII1);

        contentScroll = findView(R.id.I1I1IlIlIII);
        adContainer = findView(R.id.I1IIIl11l11ll);
        flyweightContainer = findView(R.id.IIlllllll1l);
        loadingAnimation = findView(R.id.I111l1I1llIll);
        // The loading animation loops without end until cancelAnimation is called by an ad
        // callback, hideOverlay or resetOverlay.
        loadingAnimation.setAnimation("video_ad_loading.zip");
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        overlayView = findView(R.id.l1lIII111I1);
        resultSize = getIntent().getStringExtra("extra_result_size");
        resultUnit = getIntent().getStringExtra("extra_result_unit");
        finishTips = getIntent().getStringExtra("extra_result_finish_tips");
        // A nonzero topY pins mainLayout to the top edge: bias 0 with a top margin, so a topY of
        // 240 places its top 240 px below the parent's top. 0 keeps the layout's own bias.
        int topY = getIntent().getIntExtra("extra_finish_top_y", 0);
        if (topY != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
            layoutParams.verticalBias = 0;
            layoutParams.topMargin = topY;
            mainLayout.requestLayout();
        }
        // Runs after resultSize, resultUnit and finishTips are read, since some cases post those
        // values on the event bus.
        applyPageConfig();
        overlayView.setOnClickListener(this::hideOverlay);
        Intent intent = getIntent();
        isDealt = intent.getBooleanExtra("extra_result_isdealed", false);
        isWallpaperGuide = intent.getBooleanExtra("extra_result_is_WALLPAPER", false);
        // Records in the cache that the wallpaper guide path has been taken; the key is written as
        // false each time this path runs.
        if (isWallpaperGuide) {
            //处理壁纸设置引导开关
            CacheProvider2.getCache("byteww_llqql_function_st").putBoolean("is_first_speed_without_guide", false);
        }
        rightTips = intent.getStringExtra("extra_result_right_tips");
        descTips = intent.getStringExtra("extra_result_desc_tips");
        titleTips = intent.getStringExtra("extra_result_title_tips");

        // The -1 defaults from onCreate mean no reveal was requested; all three values must be
        // present for the animated entry.
        if (startX != -1 && startY != -1 && startRadius != -1) {
            revealView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The reveal radius depends on the view height, so it waits for a
                            // layout pass that gives nonzero size, then removes itself so the
                            // reveal starts only once.
                            if (getRevealView(BWFinishActivity.this).getWidth() != 0 && getRevealView(BWFinishActivity.this).getHeight() != 0) {
                                startCircularReveal();
                                getRevealView(BWFinishActivity.this).getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        } else {
            // Without reveal coordinates the colored view is shown at once, with no animation.
            revealView.setVisibility(View.VISIBLE);
        }
        // Runs last because it reads descTips and titleTips, which are set just above.
        bindResultData();
    }

    @Override
    public void setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false);
    }

    public CleanMainBinding binding;

    @NonNull
    @Override
    public CleanMainBinding getBinding() {
        // Inflated on first use and cached, so initView's title bar margin and any later caller
        // work on the same view tree.
        if (binding == null) {
            binding = CleanMainBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    /**
     * Lets showResultFragment build the fragment while the caller decides how to attach it;
     * attachResultPage supplies showFragment.
     */
    public interface FragmentAdder {

        void addFragment(BaseResultFragment fragment);
    }

    /**
     * Builds the fragment for the result area. The function fragment gets prePage and
     * transactionType both through setters and through its argument bundle, together with the
     * title and finish tips.
     */
    public final void showResultFragment(FragmentAdder adder) {
        Logger5.d("结果页isWallpaperGuide:" + isWallpaperGuide);
        if (isWallpaperGuide) {
            adder.addFragment(new WallpaperGuideFragment());
        } else {
            FinishFunctionFragment functionFragment = new FinishFunctionFragment();
            functionFragment.setPrePage(getPrePage());
            functionFragment.setTransactionType(transactionType);
            Bundle bundle = new Bundle();
            // The bundle's "prePage" holds this page's own pageId, while setPrePage above receives
            // the previous page's code, so the two values differ.
            bundle.putInt("prePage", pageId);
            bundle.putInt("transactionType", transactionType);
            bundle.putString("extra_result_title_tips", titleTips);
            bundle.putString("extra_result_finish_tips", finishTips);
            functionFragment.setArguments(bundle);
            adder.addFragment(functionFragment);
        }
    }

    public AdFlyweight adResult;
    //出现动画的view
    public LottieAnimationView loadingAnimation;
    /**
     * How long the loading panel stays up before message 0 raises the blocking overlay, unless an
     * ad callback removes the message first.
     */
    public final long delayMillis = 3000L;

    //圆形展开动画的起点和起始半径
    public int startX;
    public int startY;
    public float startRadius;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void startCircularReveal() {
        // Starting a reveal animator on a detached view fails, so the method does nothing until
        // the view is in a window.
        if (revealView.isAttachedToWindow()) {
            // 设置动画属性
            float finalRadius = (float) Math.sqrt(
                    startX * startX
                            + Math.pow((revealView.getHeight() - startY), 2));

            revealView.setVisibility(View.VISIBLE);
            // 创建圆形展开动画
            Animator animator = ViewAnimationUtils.createCircularReveal(revealView, startX, startY, startRadius, finalRadius);
            animator.setDuration(800)
                    .setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    public String titleTips;
    public String descTips;
    public String rightTips;

    public final int getTransactionType() {
        return transactionType2;
    }

    /**
     * Starts the loading panel and its animation, schedules the overlay after delayMillis, then
     * requests the 1030 ad tied to this activity's lifecycle scope. Every path out of the request
     * cancels the loading animation and hides the panel and the overlay.
     */
    public final void showFlyweightAd() {
        findView(R.id.IlIII111Ill1I).setVisibility(View.VISIBLE);
        findView(R.id.I1I1lIllI).setVisibility(View.GONE);
        loadingAnimation.playAnimation();
        //延时后显示遮罩
        handler.sendEmptyMessageDelayed(0, delayMillis);
        AdSlotManager.getInstance().loadAd(1030, pageId, this.getStartAction(), new AdListener() {
            // Cleanup used after an ad is shown. It also removes a still pending message 0, so the
            // overlay cannot appear after the ad is up.
            private void resetOverlay(){
                loadingAnimation.cancelAnimation();
                getHandler(BWFinishActivity.this).removeMessages(0);
                findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                getOverlayView(BWFinishActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void onADFailed() {
                loadingAnimation.cancelAnimation();
                findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                getOverlayView(BWFinishActivity.this).setVisibility(View.GONE);
                getHandler(BWFinishActivity.this).removeMessages(0);
                findView(R.id.I1I1lIllI).setVisibility(View.GONE);
            }

            @Override
            public void onADFallOut(@NonNull AdFlyweight adFlyweight) {
                getAdContainer(BWFinishActivity.this).setVisibility(View.VISIBLE);
                findView(R.id.I1I1lIllI).setVisibility(View.GONE);
                if (!isOverlayHidden(BWFinishActivity.this)) {
                    adFlyweight.show(BWFinishActivity.this, getAdContainer(BWFinishActivity.this), new AdFlyweightListener() {
                        @Override
                        public void onAdFlyweightShow() {
                            findView(R.id.I1I1lIllI).setVisibility(View.GONE);
                            findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFlyweightClick() {

                        }

                        @Override
                        public void onAdFlyweightClose(@NonNull String adSlotId, int levelADId, int categoryId, @NonNull String positionType, long elapsed, long finishTime) {
                            getAdContainer(BWFinishActivity.this).setVisibility(View.GONE);
                            loadingAnimation.cancelAnimation();
                            findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                            getOverlayView(BWFinishActivity.this).setVisibility(View.GONE);
                            handler.removeMessages(0);
                        }

                        @Override
                        public void onAdFlyweightShowFailure(@NonNull AdErrorInfo i) {
                            loadingAnimation.cancelAnimation();
                            findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                            getOverlayView(BWFinishActivity.this).setVisibility(View.GONE);
                            handler.removeMessages(0);
                            findView(R.id.I1I1lIllI).setVisibility(View.GONE);
                        }
                    });
                    // Posted on a separate Handler, so handler.removeMessages does not cancel it;
                    // 255 ms after show is called, the loading state and overlay are cleared even
                    // if no show callback arrives.
                    new Handler().postDelayed(this::resetOverlay,255L);
                }
            }
        }, LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * Fills the texts, then plays the result animation, whose end triggers showFlyweightAd. It
     * also attaches the result fragment and requests the 1020 ad, whose result is only stored, not
     * shown.
     */
    public final void bindResultData() {
        sizeText.setText(resultSize);
        // TextUtils.isEmpty covers both null and "", so a missing unit hides the view and leaves
        // no empty gap.
        if (TextUtils.isEmpty(resultUnit)) {
            unitText.setVisibility(View.GONE);
        } else {
            unitText.setText(resultUnit);
        }
        descText.setText(this.descTips);
        titleText.setText(this.titleTips);
        finishTipsText.setText(this.finishTips);
        LottieAnimationView viewById = findView(R.id.I1Il1II1IlI1);
        viewById.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showFlyweightAd();
            }
        });
        viewById.playAnimation();
        attachResultPage();
        AdSlotManager.getInstance().loadAd(1020, transactionType2, this.getStartAction(), new AdListener() {
            @Override
            public void onADFailed() {
            }

            @Override
            public void onADFallOut(@NonNull AdFlyweight adFlyweight) {
                // Kept for onBackPressed; stays null if the request fails or has not returned yet.
                adResult = adFlyweight;
            }
        }, LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * Click handler for the overlay. It does the same cleanup as the ad callbacks and also sets
     * overlayHidden, so a later ad result is not shown.
     */
    private void hideOverlay(View view) {
        loadingAnimation.cancelAnimation();
        handler.removeMessages(0);
        findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
        overlayHidden = true;
    }

    @Override
    public void onBackPressed() {
        if (findView(R.id.IlIII111Ill1I).getVisibility() == View.VISIBLE) {
            if (overlayView.getVisibility() == View.VISIBLE) {
                findView(R.id.IlIII111Ill1I).setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                overlayHidden = true;
            }
            return;
        }
        // Only a stored 1020 ad of type 2 opens the follow-up screen, with slot 8899 and this
        // page's ids, before the normal back behavior finishes this activity.
        if (adResult != null && adResult.getType() == 2) {
                AfterCommonFinishActivity.startWithDefaultSlot(this, getTransactionType(), getPageId(), 8899, transactionType, this.getStartAction());
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        startX = getIntent().getIntExtra("extra_finish_start_x", -1);
        startY = getIntent().getIntExtra("extra_finish_start_y", -1);
        startRadius = getIntent().getFloatExtra("extra_finish_start_radius", -1);
        if (startX != -1 && startY != -1 && startRadius != -1) {
            //去掉activity出现动画
            overridePendingTransition(0, 0);
        }
        //功能使用次数加一
        int functionUsedTimes = CacheProvider2.getCache("byteww_llqql_user_st")
                .getInt("function_used_times", 0);
        // A missing key starts at 0, so the first run stores 1 and a stored 4 becomes 5. This runs
        // on each creation of the activity, including recreation.
        functionUsedTimes++;
        CacheProvider2.getCache("byteww_llqql_user_st").putInt("function_used_times", functionUsedTimes);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes any views added to the ad container area before the activity is torn down.
        flyweightContainer.removeAllViews();
        super.onDestroy();
    }

    public Map<Integer, BaseResultFragment> fragmentMap = new HashMap<>();

    /**
     * These static finders each return findView(i) for the given activity; the name only labels
     * what the caller is looking for, and the lookup is the same in every case.
     */
    public static View findSkipView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static void setAdResult(BWFinishActivity bWFinishActivity, AdFlyweight adFlyweight) {
        bWFinishActivity.adResult = adFlyweight;
    }

    public static View findCloseView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findFlyweightView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findContainerView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findRevealView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findBannerView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    /**
     * Field accessors used by the anonymous listener classes above to reach this activity's
     * handler, overlay, ad container, reveal view and overlayHidden flag.
     */
    public static Handler getHandler(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.handler;
    }

    public static View findOverlayView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findTipsView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View findAdView(BWFinishActivity bWFinishActivity, int i) {
        return bWFinishActivity.findView(i);
    }

    public static View getOverlayView(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.overlayView;
    }

    public static LottieAnimationView getLoadingAnimation(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.loadingAnimation;
    }

    public static ViewGroup getAdContainer(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.adContainer;
    }

    public static boolean isOverlayHidden(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.overlayHidden;
    }

    public static View getRevealView(BWFinishActivity bWFinishActivity) {
        return bWFinishActivity.revealView;
    }

    /**
     * Static entry points that run showFlyweightAd or startCircularReveal on the given activity;
     * the reveal wrapper keeps the attached-to-window check.
     */
    public static void triggerAdShow(BWFinishActivity bWFinishActivity) {
        bWFinishActivity.showFlyweightAd();
    }

    public static void triggerCircularReveal(BWFinishActivity bWFinishActivity) {
        bWFinishActivity.startCircularReveal();
    }
}
