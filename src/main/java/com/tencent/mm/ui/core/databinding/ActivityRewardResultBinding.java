/*
 * Holds typed references to the views of the activity_reward_result layout, so callers reach them
 * without their own lookups. An instance comes either from an inflate method, which builds the
 * layout and passes its root to bind, or from bind on a root that is already inflated. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Otherwise it hands every reference to the private
 * constructor, so an existing instance always has all its fields set.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;

public final class ActivityRewardResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llRewardResult, since bind fills both from the
   * one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRpRewardExpressRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView ivWalletFinger;

  /**
   * Not found by id: bind takes it straight from the root cast, because the root itself is this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRewardResult;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityRewardResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRpRewardExpressRoot, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView ivWalletFinger, @NonNull LinearLayout llRewardResult,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvReceived, @NonNull TextView tvReward,
      @NonNull TextView tvState, @NonNull TextView tvStateTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flRpRewardExpressRoot = flRpRewardExpressRoot;
    this.ivClose = ivClose;
    this.ivWalletFinger = ivWalletFinger;
    this.llRewardResult = llRewardResult;
    this.rlContent = rlContent;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvReceived = tvReceived;
    this.tvReward = tvReward;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout params the root declares in XML are ignored
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent. When a parent is given, it only supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_reward_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardResultBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that came back
    // null, and the error path after the block can name it.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and reaching the return
    // means all required views were found.
    missingId: {
      id = R.id.fl_rp_reward_express_root;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root needs its own cast further down.
      FrameLayout flRpRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRpRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wallet_finger;
      LottieAnimationView ivWalletFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletFinger == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, once the
      // three lookups above have succeeded.
      LinearLayout llRewardResult = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityRewardResultBinding((LinearLayout) rootView, flRpRewardExpressRoot,
          ivClose, ivWalletFinger, llRewardResult, rlContent, tvAccount, tvAccountTitle,
          tvReceived, tvReward, tvState, tvStateTitle, tvSubTitle, tvTitle, viewDivider);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
