/*
 * Gives typed access to the nine child views of the activity_user_info layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which inflates the layout and forwards
 * the root to bind, or from bind on a root they already have. bind checks each required id in
 * declaration order, from fl_user_info_ad_root to v_user_info_title. It throws as soon as one is
 * missing, so the constructor only ever receives views that were found.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The scroll container that the other fields sit inside; it is the view to set as content or add
   * to a parent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flUserInfoAdRoot;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserInfoReturn;

  @NonNull
  public final RecyclerView rvUserInfoFunction;

  @NonNull
  public final AppCompatTextView tvCashUnitHint;

  @NonNull
  public final AppCompatTextView tvUserCash;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Held as a plain View, like vUserInfoTitle, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View vCashBg;

  @NonNull
  public final View vUserInfoTitle;

  private ActivityUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flUserInfoAdRoot, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserInfoReturn, @NonNull RecyclerView rvUserInfoFunction,
      @NonNull AppCompatTextView tvCashUnitHint, @NonNull AppCompatTextView tvUserCash,
      @NonNull AppCompatTextView tvUserName, @NonNull View vCashBg,
      @NonNull View vUserInfoTitle) {
    this.rootView = rootView;
    this.flUserInfoAdRoot = flUserInfoAdRoot;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserInfoReturn = ivUserInfoReturn;
    this.rvUserInfoFunction = rvUserInfoFunction;
    this.tvCashUnitHint = tvCashUnitHint;
    this.tvUserCash = tvUserCash;
    this.tvUserName = tvUserName;
    this.vCashBg = vCashBg;
    this.vUserInfoTitle = vUserInfoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflated root, not the parent, is what bind receives. The
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // attachToParent set with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the view that came back null.
    int id;
    missingId: {
      id = R.id.fl_user_info_ad_root;
      FrameLayout flUserInfoAdRoot = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips every later lookup. If several views are missing, only the earliest in
      // this order is reported.
      if (flUserInfoAdRoot == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_info_return;
      AppCompatImageView ivUserInfoReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoReturn == null) {
        break missingId;
      }

      id = R.id.rv_user_info_function;
      RecyclerView rvUserInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfoFunction == null) {
        break missingId;
      }

      id = R.id.tv_cash_unit_hint;
      AppCompatTextView tvCashUnitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUnitHint == null) {
        break missingId;
      }

      id = R.id.tv_user_cash;
      AppCompatTextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCash == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_cash_bg;
      View vCashBg = ViewBindings.findChildViewById(rootView, id);
      if (vCashBg == null) {
        break missingId;
      }

      id = R.id.v_user_info_title;
      View vUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView throws
      // ClassCastException.
      return new ActivityUserInfoBinding((NestedScrollView) rootView, flUserInfoAdRoot,
          ivUserAvatar, ivUserInfoReturn, rvUserInfoFunction, tvCashUnitHint, tvUserCash,
          tvUserName, vCashBg, vUserInfoTitle);
    }
    // The message uses the resource name of the missing id rather than its raw integer, which
    // makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
