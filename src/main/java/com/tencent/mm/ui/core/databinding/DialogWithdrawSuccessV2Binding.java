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
 * Typed handle to dialog_withdraw_success_v2: the withdraw success card, second style, with a continue button and hand guide.
 */
public final class DialogWithdrawSuccessV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWithdrawSuccessV2Continue;

  @NonNull
  public final AppCompatImageView ivWithdrawSuccessDialogClose;

  @NonNull
  public final AppCompatImageView ivWithdrawSuccessV2ContinueHand;

  @NonNull
  public final AppCompatImageView ivWithdrawSuccessV2ContinueWave;

  @NonNull
  public final Layer layerWithdrawSuccessV2;

  @NonNull
  public final AppCompatTextView tvWithdrawSuccessV2Num;

  private DialogWithdrawSuccessV2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnWithdrawSuccessV2Continue, @NonNull AppCompatImageView ivWithdrawSuccessDialogClose, @NonNull AppCompatImageView ivWithdrawSuccessV2ContinueHand, @NonNull AppCompatImageView ivWithdrawSuccessV2ContinueWave, @NonNull Layer layerWithdrawSuccessV2, @NonNull AppCompatTextView tvWithdrawSuccessV2Num) {
    this.rootView = rootView;
    this.btnWithdrawSuccessV2Continue = btnWithdrawSuccessV2Continue;
    this.ivWithdrawSuccessDialogClose = ivWithdrawSuccessDialogClose;
    this.ivWithdrawSuccessV2ContinueHand = ivWithdrawSuccessV2ContinueHand;
    this.ivWithdrawSuccessV2ContinueWave = ivWithdrawSuccessV2ContinueWave;
    this.layerWithdrawSuccessV2 = layerWithdrawSuccessV2;
    this.tvWithdrawSuccessV2Num = tvWithdrawSuccessV2Num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_success_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw_success_v2_continue;
      AppCompatImageView btnWithdrawSuccessV2Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSuccessV2Continue == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_dialog_close;
      AppCompatImageView ivWithdrawSuccessDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawSuccessDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_v2_continue_hand;
      AppCompatImageView ivWithdrawSuccessV2ContinueHand = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawSuccessV2ContinueHand == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_v2_continue_wave;
      AppCompatImageView ivWithdrawSuccessV2ContinueWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawSuccessV2ContinueWave == null) {
        break missingId;
      }

      id = R.id.layer_withdraw_success_v2;
      Layer layerWithdrawSuccessV2 = ViewBindings.findChildViewById(rootView, id);
      if (layerWithdrawSuccessV2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_success_v2_num;
      AppCompatTextView tvWithdrawSuccessV2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessV2Num == null) {
        break missingId;
      }

      return new DialogWithdrawSuccessV2Binding((ConstraintLayout) rootView, btnWithdrawSuccessV2Continue, ivWithdrawSuccessDialogClose, ivWithdrawSuccessV2ContinueHand, ivWithdrawSuccessV2ContinueWave, layerWithdrawSuccessV2, tvWithdrawSuccessV2Num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
