/*
 * Gives typed access to the views of the dialog_ad_loading layout: two image views, a progress
 * bar, a text view and a plain View inside a ConstraintLayout root. An instance comes from
 * inflate, which inflates the layout and forwards its root to bind, or from bind on an existing
 * root. bind looks up the five children by id in declaration order. It throws at the first one
 * missing, so a returned binding always holds all five.
 */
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

public final class DialogAdLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to pass to a dialog or add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdLoadingHint;

  @NonNull
  public final AppCompatImageView ivAdLoadingTitle;

  @NonNull
  public final ProgressBar progressCommonProgressRpBottom;

  @NonNull
  public final AppCompatTextView tvLoadingHint;

  @NonNull
  public final View vAdLoading;

  private DialogAdLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdLoadingHint, @NonNull AppCompatImageView ivAdLoadingTitle,
      @NonNull ProgressBar progressCommonProgressRpBottom, @NonNull AppCompatTextView tvLoadingHint,
      @NonNull View vAdLoading) {
    this.rootView = rootView;
    this.ivAdLoadingHint = ivAdLoadingHint;
    this.ivAdLoadingTitle = ivAdLoadingTitle;
    this.progressCommonProgressRpBottom = progressCommonProgressRpBottom;
    this.tvLoadingHint = tvLoadingHint;
    this.vAdLoading = vAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's XML layout params are ignored until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so bind receives the layout root. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and it needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    // Each null lookup breaks out of this block to the throw below, and later lookups are skipped.
    missingId: {
      id = R.id.iv_ad_loading_hint;
      AppCompatImageView ivAdLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLoadingHint == null) {
        break missingId;
      }

      id = R.id.iv_ad_loading_title;
      AppCompatImageView ivAdLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLoadingTitle == null) {
        break missingId;
      }

      id = R.id.progress_common_progress_rp_bottom;
      ProgressBar progressCommonProgressRpBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressCommonProgressRpBottom == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      AppCompatTextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      id = R.id.v_ad_loading;
      View vAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (vAdLoading == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogAdLoadingBinding((ConstraintLayout) rootView, ivAdLoadingHint,
          ivAdLoadingTitle, progressCommonProgressRpBottom, tvLoadingHint, vAdLoading);
    }
    // The resource name of the missing id goes into the NullPointerException message, so the
    // failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
