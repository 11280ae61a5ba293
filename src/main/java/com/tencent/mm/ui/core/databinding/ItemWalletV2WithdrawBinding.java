/*
 * Builds the item_wallet_v2_withdraw row: a ConstraintLayout holding a NumberTextView for the cash
 * amount and two text views for its unit and a marker. inflate creates the tree and passes the
 * root to bind. bind finds the three children by id in a fixed order. It either returns a binding
 * with all of them set or throws, naming the first one it could not find.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class ItemWalletV2WithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's NumberTextView. If the view under this id is a different class, the
   * assignment in bind fails with a ClassCastException instead of yielding null.
   */
  @NonNull
  public final NumberTextView tvWalletV2WithdrawItemCashNum;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdrawItemCashUnit;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdrawItemMarker;

  private ItemWalletV2WithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberTextView tvWalletV2WithdrawItemCashNum,
      @NonNull AppCompatTextView tvWalletV2WithdrawItemCashUnit,
      @NonNull AppCompatTextView tvWalletV2WithdrawItemMarker) {
    this.rootView = rootView;
    this.tvWalletV2WithdrawItemCashNum = tvWalletV2WithdrawItemCashNum;
    this.tvWalletV2WithdrawItemCashUnit = tvWalletV2WithdrawItemCashUnit;
    this.tvWalletV2WithdrawItemMarker = tvWalletV2WithdrawItemMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_v2_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // A break from this labeled block skips the return and reaches the error path. The lookups
    // after the failing one are never run.
    missingId: {
      id = R.id.tv_wallet_v2_withdraw_item_cash_num;
      NumberTextView tvWalletV2WithdrawItemCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemCashNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_withdraw_item_cash_unit;
      AppCompatTextView tvWalletV2WithdrawItemCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemCashUnit == null) {
        break missingId;
      }

      id = R.id.tv_wallet_v2_withdraw_item_marker;
      AppCompatTextView tvWalletV2WithdrawItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemMarker == null) {
        break missingId;
      }

      // The unchecked cast of rootView happens only after every child is found, so a missing child
      // is reported ahead of a wrong root type.
      return new ItemWalletV2WithdrawBinding((ConstraintLayout) rootView,
          tvWalletV2WithdrawItemCashNum, tvWalletV2WithdrawItemCashUnit,
          tvWalletV2WithdrawItemMarker);
    }
    // For example, with the amount and unit present but no marker, id is
    // tv_wallet_v2_withdraw_item_marker and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
