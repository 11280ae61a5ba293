/*
 * Binds the dialog_wechat_loading layout: its ConstraintLayout root, one image view, two text
 * views and one plain view. The inflate overloads and direct calls to bind all build instances
 * through bind. bind finds the four ids in turn and creates the binding only if all four exist, so
 * the public fields are never null.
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

public final class DialogWechatLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWechatLoadingHint;

  @NonNull
  public final AppCompatTextView tvWechatLoadingHint0;

  @NonNull
  public final AppCompatTextView tvWechatLoadingHint1;

  @NonNull
  public final View vWechatLoading;

  /**
   * Private and reached only from bind after every view was found.
   */
  private DialogWechatLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWechatLoadingHint,
      @NonNull AppCompatTextView tvWechatLoadingHint0,
      @NonNull AppCompatTextView tvWechatLoadingHint1, @NonNull View vWechatLoading) {
    this.rootView = rootView;
    this.ivWechatLoadingHint = ivWechatLoadingHint;
    this.tvWechatLoadingHint0 = tvWechatLoadingHint0;
    this.tvWechatLoadingHint1 = tvWechatLoadingHint1;
    this.vWechatLoading = vWechatLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater returns the layout root rather than the parent,
   * then adds it by hand; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogWechatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found among rootView's descendants and reports that one. rootView
   * must be a ConstraintLayout, which is checked by the cast only after all four lookups pass.
   */
  @NonNull
  public static DialogWechatLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_wechat_loading_hint;
      AppCompatImageView ivWechatLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoadingHint == null) {
        break missingId;
      }

      id = R.id.tv_wechat_loading_hint_0;
      AppCompatTextView tvWechatLoadingHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLoadingHint0 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_loading_hint_1;
      AppCompatTextView tvWechatLoadingHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLoadingHint1 == null) {
        break missingId;
      }

      id = R.id.v_wechat_loading;
      View vWechatLoading = ViewBindings.findChildViewById(rootView, id);
      if (vWechatLoading == null) {
        break missingId;
      }

      return new DialogWechatLoadingBinding((ConstraintLayout) rootView, ivWechatLoadingHint,
          tvWechatLoadingHint0, tvWechatLoadingHint1, vWechatLoading);
    }
    // id holds the failed lookup at this point, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
