/*
 * Gives typed access to the seven views of the dialog_hundred_up layout, among them a
 * LottieAnimationView and several text fields. inflate builds the layout detached and passes its
 * root to bind; bind can also be called directly on an existing view of this layout. bind looks up
 * each child by id, in declaration order, and stops at the first one that is absent. The private
 * constructor only stores the resolved views, so a returned binding always has every field set.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;

public final class DialogHundredUpBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot. The cast in bind requires the
   * layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgHdup;

  /**
   * Declared as LottieAnimationView, so the element with id bg_light_anim must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LottieAnimationView bgLightAnim;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView diffCash;

  @NonNull
  public final TextView upGain;

  @NonNull
  public final TextView upTo;

  private DialogHundredUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgHdup, @NonNull LottieAnimationView bgLightAnim,
      @NonNull ImageView btnConfirm, @NonNull TextView cashAmount, @NonNull TextView diffCash,
      @NonNull TextView upGain, @NonNull TextView upTo) {
    this.rootView = rootView;
    this.bgHdup = bgHdup;
    this.bgLightAnim = bgLightAnim;
    this.btnConfirm = btnConfirm;
    this.cashAmount = cashAmount;
    this.diffCash = diffCash;
    this.upGain = upGain;
    this.upTo = upTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate; the caller attaches getRoot wherever it is needed.
   */
  @NonNull
  public static DialogHundredUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind requires, rather than parent.
    View root = inflater.inflate(R.layout.dialog_hundred_up, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break exits with id set to the view just searched for. For example, if bg_hdup,
    // bg_light_anim and btn_confirm resolve but cash_amount does not, the exception names
    // cash_amount, and diff_cash, up_gain and up_to are not looked up.
    missingId: {
      id = R.id.bg_hdup;
      AppCompatImageView bgHdup = ViewBindings.findChildViewById(rootView, id);
      if (bgHdup == null) {
        break missingId;
      }

      id = R.id.bg_light_anim;
      LottieAnimationView bgLightAnim = ViewBindings.findChildViewById(rootView, id);
      if (bgLightAnim == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cash_amount;
      TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.diff_cash;
      TextView diffCash = ViewBindings.findChildViewById(rootView, id);
      if (diffCash == null) {
        break missingId;
      }

      id = R.id.up_gain;
      TextView upGain = ViewBindings.findChildViewById(rootView, id);
      if (upGain == null) {
        break missingId;
      }

      id = R.id.up_to;
      TextView upTo = ViewBindings.findChildViewById(rootView, id);
      if (upTo == null) {
        break missingId;
      }

      // Only reached when all seven views were found. The argument order must match the
      // constructor, because four of its parameters are TextView and a swap would still compile.
      return new DialogHundredUpBinding((ConstraintLayout) rootView, bgHdup, bgLightAnim,
          btnConfirm, cashAmount, diffCash, upGain, upTo);
    }
    // Converts the recorded numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
