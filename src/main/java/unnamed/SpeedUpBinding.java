package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_speed_up: the scan animation, the freed-memory texts and the trophy.
 */
public final class SpeedUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final TextView styleableArray008;

  @NonNull
  public final TextView styleableArray009;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView trophyView;

  @NonNull
  public final TextView styleableArray006;

  public SpeedUpBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout scanLayout, @NonNull LottieAnimationView scanAnimation, @NonNull TextView styleableArray008, @NonNull TextView styleableArray009, @NonNull ImageView iconView, @NonNull LottieAnimationView trophyView, @NonNull TextView styleableArray006) {
    this.rootView = rootView;
    this.scanLayout = scanLayout;
    this.scanAnimation = scanAnimation;
    this.styleableArray008 = styleableArray008;
    this.styleableArray009 = styleableArray009;
    this.iconView = iconView;
    this.trophyView = trophyView;
    this.styleableArray006 = styleableArray006;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.speed_up_scan_layout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.speed_up_scan_animation;
      LottieAnimationView scanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.speed_up_size_text;
      TextView styleableArray008 = ViewBindings.findChildViewById(rootView, id);
      if (styleableArray008 == null) {
        break missingId;
      }

      id = R.id.speed_up_unit_text;
      TextView styleableArray009 = ViewBindings.findChildViewById(rootView, id);
      if (styleableArray009 == null) {
        break missingId;
      }

      id = R.id.speed_up_icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.speed_up_trophy_view;
      LottieAnimationView trophyView = ViewBindings.findChildViewById(rootView, id);
      if (trophyView == null) {
        break missingId;
      }

      id = R.id.speed_up_result_text;
      TextView styleableArray006 = ViewBindings.findChildViewById(rootView, id);
      if (styleableArray006 == null) {
        break missingId;
      }

      return new SpeedUpBinding((ConstraintLayout) rootView, scanLayout, scanAnimation, styleableArray008, styleableArray009, iconView, trophyView, styleableArray006);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
