package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_withdraw_explain: the withdraw rules picture and its close button.
 */
public final class DialogWithdrawExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWithdrawExplainClose;

  private DialogWithdrawExplainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWithdrawExplainClose) {
    this.rootView = rootView;
    this.ivWithdrawExplainClose = ivWithdrawExplainClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_withdraw_explain_close;
      ImageView ivWithdrawExplainClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawExplainClose == null) {
        break missingId;
      }

      return new DialogWithdrawExplainBinding((FrameLayout) rootView, ivWithdrawExplainClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
