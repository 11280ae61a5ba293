package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.FallingView;

/**
 * Binding of fragment_battery_save: falling particles, the pulse, the app icon and the count.
 */
public final class FragmentBatterySaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FallingView particleView;

  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final ImageView civBatterySavingIcon;

  @NonNull
  public final TextView tvCount;

  public FragmentBatterySaveBinding(@NonNull ConstraintLayout rootView, @NonNull FallingView particleView, @NonNull ImageView ivPulse, @NonNull ImageView civBatterySavingIcon, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.particleView = particleView;
    this.ivPulse = ivPulse;
    this.civBatterySavingIcon = civBatterySavingIcon;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatterySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatterySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_battery_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatterySaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.particle_view;
      FallingView particleView = ViewBindings.findChildViewById(rootView, id);
      if (particleView == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ImageView ivPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.civ_battery_saving_icon;
      ImageView civBatterySavingIcon = ViewBindings.findChildViewById(rootView, id);
      if (civBatterySavingIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new FragmentBatterySaveBinding((ConstraintLayout) rootView, particleView, ivPulse, civBatterySavingIcon, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
