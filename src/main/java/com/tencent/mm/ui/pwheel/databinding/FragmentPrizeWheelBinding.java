/*
 * Holds typed references to the views of the prize wheel fragment layout. inflate builds the
 * layout from R.layout.fragment_prize_wheel, optionally attaches it, and passes the root to bind;
 * bind looks up each required child by its R.id and, once all are found, calls the private
 * constructor that stores them. If any child is missing, bind throws a NullPointerException naming
 * that resource, so a layout change that drops or renames one of these views fails when bind is
 * called.
 */
package com.tencent.mm.ui.pwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.pwheel.R;

public final class FragmentPrizeWheelBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to it, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkerAutoReceive;

  @NonNull
  public final ConstraintLayout clPwheelStart;

  @NonNull
  public final FrameLayout flPwheelExpressRoot;

  @NonNull
  public final AppCompatImageView ivPwheelBg;

  @NonNull
  public final AppCompatImageView ivPwheelPointer;

  @NonNull
  public final AppCompatImageView ivPwheelStart;

  @NonNull
  public final AppCompatImageView ivPwheelStartText;

  @NonNull
  public final AppCompatImageView ivPwheelTitle;

  @NonNull
  public final AppCompatImageView ivPwheelWheel;

  @NonNull
  public final AppCompatImageView ivPwheelWheelBg;

  @NonNull
  public final LottieAnimationView lottiePwheelResult;

  @NonNull
  public final RecyclerView rvPwheelTreasureBoxes;

  @NonNull
  public final AppCompatTextView tvPwheelTimesText;

  @NonNull
  public final AppCompatTextView tvPwheelTreasureBoxesHint;

  @NonNull
  public final View vCheckerAutoReceiveBg;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found in
   * the layout.
   */
  private FragmentPrizeWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkerAutoReceive, @NonNull ConstraintLayout clPwheelStart,
      @NonNull FrameLayout flPwheelExpressRoot, @NonNull AppCompatImageView ivPwheelBg,
      @NonNull AppCompatImageView ivPwheelPointer, @NonNull AppCompatImageView ivPwheelStart,
      @NonNull AppCompatImageView ivPwheelStartText, @NonNull AppCompatImageView ivPwheelTitle,
      @NonNull AppCompatImageView ivPwheelWheel, @NonNull AppCompatImageView ivPwheelWheelBg,
      @NonNull LottieAnimationView lottiePwheelResult, @NonNull RecyclerView rvPwheelTreasureBoxes,
      @NonNull AppCompatTextView tvPwheelTimesText,
      @NonNull AppCompatTextView tvPwheelTreasureBoxesHint, @NonNull View vCheckerAutoReceiveBg) {
    this.rootView = rootView;
    this.checkerAutoReceive = checkerAutoReceive;
    this.clPwheelStart = clPwheelStart;
    this.flPwheelExpressRoot = flPwheelExpressRoot;
    this.ivPwheelBg = ivPwheelBg;
    this.ivPwheelPointer = ivPwheelPointer;
    this.ivPwheelStart = ivPwheelStart;
    this.ivPwheelStartText = ivPwheelStartText;
    this.ivPwheelTitle = ivPwheelTitle;
    this.ivPwheelWheel = ivPwheelWheel;
    this.ivPwheelWheelBg = ivPwheelWheelBg;
    this.lottiePwheelResult = lottiePwheelResult;
    this.rvPwheelTreasureBoxes = rvPwheelTreasureBoxes;
    this.tvPwheelTimesText = tvPwheelTimesText;
    this.tvPwheelTreasureBoxesHint = tvPwheelTreasureBoxesHint;
    this.vCheckerAutoReceiveBg = vCheckerAutoReceiveBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent and without attaching them, so layout parameters from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is set it is added
    // separately below, which keeps the returned root equal to the inflated view.
    View root = inflater.inflate(R.layout.fragment_prize_wheel, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeWheelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block, which skips the construction and
    // drops to the error after it.
    missingId: {
      // id is updated before every lookup, so after a break it still holds the ID that was not
      // found, for the error message.
      id = R.id.checker_auto_receive;
      AppCompatCheckBox checkerAutoReceive = ViewBindings.findChildViewById(rootView, id);
      if (checkerAutoReceive == null) {
        break missingId;
      }

      id = R.id.cl_pwheel_start;
      ConstraintLayout clPwheelStart = ViewBindings.findChildViewById(rootView, id);
      if (clPwheelStart == null) {
        break missingId;
      }

      id = R.id.fl_pwheel_express_root;
      FrameLayout flPwheelExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPwheelExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_bg;
      AppCompatImageView ivPwheelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelBg == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_pointer;
      AppCompatImageView ivPwheelPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelPointer == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_start;
      AppCompatImageView ivPwheelStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelStart == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_start_text;
      AppCompatImageView ivPwheelStartText = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelStartText == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_title;
      AppCompatImageView ivPwheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelTitle == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_wheel;
      AppCompatImageView ivPwheelWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelWheel == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_wheel_bg;
      AppCompatImageView ivPwheelWheelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelWheelBg == null) {
        break missingId;
      }

      id = R.id.lottie_pwheel_result;
      LottieAnimationView lottiePwheelResult = ViewBindings.findChildViewById(rootView, id);
      if (lottiePwheelResult == null) {
        break missingId;
      }

      id = R.id.rv_pwheel_treasure_boxes;
      RecyclerView rvPwheelTreasureBoxes = ViewBindings.findChildViewById(rootView, id);
      if (rvPwheelTreasureBoxes == null) {
        break missingId;
      }

      id = R.id.tv_pwheel_times_text;
      AppCompatTextView tvPwheelTimesText = ViewBindings.findChildViewById(rootView, id);
      if (tvPwheelTimesText == null) {
        break missingId;
      }

      id = R.id.tv_pwheel_treasure_boxes_hint;
      AppCompatTextView tvPwheelTreasureBoxesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwheelTreasureBoxesHint == null) {
        break missingId;
      }

      id = R.id.v_checker_auto_receive_bg;
      // Looked up as a plain View, so any view type with this ID is accepted.
      View vCheckerAutoReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerAutoReceiveBg == null) {
        break missingId;
      }

      // All fifteen children were found, so the root is cast and the binding built; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentPrizeWheelBinding((ConstraintLayout) rootView, checkerAutoReceive,
          clPwheelStart, flPwheelExpressRoot, ivPwheelBg, ivPwheelPointer, ivPwheelStart,
          ivPwheelStartText, ivPwheelTitle, ivPwheelWheel, ivPwheelWheelBg, lottiePwheelResult,
          rvPwheelTreasureBoxes, tvPwheelTimesText, tvPwheelTreasureBoxesHint,
          vCheckerAutoReceiveBg);
    }
    // getResourceName turns the missing numeric ID into its resource name so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
