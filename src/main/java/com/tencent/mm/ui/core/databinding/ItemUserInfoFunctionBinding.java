/*
 * Builds the item_user_info_function row: a ConstraintLayout holding an icon image and a label
 * text view. inflate creates the tree and passes its root to bind. bind finds the two children by
 * id and throws if either is absent. getRoot and clUserInfoFunction then return the same object.
 */
package com.tencent.mm.ui.core.databinding;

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

import com.tencent.mm.ui.core.R;

public final class ItemUserInfoFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup. bind fills it with the root view itself, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUserInfoFunction;

  @NonNull
  public final AppCompatImageView ivUserInfoFunction;

  @NonNull
  public final AppCompatTextView tvUserInfoFunction;

  private ItemUserInfoFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfoFunction,
      @NonNull AppCompatImageView ivUserInfoFunction,
      @NonNull AppCompatTextView tvUserInfoFunction) {
    this.rootView = rootView;
    this.clUserInfoFunction = clUserInfoFunction;
    this.ivUserInfoFunction = ivUserInfoFunction;
    this.tvUserInfoFunction = tvUserInfoFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so the returned root is always the
    // layout's own view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_info_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with a ClassCastException before any
      // child is searched, unlike the other bindings, which cast last.
      ConstraintLayout clUserInfoFunction = (ConstraintLayout) rootView;

      id = R.id.iv_user_info_function;
      AppCompatImageView ivUserInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFunction == null) {
        break missingId;
      }

      id = R.id.tv_user_info_function;
      AppCompatTextView tvUserInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFunction == null) {
        break missingId;
      }

      return new ItemUserInfoFunctionBinding((ConstraintLayout) rootView, clUserInfoFunction,
          ivUserInfoFunction, tvUserInfoFunction);
    }
    // If the icon is present but the label is not, id holds tv_user_info_function and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
