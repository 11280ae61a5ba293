/*
 * Binds the two Lottie animation views of the dialog_hundred_newly layout under a ConstraintLayout
 * root. The inflate overloads inflate the layout and then call bind. bind either finds both views
 * and builds the binding or throws a NullPointerException naming the missing id.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;

public final class DialogHundredNewlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id name appears in another layout, but bind searches only under the root it is given,
   * so the other layout does not affect this lookup.
   */
  @NonNull
  public final LottieAnimationView bgLightAnim;

  @NonNull
  public final LottieAnimationView openAnim;

  private DialogHundredNewlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bgLightAnim, @NonNull LottieAnimationView openAnim) {
    this.rootView = rootView;
    this.bgLightAnim = bgLightAnim;
    this.openAnim = openAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredNewlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredNewlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_hundred_newly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredNewlyBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the missing view's id.
    int id;
    missingId: {
      id = R.id.bg_light_anim;
      LottieAnimationView bgLightAnim = ViewBindings.findChildViewById(rootView, id);
      if (bgLightAnim == null) {
        break missingId;
      }

      // If bg_light_anim is present but open_anim is not, the break happens here and the message
      // names open_anim.
      id = R.id.open_anim;
      LottieAnimationView openAnim = ViewBindings.findChildViewById(rootView, id);
      if (openAnim == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogHundredNewlyBinding((ConstraintLayout) rootView, bgLightAnim, openAnim);
    }
    // Builds the exception text from the missing id's resource name rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
