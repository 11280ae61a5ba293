/*
 * Binds dialog_wallet, whose root is a FrameLayout rather than the ConstraintLayout used by the
 * other bindings here, to twelve required child views. An inflate overload creates the tree and
 * hands its root to bind. bind finds each child by id in field order and, only if all are present,
 * stores them with the root. Callers then reach the seven image views, the RecyclerView, the two
 * text views and the two plain views through public final fields, and getRoot gives the
 * FrameLayout to add to a parent or window.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogWalletBinding implements ViewBinding {
  /**
   * bind casts rootView to FrameLayout, so binding a tree whose top view is another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icWalletClose;

  @NonNull
  public final AppCompatImageView ivWalletGuideHint;

  @NonNull
  public final AppCompatImageView ivWalletRp;

  @NonNull
  public final AppCompatImageView ivWalletTitle;

  @NonNull
  public final AppCompatImageView ivWalletWithdrawal;

  @NonNull
  public final AppCompatImageView ivWithdrawDetail;

  @NonNull
  public final AppCompatImageView ivWithdrawExplain;

  /**
   * Only the RecyclerView view object is held here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvWalletWithdrawList;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  @NonNull
  public final AppCompatTextView tvWalletBalanceCash;

  /**
   * vWallet and vWalletHead are typed as plain View, so any widget under these ids binds, but only
   * View methods are available without a cast.
   */
  @NonNull
  public final View vWallet;

  @NonNull
  public final View vWalletHead;

  /**
   * Called only from bind, once all twelve lookups have succeeded. It just stores the references,
   * so the fields stay the same for the life of the binding.
   */
  private DialogWalletBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icWalletClose, @NonNull AppCompatImageView ivWalletGuideHint,
      @NonNull AppCompatImageView ivWalletRp, @NonNull AppCompatImageView ivWalletTitle,
      @NonNull AppCompatImageView ivWalletWithdrawal, @NonNull AppCompatImageView ivWithdrawDetail,
      @NonNull AppCompatImageView ivWithdrawExplain,
      @NonNull RecyclerView rvWalletWithdrawList, @NonNull AppCompatTextView tvWalletBalance,
      @NonNull AppCompatTextView tvWalletBalanceCash, @NonNull View vWallet,
      @NonNull View vWalletHead) {
    this.rootView = rootView;
    this.icWalletClose = icWalletClose;
    this.ivWalletGuideHint = ivWalletGuideHint;
    this.ivWalletRp = ivWalletRp;
    this.ivWalletTitle = ivWalletTitle;
    this.ivWalletWithdrawal = ivWalletWithdrawal;
    this.ivWithdrawDetail = ivWithdrawDetail;
    this.ivWithdrawExplain = ivWithdrawExplain;
    this.rvWalletWithdrawList = rvWalletWithdrawList;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceCash = tvWalletBalanceCash;
    this.vWallet = vWallet;
    this.vWalletHead = vWalletHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the call returns the FrameLayout itself.
   * When attachToParent is true, that root is then added as the parent's last child, and a null
   * parent in that case throws NullPointerException.
   */
  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The twelve lookups run in field order, and the first null breaks out with id set to that
    // child's id. For example, a tree lacking only rv_wallet_withdraw_list finds the seven image
    // views first, then fails naming rv_wallet_withdraw_list, and tv_wallet_balance and later ids
    // are never searched.
    missingId: {
      id = R.id.ic_wallet_close;
      AppCompatImageView icWalletClose = ViewBindings.findChildViewById(rootView, id);
      if (icWalletClose == null) {
        break missingId;
      }

      id = R.id.iv_wallet_guide_hint;
      AppCompatImageView ivWalletGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletGuideHint == null) {
        break missingId;
      }

      id = R.id.iv_wallet_rp;
      AppCompatImageView ivWalletRp = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletRp == null) {
        break missingId;
      }

      id = R.id.iv_wallet_title;
      AppCompatImageView ivWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletTitle == null) {
        break missingId;
      }

      id = R.id.iv_wallet_withdrawal;
      AppCompatImageView ivWalletWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_detail;
      AppCompatImageView ivWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_explain;
      AppCompatImageView ivWithdrawExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawExplain == null) {
        break missingId;
      }

      id = R.id.rv_wallet_withdraw_list;
      RecyclerView rvWalletWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletWithdrawList == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      AppCompatTextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance_cash;
      AppCompatTextView tvWalletBalanceCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceCash == null) {
        break missingId;
      }

      id = R.id.v_wallet;
      View vWallet = ViewBindings.findChildViewById(rootView, id);
      if (vWallet == null) {
        break missingId;
      }

      id = R.id.v_wallet_head;
      View vWalletHead = ViewBindings.findChildViewById(rootView, id);
      if (vWalletHead == null) {
        break missingId;
      }

      return new DialogWalletBinding((FrameLayout) rootView, icWalletClose, ivWalletGuideHint,
          ivWalletRp, ivWalletTitle, ivWalletWithdrawal, ivWithdrawDetail, ivWithdrawExplain,
          rvWalletWithdrawList, tvWalletBalance, tvWalletBalanceCash, vWallet, vWalletHead);
    }
    // Turns the failed id into its package:id/name string for the message; the exception leaves
    // the caller with no binding at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
