package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of activity_battery_save: the rotating circle and the battery animation, under the fragment frame.
 */
public final class ActivityBatterySaveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBatterySavingCircle;

  @NonNull
  public final ImageView ivBatteryAnimation;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityBatterySaveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBatterySavingCircle, @NonNull ImageView ivBatteryAnimation, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.ivBatterySavingCircle = ivBatterySavingCircle;
    this.ivBatteryAnimation = ivBatteryAnimation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.iv_battery_saving_circle;
      ImageView ivBatterySavingCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBatterySavingCircle == null) {
        break missingId;
      }

      id = R.id.iv_battery_animation;
      ImageView ivBatteryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryAnimation == null) {
        break missingId;
      }

      id = R.id.fragmentContainer_batterysave;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityBatterySaveBinding((FrameLayout) rootView, ivBatterySavingCircle, ivBatteryAnimation, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
