package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_cash_out: the cash held, the progress toward the target and the two buttons.
 */
public final class DialogCashOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coBtnSpeed;

  @NonNull
  public final TextView coCashAmount;

  @NonNull
  public final ImageView coClose;

  @NonNull
  public final TextView coProText;

  @NonNull
  public final ProgressBar coProgress;

  private DialogCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coBtnSpeed,
      @NonNull TextView coCashAmount,
      @NonNull ImageView coClose,
      @NonNull TextView coProText,
      @NonNull ProgressBar coProgress) {
    this.rootView = rootView;
    this.coBtnSpeed = coBtnSpeed;
    this.coCashAmount = coCashAmount;
    this.coClose = coClose;
    this.coProText = coProText;
    this.coProgress = coProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.co_btn_speed;
      TextView coBtnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (coBtnSpeed == null) {
        break missingId;
      }

      id = R.id.co_cash_amount;
      TextView coCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (coCashAmount == null) {
        break missingId;
      }

      id = R.id.co_close;
      ImageView coClose = ViewBindings.findChildViewById(rootView, id);
      if (coClose == null) {
        break missingId;
      }

      id = R.id.co_pro_text;
      TextView coProText = ViewBindings.findChildViewById(rootView, id);
      if (coProText == null) {
        break missingId;
      }

      id = R.id.co_progress;
      ProgressBar coProgress = ViewBindings.findChildViewById(rootView, id);
      if (coProgress == null) {
        break missingId;
      }

      return new DialogCashOutBinding((ConstraintLayout) rootView, coBtnSpeed, coCashAmount, coClose, coProText, coProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
