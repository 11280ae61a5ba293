package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_withdraw_ad_progress_2: the videos-to-watch-before-withdraw progress card.
 */
public final class DialogWithdrawAdProgress2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWithdrawProgress2;

  @NonNull
  public final AppCompatImageView ivWithdrawAdProgressClose;

  @NonNull
  public final ProgressBar progressWithdrawAdProgress2;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgress2Title1;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgress2VideoAlreadyWatch;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgress2VideoGeneralWatch;

  private DialogWithdrawAdProgress2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnWithdrawProgress2, @NonNull AppCompatImageView ivWithdrawAdProgressClose, @NonNull ProgressBar progressWithdrawAdProgress2, @NonNull AppCompatTextView tvWithdrawAdProgress2Title1, @NonNull AppCompatTextView tvWithdrawAdProgress2VideoAlreadyWatch, @NonNull AppCompatTextView tvWithdrawAdProgress2VideoGeneralWatch) {
    this.rootView = rootView;
    this.btnWithdrawProgress2 = btnWithdrawProgress2;
    this.ivWithdrawAdProgressClose = ivWithdrawAdProgressClose;
    this.progressWithdrawAdProgress2 = progressWithdrawAdProgress2;
    this.tvWithdrawAdProgress2Title1 = tvWithdrawAdProgress2Title1;
    this.tvWithdrawAdProgress2VideoAlreadyWatch = tvWithdrawAdProgress2VideoAlreadyWatch;
    this.tvWithdrawAdProgress2VideoGeneralWatch = tvWithdrawAdProgress2VideoGeneralWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_ad_progress_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAdProgress2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw_progress_2;
      AppCompatTextView btnWithdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawProgress2 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_ad_progress_close;
      AppCompatImageView ivWithdrawAdProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawAdProgressClose == null) {
        break missingId;
      }

      id = R.id.progress_withdraw_ad_progress_2;
      ProgressBar progressWithdrawAdProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (progressWithdrawAdProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ad_progress_2_title_1;
      AppCompatTextView tvWithdrawAdProgress2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgress2Title1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ad_progress_2_video_already_watch;
      AppCompatTextView tvWithdrawAdProgress2VideoAlreadyWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgress2VideoAlreadyWatch == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ad_progress_2_video_general_watch;
      AppCompatTextView tvWithdrawAdProgress2VideoGeneralWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgress2VideoGeneralWatch == null) {
        break missingId;
      }

      return new DialogWithdrawAdProgress2Binding((ConstraintLayout) rootView, btnWithdrawProgress2, ivWithdrawAdProgressClose, progressWithdrawAdProgress2, tvWithdrawAdProgress2Title1, tvWithdrawAdProgress2VideoAlreadyWatch, tvWithdrawAdProgress2VideoGeneralWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
