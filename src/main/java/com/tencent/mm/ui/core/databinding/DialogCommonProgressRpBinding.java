package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
 * Typed handle to dialog_common_progress_rp: the red packet with its open button, hand guide, withdraw progress and express ad frame.
 */
public final class DialogCommonProgressRpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommonProgressRpBottom;

  @NonNull
  public final AppCompatImageView btnCommonProgressRpOpen;

  @NonNull
  public final FrameLayout flCommonProgressRpExpressRoot;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpClose;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpHand;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpWave;

  @NonNull
  public final Layer layerCommonProgressRp;

  @NonNull
  public final ProgressBar progressCommonProgressRpBottom;

  @NonNull
  public final AppCompatTextView tvCommonProgressRpBottomProgress;

  @NonNull
  public final AppCompatTextView tvCommonProgressRpBottomText;

  private DialogCommonProgressRpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCommonProgressRpBottom, @NonNull AppCompatImageView btnCommonProgressRpOpen, @NonNull FrameLayout flCommonProgressRpExpressRoot, @NonNull AppCompatImageView ivCommonProgressRpClose, @NonNull AppCompatImageView ivCommonProgressRpHand, @NonNull AppCompatImageView ivCommonProgressRpWave, @NonNull Layer layerCommonProgressRp, @NonNull ProgressBar progressCommonProgressRpBottom, @NonNull AppCompatTextView tvCommonProgressRpBottomProgress, @NonNull AppCompatTextView tvCommonProgressRpBottomText) {
    this.rootView = rootView;
    this.btnCommonProgressRpBottom = btnCommonProgressRpBottom;
    this.btnCommonProgressRpOpen = btnCommonProgressRpOpen;
    this.flCommonProgressRpExpressRoot = flCommonProgressRpExpressRoot;
    this.ivCommonProgressRpClose = ivCommonProgressRpClose;
    this.ivCommonProgressRpHand = ivCommonProgressRpHand;
    this.ivCommonProgressRpWave = ivCommonProgressRpWave;
    this.layerCommonProgressRp = layerCommonProgressRp;
    this.progressCommonProgressRpBottom = progressCommonProgressRpBottom;
    this.tvCommonProgressRpBottomProgress = tvCommonProgressRpBottomProgress;
    this.tvCommonProgressRpBottomText = tvCommonProgressRpBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_progress_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressRpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_common_progress_rp_bottom;
      AppCompatTextView btnCommonProgressRpBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonProgressRpBottom == null) {
        break missingId;
      }

      id = R.id.btn_common_progress_rp_open;
      AppCompatImageView btnCommonProgressRpOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonProgressRpOpen == null) {
        break missingId;
      }

      id = R.id.fl_common_progress_rp_express_root;
      FrameLayout flCommonProgressRpExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCommonProgressRpExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_close;
      AppCompatImageView ivCommonProgressRpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpClose == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_hand;
      AppCompatImageView ivCommonProgressRpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpHand == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_wave;
      AppCompatImageView ivCommonProgressRpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpWave == null) {
        break missingId;
      }

      id = R.id.layer_common_progress_rp;
      Layer layerCommonProgressRp = ViewBindings.findChildViewById(rootView, id);
      if (layerCommonProgressRp == null) {
        break missingId;
      }

      id = R.id.progress_common_progress_rp_bottom;
      ProgressBar progressCommonProgressRpBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressCommonProgressRpBottom == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_rp_bottom_progress;
      AppCompatTextView tvCommonProgressRpBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressRpBottomProgress == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_rp_bottom_text;
      AppCompatTextView tvCommonProgressRpBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressRpBottomText == null) {
        break missingId;
      }

      return new DialogCommonProgressRpBinding((ConstraintLayout) rootView, btnCommonProgressRpBottom, btnCommonProgressRpOpen, flCommonProgressRpExpressRoot, ivCommonProgressRpClose, ivCommonProgressRpHand, ivCommonProgressRpWave, layerCommonProgressRp, progressCommonProgressRpBottom, tvCommonProgressRpBottomProgress, tvCommonProgressRpBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
