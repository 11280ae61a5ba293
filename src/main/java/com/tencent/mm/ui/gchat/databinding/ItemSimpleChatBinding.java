/*
 * Binds one row of the list: an avatar image, a message text and a name text under a
 * ConstraintLayout root. The inflate overloads inflate that row layout and pass it to bind. bind
 * looks up the avatar, then the message, then the name, and returns the binding only when all
 * three exist. A missing view ends in a NullPointerException that names its resource, so a layout
 * edit that drops or renames one of these ids fails as soon as a row is bound.
 */
package com.tencent.mm.ui.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.gchat.R;

public final class ItemSimpleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGchatItemAvatar;

  @NonNull
  public final AppCompatTextView tvGchatItemMessage;

  @NonNull
  public final AppCompatTextView tvGchatItemName;

  /**
   * Kept private so that a binding always holds views that bind has already found.
   */
  private ItemSimpleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGchatItemAvatar,
      @NonNull AppCompatTextView tvGchatItemMessage, @NonNull AppCompatTextView tvGchatItemName) {
    this.rootView = rootView;
    this.ivGchatItemAvatar = ivGchatItemAvatar;
    this.tvGchatItemMessage = tvGchatItemMessage;
    this.tvGchatItemName = tvGchatItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params; a list adapter normally calls the
    // three-argument form with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_simple_chat, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id names the first view that was not found; the views found before it are
    // discarded.
    missingId: {
      id = R.id.iv_gchat_item_avatar;
      AppCompatImageView ivGchatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGchatItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gchat_item_message;
      AppCompatTextView tvGchatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGchatItemMessage == null) {
        break missingId;
      }

      id = R.id.tv_gchat_item_name;
      AppCompatTextView tvGchatItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvGchatItemName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row root is a ConstraintLayout.
      return new ItemSimpleChatBinding((ConstraintLayout) rootView, ivGchatItemAvatar,
          tvGchatItemMessage, tvGchatItemName);
    }
    // Builds a readable resource name from id so the error points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
