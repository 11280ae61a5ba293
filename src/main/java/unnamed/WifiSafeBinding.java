package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;
import com.b.w.mob.ui.wifiopt.widget.WiFiSafeItemView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/**
 * Binding of activity_wifi_safe: the scan ring and score, three check rows with spinner and done mark, the safety item, the finish animation and the no-network view.
 */
public final class WifiSafeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView scanBackground;

  @NonNull
  public final ImageView ivScanRing;

  @NonNull
  public final LinearLayout resultContent;

  @NonNull
  public final ProgressBar firstCheckLoading;

  @NonNull
  public final ImageView firstCheckDone;

  @NonNull
  public final ProgressBar secondCheckLoading;

  @NonNull
  public final ImageView secondCheckDone;

  @NonNull
  public final ProgressBar thirdCheckLoading;

  @NonNull
  public final ImageView thirdCheckDone;

  @NonNull
  public final WiFiSafeItemView wifiSafeItem;

  @NonNull
  public final LottieAnimationView finishAnimView;

  @NonNull
  public final WiFiErrorView loadingView;

  public WifiSafeBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull ImageView scanBackground, @NonNull ImageView ivScanRing, @NonNull LinearLayout resultContent, @NonNull ProgressBar firstCheckLoading, @NonNull ImageView firstCheckDone, @NonNull ProgressBar secondCheckLoading, @NonNull ImageView secondCheckDone, @NonNull ProgressBar thirdCheckLoading, @NonNull ImageView thirdCheckDone, @NonNull WiFiSafeItemView wifiSafeItem, @NonNull LottieAnimationView finishAnimView, @NonNull WiFiErrorView loadingView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scanBackground = scanBackground;
    this.ivScanRing = ivScanRing;
    this.resultContent = resultContent;
    this.firstCheckLoading = firstCheckLoading;
    this.firstCheckDone = firstCheckDone;
    this.secondCheckLoading = secondCheckLoading;
    this.secondCheckDone = secondCheckDone;
    this.thirdCheckLoading = thirdCheckLoading;
    this.thirdCheckDone = thirdCheckDone;
    this.wifiSafeItem = wifiSafeItem;
    this.finishAnimView = finishAnimView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSafeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_safe_scan_background;
      ImageView scanBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanBackground == null) {
        break missingId;
      }

      id = R.id.wifi_safe_scan_ring;
      ImageView ivScanRing = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRing == null) {
        break missingId;
      }

      id = R.id.wifi_safe_result_content;
      LinearLayout resultContent = ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.wifi_safe_first_check_loading;
      ProgressBar firstCheckLoading = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckLoading == null) {
        break missingId;
      }

      id = R.id.wifi_safe_first_check_done;
      ImageView firstCheckDone = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckDone == null) {
        break missingId;
      }

      id = R.id.wifi_safe_second_check_loading;
      ProgressBar secondCheckLoading = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckLoading == null) {
        break missingId;
      }

      id = R.id.wifi_safe_second_check_done;
      ImageView secondCheckDone = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckDone == null) {
        break missingId;
      }

      id = R.id.wifi_safe_third_check_loading;
      ProgressBar thirdCheckLoading = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckLoading == null) {
        break missingId;
      }

      id = R.id.wifi_safe_third_check_done;
      ImageView thirdCheckDone = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckDone == null) {
        break missingId;
      }

      id = R.id.wifi_safe_item;
      WiFiSafeItemView wifiSafeItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSafeItem == null) {
        break missingId;
      }

      id = R.id.wifi_safe_finish_anim;
      LottieAnimationView finishAnimView = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimView == null) {
        break missingId;
      }

      id = R.id.wifi_no_network_view;
      WiFiErrorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new WifiSafeBinding((ConstraintLayout) rootView, titleBar, scanBackground, ivScanRing, resultContent, firstCheckLoading, firstCheckDone, secondCheckLoading, secondCheckDone, thirdCheckLoading, thirdCheckDone, wifiSafeItem, finishAnimView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
