/*
 * Binds the three views of the dialog_hundred_caption layout to final fields under a
 * ConstraintLayout root. The inflate overloads inflate the layout and then call bind. bind finds
 * each child in order and either constructs the binding or throws, naming the first id it could
 * not find.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogHundredCaptionBinding implements ViewBinding {
  /**
   * bind casts the supplied root to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgCaption;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView tvConfirm;

  private DialogHundredCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgCaption, @NonNull ImageView btnConfirm,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bgCaption = bgCaption;
    this.btnConfirm = btnConfirm;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_hundred_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredCaptionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.bg_caption;
      AppCompatImageView bgCaption = ViewBindings.findChildViewById(rootView, id);
      if (bgCaption == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If only tv_confirm is absent, bg_caption and btn_confirm are found first and the thrown
      // message names tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogHundredCaptionBinding((ConstraintLayout) rootView, bgCaption, btnConfirm,
          tvConfirm);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
