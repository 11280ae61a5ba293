package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to fragment_withdraw: the user header, the cash amount, the amount input and the withdraw button.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView cashAccountName;

  @NonNull
  public final TextView fillInAll;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final EditText inputNo;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final TextView linkTip;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userCashAmount;

  @NonNull
  public final TextView userLv;

  @NonNull
  public final TextView userName;

  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWithdraw,
      @NonNull TextView cashAccountName,
      @NonNull TextView fillInAll,
      @NonNull ImageView icSetting,
      @NonNull EditText inputNo,
      @NonNull TextView inputTip,
      @NonNull TextView linkTip,
      @NonNull ImageView userAvatar,
      @NonNull TextView userCashAmount,
      @NonNull TextView userLv,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.cashAccountName = cashAccountName;
    this.fillInAll = fillInAll;
    this.icSetting = icSetting;
    this.inputNo = inputNo;
    this.inputTip = inputTip;
    this.linkTip = linkTip;
    this.userAvatar = userAvatar;
    this.userCashAmount = userCashAmount;
    this.userLv = userLv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cash_account_name;
      TextView cashAccountName = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountName == null) {
        break missingId;
      }

      id = R.id.fill_in_all;
      TextView fillInAll = ViewBindings.findChildViewById(rootView, id);
      if (fillInAll == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.input_no;
      EditText inputNo = ViewBindings.findChildViewById(rootView, id);
      if (inputNo == null) {
        break missingId;
      }

      id = R.id.input_tip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.link_tip;
      TextView linkTip = ViewBindings.findChildViewById(rootView, id);
      if (linkTip == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_cash_amount;
      TextView userCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (userCashAmount == null) {
        break missingId;
      }

      id = R.id.user_lv;
      TextView userLv = ViewBindings.findChildViewById(rootView, id);
      if (userLv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentWithdrawBinding((ConstraintLayout) rootView, btnWithdraw, cashAccountName, fillInAll, icSetting, inputNo, inputTip, linkTip, userAvatar, userCashAmount, userLv, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
