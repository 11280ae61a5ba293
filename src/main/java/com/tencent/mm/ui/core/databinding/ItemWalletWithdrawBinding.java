/*
 * Builds the item_wallet_withdraw row: a ConstraintLayout with two image views and two text views
 * for a cash amount and a cost. inflate creates the tree from the resource and hands the root to
 * bind. bind resolves the four children by id in declaration order. The private constructor only
 * stores them, so the fields are fixed once the binding exists. Code holding an already inflated
 * view can skip inflate and call bind.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class ItemWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an image view although its id starts with btn. bind attaches no listeners, so any
   * click handling is set on this view by callers.
   */
  @NonNull
  public final AppCompatImageView btnWalletWithdrawItem;

  @NonNull
  public final AppCompatImageView ivWalletWithdrawItemRp;

  @NonNull
  public final AppCompatTextView tvWalletWithdrawItemCashNum;

  @NonNull
  public final AppCompatTextView tvWalletWithdrawItemCost;

  private ItemWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWalletWithdrawItem,
      @NonNull AppCompatImageView ivWalletWithdrawItemRp,
      @NonNull AppCompatTextView tvWalletWithdrawItemCashNum,
      @NonNull AppCompatTextView tvWalletWithdrawItemCost) {
    this.rootView = rootView;
    this.btnWalletWithdrawItem = btnWalletWithdrawItem;
    this.ivWalletWithdrawItemRp = ivWalletWithdrawItemRp;
    this.tvWalletWithdrawItemCashNum = tvWalletWithdrawItemCashNum;
    this.tvWalletWithdrawItemCost = tvWalletWithdrawItemCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root rather than the
    // parent. The flag below attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still set from that step.
    missingId: {
      id = R.id.btn_wallet_withdraw_item;
      AppCompatImageView btnWalletWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletWithdrawItem == null) {
        break missingId;
      }

      id = R.id.iv_wallet_withdraw_item_rp;
      AppCompatImageView ivWalletWithdrawItemRp = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletWithdrawItemRp == null) {
        break missingId;
      }

      id = R.id.tv_wallet_withdraw_item_cash_num;
      AppCompatTextView tvWalletWithdrawItemCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawItemCashNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_withdraw_item_cost;
      AppCompatTextView tvWalletWithdrawItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawItemCost == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast here, after the
      // children are resolved.
      return new ItemWalletWithdrawBinding((ConstraintLayout) rootView, btnWalletWithdrawItem,
          ivWalletWithdrawItemRp, tvWalletWithdrawItemCashNum, tvWalletWithdrawItemCost);
    }
    // If only the cost text is absent, the first three lookups pass, id ends as
    // tv_wallet_withdraw_item_cost, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
