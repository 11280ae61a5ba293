/*
 * Binds the views of the dialog_common_reward layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up nine children in a fixed
 * order. If all are found, it builds the binding through the private constructor; if not, it
 * throws and names the first id it could not find. After construction the fields never change, and
 * getRoot returns the ConstraintLayout that holds them.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogCommonRewardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given root to ConstraintLayout, so
   * a layout whose root element is another type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCommonReward;

  @NonNull
  public final FrameLayout flRpRewardExpressRoot;

  @NonNull
  public final AppCompatImageView ivCommonRewardBg;

  @NonNull
  public final AppCompatImageView ivCommonRewardCoin;

  @NonNull
  public final AppCompatImageView ivCommonRewardDialogClose;

  @NonNull
  public final AppCompatImageView ivCommonRewardLight;

  /**
   * Layer is a ConstraintLayout helper view, but bind requires it like any other child, so a
   * layout lacking this id cannot be bound at all.
   */
  @NonNull
  public final Layer layerCommonRewardDialog;

  @NonNull
  public final AppCompatTextView tvCommonRewardNum;

  @NonNull
  public final AppCompatTextView tvCommonRewardNumPlus;

  /**
   * Private so every instance comes from bind, which has already checked each view for null; the
   * arguments are positional and seven share a type with another, so swapping two in bind's call
   * would still compile but wire fields to the wrong views.
   */
  private DialogCommonRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCommonReward, @NonNull FrameLayout flRpRewardExpressRoot,
      @NonNull AppCompatImageView ivCommonRewardBg, @NonNull AppCompatImageView ivCommonRewardCoin,
      @NonNull AppCompatImageView ivCommonRewardDialogClose,
      @NonNull AppCompatImageView ivCommonRewardLight, @NonNull Layer layerCommonRewardDialog,
      @NonNull AppCompatTextView tvCommonRewardNum, @NonNull AppCompatTextView tvCommonRewardNumPlus) {
    this.rootView = rootView;
    this.btnCommonReward = btnCommonReward;
    this.flRpRewardExpressRoot = flRpRewardExpressRoot;
    this.ivCommonRewardBg = ivCommonRewardBg;
    this.ivCommonRewardCoin = ivCommonRewardCoin;
    this.ivCommonRewardDialogClose = ivCommonRewardDialogClose;
    this.ivCommonRewardLight = ivCommonRewardLight;
    this.layerCommonRewardDialog = layerCommonRewardDialog;
    this.tvCommonRewardNum = tvCommonRewardNum;
    this.tvCommonRewardNumPlus = tvCommonRewardNumPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout_ attributes get no parent to build params
    // from, and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and attaching is
    // left to the addView below; parent must be non-null whenever attachToParent is true, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_common_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRewardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which is why each step assigns id before searching.
    int id;
    missingId: {
      id = R.id.btn_common_reward;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches; a match of another view type fails the typed assignment with
      // ClassCastException instead of reaching the null check.
      AppCompatImageView btnCommonReward = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonReward == null) {
        break missingId;
      }

      id = R.id.fl_rp_reward_express_root;
      FrameLayout flRpRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRpRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_common_reward_bg;
      AppCompatImageView ivCommonRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_common_reward_coin;
      // Lookups stop at the first gap: with both iv_common_reward_coin and tv_common_reward_num
      // absent, the break happens here and the message names only the coin id.
      AppCompatImageView ivCommonRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRewardCoin == null) {
        break missingId;
      }

      id = R.id.iv_common_reward_dialog_close;
      AppCompatImageView ivCommonRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRewardDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_common_reward_light;
      AppCompatImageView ivCommonRewardLight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRewardLight == null) {
        break missingId;
      }

      id = R.id.layer_common_reward_dialog;
      Layer layerCommonRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerCommonRewardDialog == null) {
        break missingId;
      }

      id = R.id.tv_common_reward_num;
      AppCompatTextView tvCommonRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_common_reward_num_plus;
      AppCompatTextView tvCommonRewardNumPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRewardNumPlus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogCommonRewardBinding((ConstraintLayout) rootView, btnCommonReward,
          flRpRewardExpressRoot, ivCommonRewardBg, ivCommonRewardCoin, ivCommonRewardDialogClose,
          ivCommonRewardLight, layerCommonRewardDialog, tvCommonRewardNum, tvCommonRewardNumPlus);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
