package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/**
 * Binding of activity_wifi_hw_opt: the scan and result animations, five steps with spinner and done mark, the total bar and the no-network view.
 */
public final class ActivityWifiHwOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LottieAnimationView lottieScanning;

  @NonNull
  public final LottieAnimationView lottieResult;

  @NonNull
  public final ProgressBar progressTotal;

  @NonNull
  public final ProgressBar progressStep1;

  @NonNull
  public final ImageView ivStepDone1;

  @NonNull
  public final ProgressBar progressStep2;

  @NonNull
  public final ImageView ivStepDone2;

  @NonNull
  public final ProgressBar progressStep3;

  @NonNull
  public final ImageView ivStepDone3;

  @NonNull
  public final ProgressBar progressStep4;

  @NonNull
  public final ImageView ivStepDone4;

  @NonNull
  public final ProgressBar progressStep5;

  @NonNull
  public final ImageView ivStepDone5;

  @NonNull
  public final WiFiErrorView noNetworkView;

  public ActivityWifiHwOptBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull LottieAnimationView lottieScanning, @NonNull LottieAnimationView lottieResult, @NonNull ProgressBar progressTotal, @NonNull ProgressBar progressStep1, @NonNull ImageView ivStepDone1, @NonNull ProgressBar progressStep2, @NonNull ImageView ivStepDone2, @NonNull ProgressBar progressStep3, @NonNull ImageView ivStepDone3, @NonNull ProgressBar progressStep4, @NonNull ImageView ivStepDone4, @NonNull ProgressBar progressStep5, @NonNull ImageView ivStepDone5, @NonNull WiFiErrorView noNetworkView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.lottieScanning = lottieScanning;
    this.lottieResult = lottieResult;
    this.progressTotal = progressTotal;
    this.progressStep1 = progressStep1;
    this.ivStepDone1 = ivStepDone1;
    this.progressStep2 = progressStep2;
    this.ivStepDone2 = ivStepDone2;
    this.progressStep3 = progressStep3;
    this.ivStepDone3 = ivStepDone3;
    this.progressStep4 = progressStep4;
    this.ivStepDone4 = ivStepDone4;
    this.progressStep5 = progressStep5;
    this.ivStepDone5 = ivStepDone5;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiHwOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHwOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_hw_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiHwOptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_hw_lottie_scanning;
      LottieAnimationView lottieScanning = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanning == null) {
        break missingId;
      }

      id = R.id.wifi_hw_lottie_result;
      LottieAnimationView lottieResult = ViewBindings.findChildViewById(rootView, id);
      if (lottieResult == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_total;
      ProgressBar progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_step1;
      ProgressBar progressStep1 = ViewBindings.findChildViewById(rootView, id);
      if (progressStep1 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_step_done1;
      ImageView ivStepDone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone1 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_step2;
      ProgressBar progressStep2 = ViewBindings.findChildViewById(rootView, id);
      if (progressStep2 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_step_done2;
      ImageView ivStepDone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone2 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_step3;
      ProgressBar progressStep3 = ViewBindings.findChildViewById(rootView, id);
      if (progressStep3 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_step_done3;
      ImageView ivStepDone3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone3 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_step4;
      ProgressBar progressStep4 = ViewBindings.findChildViewById(rootView, id);
      if (progressStep4 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_step_done4;
      ImageView ivStepDone4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone4 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_progress_step5;
      ProgressBar progressStep5 = ViewBindings.findChildViewById(rootView, id);
      if (progressStep5 == null) {
        break missingId;
      }

      id = R.id.wifi_hw_step_done5;
      ImageView ivStepDone5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone5 == null) {
        break missingId;
      }

      id = R.id.wifi_no_network_view;
      WiFiErrorView noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      return new ActivityWifiHwOptBinding((ConstraintLayout) rootView, titleBar, lottieScanning, lottieResult, progressTotal, progressStep1, ivStepDone1, progressStep2, ivStepDone2, progressStep3, ivStepDone3, progressStep4, ivStepDone4, progressStep5, ivStepDone5, noNetworkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
