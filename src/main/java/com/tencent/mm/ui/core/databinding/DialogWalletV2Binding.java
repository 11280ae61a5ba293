/*
 * Binds the dialog_wallet_v2 layout: typed references to its ConstraintLayout root and eighteen
 * descendant views, among them a RecyclerView, a marquee view, a title bar and a number text view
 * from this module's view package. Either inflate overload inflates the layout and hands the root
 * to bind. bind can also be called directly on a root that was inflated elsewhere. bind resolves
 * every id in a fixed order and builds the instance only once all are present, so every public
 * field is non-null for as long as the binding exists. Nothing here configures the views, so an
 * adapter or layout manager for rvWalletV2 and any marquee content must be set by the caller.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogWalletV2Binding implements ViewBinding {
  /**
   * Same object passed to bind, already cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWalletV25Reward;

  @NonNull
  public final AppCompatImageView btnWalletV2Withdrawal;

  @NonNull
  public final AppCompatImageView ivWalletV25Reward;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawNotification;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawRuleArrow;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawalHand;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawalWave;

  @NonNull
  public final Layer layerWalletV2WithdrawRule;

  @NonNull
  public final SimpleMarqueeView marqueeWalletV2WithdrawNotification;

  @NonNull
  public final RecyclerView rvWalletV2;

  @NonNull
  public final CommonTitleBar titleWalletV2;

  @NonNull
  public final NumberTextView tvWalletV2Cash;

  @NonNull
  public final AppCompatTextView tvWalletV2CashUnit;

  @NonNull
  public final AppCompatTextView tvWalletV2SubTitle;

  @NonNull
  public final AppCompatTextView tvWalletV2Title;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdraRecord;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdrawRule;

  @NonNull
  public final View vWalletV2WithdrawNotification;

  /**
   * Only bind calls this, after null-checking each view, so the constructor only assigns and adds
   * no checks of its own.
   */
  private DialogWalletV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWalletV25Reward,
      @NonNull AppCompatImageView btnWalletV2Withdrawal,
      @NonNull AppCompatImageView ivWalletV25Reward,
      @NonNull AppCompatImageView ivWalletV2WithdrawNotification,
      @NonNull AppCompatImageView ivWalletV2WithdrawRuleArrow,
      @NonNull AppCompatImageView ivWalletV2WithdrawalHand,
      @NonNull AppCompatImageView ivWalletV2WithdrawalWave,
      @NonNull Layer layerWalletV2WithdrawRule,
      @NonNull SimpleMarqueeView marqueeWalletV2WithdrawNotification,
      @NonNull RecyclerView rvWalletV2, @NonNull CommonTitleBar titleWalletV2,
      @NonNull NumberTextView tvWalletV2Cash, @NonNull AppCompatTextView tvWalletV2CashUnit,
      @NonNull AppCompatTextView tvWalletV2SubTitle, @NonNull AppCompatTextView tvWalletV2Title,
      @NonNull AppCompatTextView tvWalletV2WithdraRecord,
      @NonNull AppCompatTextView tvWalletV2WithdrawRule,
      @NonNull View vWalletV2WithdrawNotification) {
    this.rootView = rootView;
    this.btnWalletV25Reward = btnWalletV25Reward;
    this.btnWalletV2Withdrawal = btnWalletV2Withdrawal;
    this.ivWalletV25Reward = ivWalletV25Reward;
    this.ivWalletV2WithdrawNotification = ivWalletV2WithdrawNotification;
    this.ivWalletV2WithdrawRuleArrow = ivWalletV2WithdrawRuleArrow;
    this.ivWalletV2WithdrawalHand = ivWalletV2WithdrawalHand;
    this.ivWalletV2WithdrawalWave = ivWalletV2WithdrawalWave;
    this.layerWalletV2WithdrawRule = layerWalletV2WithdrawRule;
    this.marqueeWalletV2WithdrawNotification = marqueeWalletV2WithdrawNotification;
    this.rvWalletV2 = rvWalletV2;
    this.titleWalletV2 = titleWalletV2;
    this.tvWalletV2Cash = tvWalletV2Cash;
    this.tvWalletV2CashUnit = tvWalletV2CashUnit;
    this.tvWalletV2SubTitle = tvWalletV2SubTitle;
    this.tvWalletV2Title = tvWalletV2Title;
    this.tvWalletV2WithdraRecord = tvWalletV2WithdraRecord;
    this.tvWalletV2WithdrawRule = tvWalletV2WithdrawRule;
    this.vWalletV2WithdrawNotification = vWalletV2WithdrawNotification;
  }

  /**
   * Returns the bound root itself, not a copy and not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and has no
   * parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static DialogWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attach, even when attachToParent is true. With true it
   * would return the parent, and bind would then search and cast the wrong view. addView performs
   * the attachment afterwards, which throws NullPointerException when attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static DialogWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolution stops at the first absent id, and the reported id depends on the order of the
   * checks below. Each found view is cast to its field type, so an id bound to an unexpected class
   * throws ClassCastException here. For example, a plain text view under tv_wallet_v2_cash fails
   * the NumberTextView cast.
   */
  @NonNull
  public static DialogWalletV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: when this button and any later view are both absent, the exception names
      // btn_wallet_v2_5_reward.
      id = R.id.btn_wallet_v2_5_reward;
      AppCompatImageView btnWalletV25Reward = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletV25Reward == null) {
        break missingId;
      }

      id = R.id.btn_wallet_v2_withdrawal;
      AppCompatImageView btnWalletV2Withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletV2Withdrawal == null) {
        break missingId;
      }

      id = R.id.iv_wallet_v2_5_reward;
      AppCompatImageView ivWalletV25Reward = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV25Reward == null) {
        break missingId;
      }

      id = R.id.iv_wallet_v2_withdraw_notification;
      AppCompatImageView ivWalletV2WithdrawNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawNotification == null) {
        break missingId;
      }

      id = R.id.iv_wallet_v2_withdraw_rule_arrow;
      AppCompatImageView ivWalletV2WithdrawRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawRuleArrow == null) {
        break missingId;
      }

      id = R.id.iv_wallet_v2_withdrawal_hand;
      AppCompatImageView ivWalletV2WithdrawalHand = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawalHand == null) {
        break missingId;
      }

      id = R.id.iv_wallet_v2_withdrawal_wave;
      AppCompatImageView ivWalletV2WithdrawalWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawalWave == null) {
        break missingId;
      }

      id = R.id.layer_wallet_v2_withdraw_rule;
      Layer layerWalletV2WithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (layerWalletV2WithdrawRule == null) {
        break missingId;
      }

      // The declared type is the marquee view class itself, so the layout element under this id
      // has to be that class or a subclass of it.
      id = R.id.marquee_wallet_v2_withdraw_notification;
      SimpleMarqueeView marqueeWalletV2WithdrawNotification = ViewBindings.findChildViewById(rootView, id);
      if (marqueeWalletV2WithdrawNotification == null) {
        break missingId;
      }

      id = R.id.rv_wallet_v2;
      RecyclerView rvWalletV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletV2 == null) {
        break missingId;
      }

      // CommonTitleBar and NumberTextView below are this module's own view classes, so renaming or
      // moving either class means this lookup's type must change with it.
      id = R.id.title_wallet_v2;
      CommonTitleBar titleWalletV2 = ViewBindings.findChildViewById(rootView, id);
      if (titleWalletV2 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_cash;
      NumberTextView tvWalletV2Cash = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2Cash == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_cash_unit;
      AppCompatTextView tvWalletV2CashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2CashUnit == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_sub_title;
      AppCompatTextView tvWalletV2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_title;
      AppCompatTextView tvWalletV2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2Title == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_withdra_record;
      AppCompatTextView tvWalletV2WithdraRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdraRecord == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_withdraw_rule;
      AppCompatTextView tvWalletV2WithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawRule == null) {
        break missingId;
      }

      id = R.id.v_wallet_v2_withdraw_notification;
      View vWalletV2WithdrawNotification = ViewBindings.findChildViewById(rootView, id);
      if (vWalletV2WithdrawNotification == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded by this point. The root cast is the last check, so a
      // non-ConstraintLayout root fails here with ClassCastException rather than with the
      // missing-view message.
      return new DialogWalletV2Binding((ConstraintLayout) rootView, btnWalletV25Reward,
          btnWalletV2Withdrawal, ivWalletV25Reward, ivWalletV2WithdrawNotification,
          ivWalletV2WithdrawRuleArrow, ivWalletV2WithdrawalHand, ivWalletV2WithdrawalWave,
          layerWalletV2WithdrawRule, marqueeWalletV2WithdrawNotification, rvWalletV2, titleWalletV2,
          tvWalletV2Cash, tvWalletV2CashUnit, tvWalletV2SubTitle, tvWalletV2Title,
          tvWalletV2WithdraRecord, tvWalletV2WithdrawRule, vWalletV2WithdrawNotification);
    }
    // Only a break reaches this code, which leaves id set to the failed lookup. getResourceName
    // turns it into its package:type/entry name, and an id the resources do not know would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
