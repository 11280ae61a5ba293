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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_withdraw_success: the withdraw success card (amount, hints, button, close).
 */
public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWithdrawSuccess;

  @NonNull
  public final AppCompatImageView ivWithdrawSuccessDialogClose;

  @NonNull
  public final Layer layerWithdrawSuccessDialog;

  @NonNull
  public final AppCompatTextView tvWithdrawSuccessHint;

  @NonNull
  public final AppCompatTextView tvWithdrawSuccessNum;

  @NonNull
  public final AppCompatTextView tvWithdrawSuccessRpHint2;

  private DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnWithdrawSuccess, @NonNull AppCompatImageView ivWithdrawSuccessDialogClose, @NonNull Layer layerWithdrawSuccessDialog, @NonNull AppCompatTextView tvWithdrawSuccessHint, @NonNull AppCompatTextView tvWithdrawSuccessNum, @NonNull AppCompatTextView tvWithdrawSuccessRpHint2) {
    this.rootView = rootView;
    this.btnWithdrawSuccess = btnWithdrawSuccess;
    this.ivWithdrawSuccessDialogClose = ivWithdrawSuccessDialogClose;
    this.layerWithdrawSuccessDialog = layerWithdrawSuccessDialog;
    this.tvWithdrawSuccessHint = tvWithdrawSuccessHint;
    this.tvWithdrawSuccessNum = tvWithdrawSuccessNum;
    this.tvWithdrawSuccessRpHint2 = tvWithdrawSuccessRpHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw_success;
      AppCompatTextView btnWithdrawSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSuccess == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_dialog_close;
      AppCompatImageView ivWithdrawSuccessDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawSuccessDialogClose == null) {
        break missingId;
      }

      id = R.id.layer_withdraw_success_dialog;
      Layer layerWithdrawSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerWithdrawSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_success_hint;
      AppCompatTextView tvWithdrawSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_success_num;
      AppCompatTextView tvWithdrawSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_success_rp_hint_2;
      AppCompatTextView tvWithdrawSuccessRpHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessRpHint2 == null) {
        break missingId;
      }

      return new DialogWithdrawSuccessBinding((ConstraintLayout) rootView, btnWithdrawSuccess, ivWithdrawSuccessDialogClose, layerWithdrawSuccessDialog, tvWithdrawSuccessHint, tvWithdrawSuccessNum, tvWithdrawSuccessRpHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
