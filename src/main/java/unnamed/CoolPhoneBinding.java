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

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.view.WaveProgressView;

/**
 * Binding of fragment_cool_phone: the cooling animation, the count-down text and the result icon and animation.
 */
public final class CoolPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WaveProgressView animationView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView resultAnimView;

  public CoolPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull WaveProgressView animationView, @NonNull ImageView backgroundView, @NonNull TextView temperatureText, @NonNull ImageView iconView, @NonNull LottieAnimationView resultAnimView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundView = backgroundView;
    this.temperatureText = temperatureText;
    this.iconView = iconView;
    this.resultAnimView = resultAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cool_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.cool_wave_view;
      WaveProgressView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cool_background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cool_temperature_text;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.cool_icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.cool_result_anim;
      LottieAnimationView resultAnimView = ViewBindings.findChildViewById(rootView, id);
      if (resultAnimView == null) {
        break missingId;
      }

      return new CoolPhoneBinding((ConstraintLayout) rootView, animationView, backgroundView, temperatureText, iconView, resultAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
