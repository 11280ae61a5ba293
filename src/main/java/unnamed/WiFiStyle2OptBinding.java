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
 * Binding of activity_wifi_style2_opt: the scan and done animations, three steps with icon and bar, and the network tip.
 */
public final class WiFiStyle2OptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final LottieAnimationView doneAnimation;

  @NonNull
  public final ProgressBar stepProgress1;

  @NonNull
  public final ImageView stepIcon1;

  @NonNull
  public final ProgressBar stepProgress2;

  @NonNull
  public final ImageView stepIcon2;

  @NonNull
  public final ProgressBar stepProgress3;

  @NonNull
  public final ImageView stepIcon3;

  @NonNull
  public final WiFiErrorView networkTip;

  public WiFiStyle2OptBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull LottieAnimationView scanAnimation, @NonNull LottieAnimationView doneAnimation, @NonNull ProgressBar stepProgress1, @NonNull ImageView stepIcon1, @NonNull ProgressBar stepProgress2, @NonNull ImageView stepIcon2, @NonNull ProgressBar stepProgress3, @NonNull ImageView stepIcon3, @NonNull WiFiErrorView networkTip) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scanAnimation = scanAnimation;
    this.doneAnimation = doneAnimation;
    this.stepProgress1 = stepProgress1;
    this.stepIcon1 = stepIcon1;
    this.stepProgress2 = stepProgress2;
    this.stepIcon2 = stepIcon2;
    this.stepProgress3 = stepProgress3;
    this.stepIcon3 = stepIcon3;
    this.networkTip = networkTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiFiStyle2OptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiFiStyle2OptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_style2_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiFiStyle2OptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_style2_scan_animation;
      LottieAnimationView scanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.wifi_style2_done_animation;
      LottieAnimationView doneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (doneAnimation == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_progress1;
      ProgressBar stepProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress1 == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_icon1;
      ImageView stepIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon1 == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_progress2;
      ProgressBar stepProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress2 == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_icon2;
      ImageView stepIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon2 == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_progress3;
      ProgressBar stepProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress3 == null) {
        break missingId;
      }

      id = R.id.wifi_style2_step_icon3;
      ImageView stepIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon3 == null) {
        break missingId;
      }

      id = R.id.wifi_no_network_view;
      WiFiErrorView networkTip = ViewBindings.findChildViewById(rootView, id);
      if (networkTip == null) {
        break missingId;
      }

      return new WiFiStyle2OptBinding((ConstraintLayout) rootView, titleBar, scanAnimation, doneAnimation, stepProgress1, stepIcon1, stepProgress2, stepIcon2, stepProgress3, stepIcon3, networkTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
