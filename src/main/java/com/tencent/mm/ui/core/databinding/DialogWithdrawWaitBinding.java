package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_withdraw_wait: the withdraw-in-progress card with its rotating light, stars and time bar.
 */
public final class DialogWithdrawWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWithdrawWaitLight;

  @NonNull
  public final AppCompatImageView ivWithdrawWaitStar1;

  @NonNull
  public final AppCompatImageView ivWithdrawWaitStar2;

  @NonNull
  public final AppCompatImageView ivWithdrawWaitStar3;

  @NonNull
  public final Layer layerWithdrawWait;

  @NonNull
  public final ProgressBar progressWithdrawWaitTime;

  private DialogWithdrawWaitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivWithdrawWaitLight, @NonNull AppCompatImageView ivWithdrawWaitStar1, @NonNull AppCompatImageView ivWithdrawWaitStar2, @NonNull AppCompatImageView ivWithdrawWaitStar3, @NonNull Layer layerWithdrawWait, @NonNull ProgressBar progressWithdrawWaitTime) {
    this.rootView = rootView;
    this.ivWithdrawWaitLight = ivWithdrawWaitLight;
    this.ivWithdrawWaitStar1 = ivWithdrawWaitStar1;
    this.ivWithdrawWaitStar2 = ivWithdrawWaitStar2;
    this.ivWithdrawWaitStar3 = ivWithdrawWaitStar3;
    this.layerWithdrawWait = layerWithdrawWait;
    this.progressWithdrawWaitTime = progressWithdrawWaitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_withdraw_wait_light;
      AppCompatImageView ivWithdrawWaitLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawWaitLight == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_wait_star_1;
      AppCompatImageView ivWithdrawWaitStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawWaitStar1 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_wait_star_2;
      AppCompatImageView ivWithdrawWaitStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawWaitStar2 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_wait_star_3;
      AppCompatImageView ivWithdrawWaitStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawWaitStar3 == null) {
        break missingId;
      }

      id = R.id.layer_withdraw_wait;
      Layer layerWithdrawWait = ViewBindings.findChildViewById(rootView, id);
      if (layerWithdrawWait == null) {
        break missingId;
      }

      id = R.id.progress_withdraw_wait_time;
      ProgressBar progressWithdrawWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithdrawWaitTime == null) {
        break missingId;
      }

      return new DialogWithdrawWaitBinding((ConstraintLayout) rootView, ivWithdrawWaitLight, ivWithdrawWaitStar1, ivWithdrawWaitStar2, ivWithdrawWaitStar3, layerWithdrawWait, progressWithdrawWaitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
