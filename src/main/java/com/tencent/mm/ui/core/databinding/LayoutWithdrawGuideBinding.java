/*
 * Binds the layout_withdraw_guide layout, a ConstraintLayout holding three image views, to a typed
 * holder. inflate builds the view tree and hands its root to bind. bind looks up the three
 * children in a fixed order and builds the holder only when all three are found. After that, the
 * public fields give callers direct access to those views.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class LayoutWithdrawGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWalletWithdrawGuide;

  @NonNull
  public final AppCompatImageView ivWalletWithdrawGuideAllow;

  @NonNull
  public final AppCompatImageView tvWalletWithdrawGuide;

  private LayoutWithdrawGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWalletWithdrawGuide,
      @NonNull AppCompatImageView ivWalletWithdrawGuideAllow,
      @NonNull AppCompatImageView tvWalletWithdrawGuide) {
    this.rootView = rootView;
    this.btnWalletWithdrawGuide = btnWalletWithdrawGuide;
    this.ivWalletWithdrawGuideAllow = ivWalletWithdrawGuideAllow;
    this.tvWalletWithdrawGuide = tvWalletWithdrawGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attaching is done
    // separately below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order button, allow image, then guide image. For example, if the first
      // two exist and the third is absent, id still holds tv_wallet_withdraw_guide when the block
      // is left, so that name goes into the message.
      id = R.id.btn_wallet_withdraw_guide;
      AppCompatImageView btnWalletWithdrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletWithdrawGuide == null) {
        break missingId;
      }

      id = R.id.iv_wallet_withdraw_guide_allow;
      AppCompatImageView ivWalletWithdrawGuideAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletWithdrawGuideAllow == null) {
        break missingId;
      }

      id = R.id.tv_wallet_withdraw_guide;
      AppCompatImageView tvWalletWithdrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWithdrawGuideBinding((ConstraintLayout) rootView, btnWalletWithdrawGuide,
          ivWalletWithdrawGuideAllow, tvWalletWithdrawGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
