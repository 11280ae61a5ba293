/*
 * Gives typed access to the progress bar and hint text of the dialog_loading layout. inflate
 * creates the layout detached and hands its root to bind. bind resolves both children or throws,
 * so a returned binding always holds both views.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * The root view given to bind. bind casts it, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView tvLoadingHint;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressLoading,
      @NonNull AppCompatTextView tvLoadingHint) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // parent must be non-null here, because addView is called on it directly when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in order. If progress_loading is absent, the block exits with its id, and
    // tv_loading_hint is never searched.
    missingId: {
      id = R.id.progress_loading;
      ContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      AppCompatTextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new DialogLoadingBinding((ConstraintLayout) rootView, progressLoading, tvLoadingHint);
    }
    // The missing id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
