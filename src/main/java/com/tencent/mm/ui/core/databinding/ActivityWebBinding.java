/*
 * Binds the activity_web layout, a ConstraintLayout root holding a FrameLayout and a
 * CommonTitleBar, to typed fields. inflate builds the layout and passes the root to bind. bind
 * finds both views by id and either returns the binding or throws with the name of the first one
 * missing.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clWebActivityRoot;

  @NonNull
  public final CommonTitleBar webTitle;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clWebActivityRoot, @NonNull CommonTitleBar webTitle) {
    this.rootView = rootView;
    this.clWebActivityRoot = clWebActivityRoot;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. The parent, if given, only
    // supplies layout params, and attaching through addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The id set just before a failed lookup survives the break and is named in the exception
    // below.
    missingId: {
      id = R.id.cl_web_activity_root;
      FrameLayout clWebActivityRoot = ViewBindings.findChildViewById(rootView, id);
      if (clWebActivityRoot == null) {
        break missingId;
      }

      id = R.id.web_title;
      CommonTitleBar webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWebBinding((ConstraintLayout) rootView, clWebActivityRoot, webTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
