/*
 * Gives typed access to the views of the dialog_hundred_progress layout, so callers use fields
 * instead of repeated id lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view that already holds this layout.
 * bind resolves all six child views once, in a fixed order. The private constructor only stores
 * what bind found, so every public field is non-null for the life of the binding.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tencent.mm.ui.core.R;

public final class DialogHundredProgressBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns unchanged. bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearProgressIndicator hdProgress;

  @NonNull
  public final TextView progressTip;

  @NonNull
  public final View tipLabel;

  private DialogHundredProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView btnConfirm, @NonNull ImageView dialogClose,
      @NonNull LinearProgressIndicator hdProgress, @NonNull TextView progressTip,
      @NonNull View tipLabel) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnConfirm = btnConfirm;
    this.dialogClose = dialogClose;
    this.hdProgress = hdProgress;
    this.progressTip = progressTip;
    this.tipLabel = tipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to resolve the root tag's layout_*
   * attributes.
   */
  @NonNull
  public static DialogHundredProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which is the
    // view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_hundred_progress, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the missing view's id. For example,
    // if bg_image is found but btn_confirm is not, the message names btn_confirm and the remaining
    // views are never searched.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.hd_progress;
      LinearProgressIndicator hdProgress = ViewBindings.findChildViewById(rootView, id);
      if (hdProgress == null) {
        break missingId;
      }

      id = R.id.progress_tip;
      TextView progressTip = ViewBindings.findChildViewById(rootView, id);
      if (progressTip == null) {
        break missingId;
      }

      id = R.id.tip_label;
      View tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new DialogHundredProgressBinding((ConstraintLayout) rootView, bgImage, btnConfirm,
          dialogClose, hdProgress, progressTip, tipLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
