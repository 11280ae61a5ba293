/*
 * Wraps one inflated dialog_wallet_normal_reward layout and gives typed references to its
 * ConstraintLayout root and twelve of its descendant views. Callers can inflate the layout through
 * either inflate overload, or pass an already inflated root to bind. Both routes end in bind,
 * which looks up every required id before the private constructor runs. Because the constructor is
 * reached only after every lookup succeeds, each public field holds a non-null view for the life
 * of the binding. A layout missing any of these ids fails at bind time rather than at first use.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogWalletNormalRewardBinding implements ViewBinding {
  /**
   * The object given to bind, stored after the cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWalletNormalRewardExpressRoot;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardCash;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardDialogClose;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardLight;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardTitle;

  @NonNull
  public final Layer layerWalletNormalRewardDialog;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardCash;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardCashNum;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardNum;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardNumUnit;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardTitle;

  @NonNull
  public final View vWalletNormalRewardLight;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor just stores the references and checks nothing again.
   */
  private DialogWalletNormalRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWalletNormalRewardExpressRoot,
      @NonNull AppCompatImageView ivWalletNormalRewardCash,
      @NonNull AppCompatImageView ivWalletNormalRewardDialogClose,
      @NonNull AppCompatImageView ivWalletNormalRewardLight,
      @NonNull AppCompatImageView ivWalletNormalRewardTitle,
      @NonNull Layer layerWalletNormalRewardDialog,
      @NonNull AppCompatTextView tvWalletNormalRewardCash,
      @NonNull AppCompatTextView tvWalletNormalRewardCashNum,
      @NonNull AppCompatTextView tvWalletNormalRewardNum,
      @NonNull AppCompatTextView tvWalletNormalRewardNumUnit,
      @NonNull AppCompatTextView tvWalletNormalRewardTitle, @NonNull View vWalletNormalRewardLight) {
    this.rootView = rootView;
    this.cardWalletNormalRewardExpressRoot = cardWalletNormalRewardExpressRoot;
    this.ivWalletNormalRewardCash = ivWalletNormalRewardCash;
    this.ivWalletNormalRewardDialogClose = ivWalletNormalRewardDialogClose;
    this.ivWalletNormalRewardLight = ivWalletNormalRewardLight;
    this.ivWalletNormalRewardTitle = ivWalletNormalRewardTitle;
    this.layerWalletNormalRewardDialog = layerWalletNormalRewardDialog;
    this.tvWalletNormalRewardCash = tvWalletNormalRewardCash;
    this.tvWalletNormalRewardCashNum = tvWalletNormalRewardCashNum;
    this.tvWalletNormalRewardNum = tvWalletNormalRewardNum;
    this.tvWalletNormalRewardNumUnit = tvWalletNormalRewardNumUnit;
    this.tvWalletNormalRewardTitle = tvWalletNormalRewardTitle;
    this.vWalletNormalRewardLight = vWalletNormalRewardLight;
  }

  /**
   * Returns the same root object that was bound. After inflate(inflater) it is a layout not yet
   * attached to anything, so the caller has to place it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent, and nothing attaches
   * it.
   */
  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater so the root's layout params are built for that parent's
   * type. Attachment is always false there and done by addView instead, because inflating with
   * attach true returns the parent and bind would then receive the wrong root. If attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet_normal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView in a fixed order and stops at the first one
   * not found. The lookup result is cast to each field's declared type, so a view that has the
   * right id but a different class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DialogWalletNormalRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id the error names. For example, if both the card and the
      // close icon are absent, the message names card_wallet_normal_reward_express_root because it
      // is checked first.
      id = R.id.card_wallet_normal_reward_express_root;
      CardView cardWalletNormalRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletNormalRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_cash;
      AppCompatImageView ivWalletNormalRewardCash = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardCash == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_dialog_close;
      AppCompatImageView ivWalletNormalRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_light;
      AppCompatImageView ivWalletNormalRewardLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardLight == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_title;
      AppCompatImageView ivWalletNormalRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardTitle == null) {
        break missingId;
      }

      id = R.id.layer_wallet_normal_reward_dialog;
      Layer layerWalletNormalRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerWalletNormalRewardDialog == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_cash;
      AppCompatTextView tvWalletNormalRewardCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardCash == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_cash_num;
      AppCompatTextView tvWalletNormalRewardCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardCashNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_num;
      AppCompatTextView tvWalletNormalRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_num_unit;
      AppCompatTextView tvWalletNormalRewardNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_title;
      AppCompatTextView tvWalletNormalRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardTitle == null) {
        break missingId;
      }

      id = R.id.v_wallet_normal_reward_light;
      View vWalletNormalRewardLight = ViewBindings.findChildViewById(rootView, id);
      if (vWalletNormalRewardLight == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type that holds all twelve ids passes
      // every lookup and then throws ClassCastException.
      return new DialogWalletNormalRewardBinding((ConstraintLayout) rootView,
          cardWalletNormalRewardExpressRoot, ivWalletNormalRewardCash,
          ivWalletNormalRewardDialogClose, ivWalletNormalRewardLight, ivWalletNormalRewardTitle,
          layerWalletNormalRewardDialog, tvWalletNormalRewardCash, tvWalletNormalRewardCashNum,
          tvWalletNormalRewardNum, tvWalletNormalRewardNumUnit, tvWalletNormalRewardTitle,
          vWalletNormalRewardLight);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
