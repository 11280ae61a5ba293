/*
 * Binds the views of the dialog_double_reward layout to thirteen typed final fields and hands them
 * out together with the ConstraintLayout root. There are two entry points. The inflate overloads
 * create the view tree from the layout resource and pass its root to bind. bind also accepts a
 * root inflated elsewhere. bind checks each required child in declaration order and either
 * constructs the binding or throws a NullPointerException that names the first absent id. Nothing
 * is looked up after construction; every field is final and set once by the private constructor.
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
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogDoubleRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, so a
   * non-ConstraintLayout root cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDoubleReward;

  @NonNull
  public final FrameLayout flDoubleRewardExpressRoot;

  @NonNull
  public final AppCompatImageView ivDoubleRewardBg;

  @NonNull
  public final AppCompatImageView ivDoubleRewardDialogClose;

  @NonNull
  public final AppCompatImageView ivDoubleRewardHand;

  @NonNull
  public final AppCompatImageView ivDoubleRewardHint;

  @NonNull
  public final AppCompatImageView ivDoubleRewardSubTitle;

  @NonNull
  public final AppCompatImageView ivDoubleRewardTitle;

  @NonNull
  public final AppCompatImageView ivDoubleRewardWave;

  /**
   * A ConstraintLayout helper rather than a drawn child, yet still a required id: its absence
   * makes bind throw like any missing view.
   */
  @NonNull
  public final Layer layerDoubleRewardDialog;

  /**
   * Typed as the project's NumberTextView, so the view under tv_double_reward_num must be that
   * class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final NumberTextView tvDoubleRewardNum;

  @NonNull
  public final AppCompatTextView tvDoubleRewardNumUnit;

  @NonNull
  public final AppCompatTextView tvDoubleRewardSubTitle;

  /**
   * Called only from bind after all thirteen views are known to be non-null. Eight parameters are
   * AppCompatImageView and three more are text views, so the argument order in bind's final call
   * is the only thing tying each view to its field.
   */
  private DialogDoubleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDoubleReward,
      @NonNull FrameLayout flDoubleRewardExpressRoot,
      @NonNull AppCompatImageView ivDoubleRewardBg,
      @NonNull AppCompatImageView ivDoubleRewardDialogClose,
      @NonNull AppCompatImageView ivDoubleRewardHand,
      @NonNull AppCompatImageView ivDoubleRewardHint,
      @NonNull AppCompatImageView ivDoubleRewardSubTitle,
      @NonNull AppCompatImageView ivDoubleRewardTitle,
      @NonNull AppCompatImageView ivDoubleRewardWave, @NonNull Layer layerDoubleRewardDialog,
      @NonNull NumberTextView tvDoubleRewardNum,
      @NonNull AppCompatTextView tvDoubleRewardNumUnit,
      @NonNull AppCompatTextView tvDoubleRewardSubTitle) {
    this.rootView = rootView;
    this.btnDoubleReward = btnDoubleReward;
    this.flDoubleRewardExpressRoot = flDoubleRewardExpressRoot;
    this.ivDoubleRewardBg = ivDoubleRewardBg;
    this.ivDoubleRewardDialogClose = ivDoubleRewardDialogClose;
    this.ivDoubleRewardHand = ivDoubleRewardHand;
    this.ivDoubleRewardHint = ivDoubleRewardHint;
    this.ivDoubleRewardSubTitle = ivDoubleRewardSubTitle;
    this.ivDoubleRewardTitle = ivDoubleRewardTitle;
    this.ivDoubleRewardWave = ivDoubleRewardWave;
    this.layerDoubleRewardDialog = layerDoubleRewardDialog;
    this.tvDoubleRewardNum = tvDoubleRewardNum;
    this.tvDoubleRewardNumUnit = tvDoubleRewardNumUnit;
    this.tvDoubleRewardSubTitle = tvDoubleRewardSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent means the root's layout_
    // attributes get no parent to resolve against, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the return value the
    // inflated root, not the parent; a null parent with attachToParent true would fail at the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a break leaves the block it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_double_reward;
      // Returns null when no view under rootView has this id, which sends control straight past
      // the constructor call to the throw.
      AppCompatImageView btnDoubleReward = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleReward == null) {
        break missingId;
      }

      id = R.id.fl_double_reward_express_root;
      FrameLayout flDoubleRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flDoubleRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_bg;
      AppCompatImageView ivDoubleRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_dialog_close;
      AppCompatImageView ivDoubleRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_hand;
      AppCompatImageView ivDoubleRewardHand = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardHand == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_hint;
      AppCompatImageView ivDoubleRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardHint == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_sub_title;
      AppCompatImageView ivDoubleRewardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_title;
      AppCompatImageView ivDoubleRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardTitle == null) {
        break missingId;
      }

      id = R.id.iv_double_reward_wave;
      AppCompatImageView ivDoubleRewardWave = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardWave == null) {
        break missingId;
      }

      id = R.id.layer_double_reward_dialog;
      Layer layerDoubleRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerDoubleRewardDialog == null) {
        break missingId;
      }

      id = R.id.tv_double_reward_num;
      // A view with this id that is not a NumberTextView passes the search but fails the
      // assignment with ClassCastException, never reaching the null check.
      NumberTextView tvDoubleRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_double_reward_num_unit;
      AppCompatTextView tvDoubleRewardNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleRewardNumUnit == null) {
        break missingId;
      }

      // Last of thirteen checks: if only tv_double_reward_sub_title were absent, the twelve
      // earlier lookups succeed, the break happens here, and the message names this id.
      id = R.id.tv_double_reward_sub_title;
      AppCompatTextView tvDoubleRewardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleRewardSubTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view.
      return new DialogDoubleRewardBinding((ConstraintLayout) rootView, btnDoubleReward,
          flDoubleRewardExpressRoot, ivDoubleRewardBg, ivDoubleRewardDialogClose,
          ivDoubleRewardHand, ivDoubleRewardHint, ivDoubleRewardSubTitle, ivDoubleRewardTitle,
          ivDoubleRewardWave, layerDoubleRewardDialog, tvDoubleRewardNum, tvDoubleRewardNumUnit,
          tvDoubleRewardSubTitle);
    }
    // Converts the int id left by the failed step into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the inflate overloads never yield a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
