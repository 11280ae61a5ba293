/*
 * Full-screen page that loads and shows an ad for the slot id passed in its start intent, inside
 * the layout's ad container, with a looping loading animation behind it. The page finishes when
 * the ad fails to load, fails to show, is closed by the ad, or when the close button is tapped.
 * The close button appears only after a three-second delay sent through the handler, and the back
 * key does nothing until then.
 */
package com.b.w.mob.ui.home.finish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.b.w.mob.ui.cleancore.R;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

import unnamed.AdLoadListener;
import unnamed.AdFlyweight;
import unnamed.AfterCommonFinishBinding;
import unnamed.PageActivity;
import unnamed.AdErrorInfo;
import unnamed.UnusedHelper;
import unnamed.AdFlyweightListener;
import unnamed.AdSlotManager;

/**
 * @Description: 公共完成页
 */
public class AfterCommonFinishActivity extends PageActivity implements AdFlyweightListener {

  /**
   * Milliseconds from the start of initView until message 0 reveals the close button.
   */
  public final long delayMillis = 3000;
  public int slotId;
  public AfterCommonFinishBinding binding;
  public int pageCode;
  public ViewGroup adContainer;
  public View skipView;
  /**
   * Message 0 makes the close button visible and message 8 hides it; any other code is ignored.
   */
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      if (msg.what == 0) {
        skipView.setVisibility(View.VISIBLE);
      } else if (msg.what == 8) {
        skipView.setVisibility(View.GONE);
      }
    }
  };

  /**
   * 开启页面
   */
  public static final void start(Context context, int slotId, int pageId, int referId, int updateId, int origin, int cleanId) {
    // Only "slotId" and "pageCode" are read back by this page; pageId is stored under "pageCode",
    // referId under "prePage", origin under "transactionType", cleanId under "startAction" and
    // updateId under "referAction".
    Intent intent = new Intent(context, AfterCommonFinishActivity.class);
    // Needed because the context may not be an activity, for example an application or service
    // context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("slotId", slotId);
    intent.putExtra("pageCode", pageId);
    intent.putExtra("prePage", referId);
    intent.putExtra("transactionType", origin);
    intent.putExtra("startAction", cleanId);
    intent.putExtra("referAction", updateId);
    context.startActivity(intent);
  }

  public static final void startWithDefaultSlot(Context context, int pageId, int referId, int updateId,int origin, int cleanId) {
    // Same as start with slot id 1020.
    start(context, 1020, pageId, referId, updateId, origin, cleanId);
  }

  @Override
  public int getPageId() {
    return pageCode;
  }

  @Override
  @NonNull
  public String activityAlias() {
    return "after_finish";
  }

  @Override
  @NonNull
  public ViewBinding getBinding() {
    // Inflated once and cached, so later calls return the same binding.
    if (binding == null) {
      binding = AfterCommonFinishBinding.inflate(getLayoutInflater());
    }
    return binding;
  }

  @Override
  public void initView() {
    Window window = getWindow();
    final WindowManager.LayoutParams attributes = window.getAttributes();
    int version = Build.VERSION.SDK_INT;
    // Lays the content out under the status bar, which is then made transparent, so the ad can
    // fill the whole screen.
    attributes.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // Cutout mode is only set on Android 9 (API 28) and later.
    if (version >= Build.VERSION_CODES.P) {
      UnusedHelper.setCutoutMode(attributes, 1);
    }
    window.setAttributes(attributes);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    StatusBarUtils.setRootViewFitsSystemWindows(this, false);
    StatusBarUtils.setTranslucentStatus(this, false);
    adContainer = findView(R.id.ad_container);
    adContainer = findView(R.id.ad_container);
    LottieAnimationView lottieAnimationView = findView(R.id.loading_animation);
    lottieAnimationView.setAnimation("video_ad_loading.zip");
    lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    lottieAnimationView.playAnimation();
    skipView = findView(R.id.close_button);
    skipView.setOnClickListener(this::onCloseClicked);
    // Both extras fall back to 0 when the page was started without them.
    slotId = getIntent().getIntExtra("slotId", 0);
    pageCode = getIntent().getIntExtra("pageCode", 0);
    // Passing this activity as the listener routes the ad's show, failure, click and close events
    // to the callbacks below.
    AdSlotManager.getInstance()
        .loadAd(slotId, 0, 0, new AdLoadListener() {
          @Override
          public void onADFailed() {
            AfterCommonFinishActivity.this.finish();
          }

          @Override
          public void onADFallOut(@NonNull AdFlyweight adFlyweight) {
            adFlyweight.show(
                AfterCommonFinishActivity.this,
                adContainer,
                AfterCommonFinishActivity.this);
          }
        }, LifecycleOwnerKt.getLifecycleScope(this));

    //容错3s后必须出关闭按钮
    handler.sendEmptyMessageDelayed(0, delayMillis);
  }

  private void onCloseClicked(View view) {
    finish();

  }

  @Override
  public void onAdFlyweightShow() {

  }

  @Override
  public void onAdFlyweightShowFailure(@NonNull AdErrorInfo adErrorInfo) {
    // A failed show ends the page instead of leaving the loading animation on screen.
    finish();
  }

  @Override
  public void onAdFlyweightClick() {

  }

  @Override
  public void onAdFlyweightClose(@NonNull String slotId, int pageId, int referId,
      @NonNull String test, long start, long end) {
    finish();

  }

  @Override
  public void onBackPressed() {
    // While the close button is hidden, back is swallowed, so the ad cannot be left during the
    // first three seconds.
    if (skipView.getVisibility() != View.VISIBLE) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops a pending reveal message so it is not handled after the page is destroyed.
    handler.removeMessages(0);
  }
}
