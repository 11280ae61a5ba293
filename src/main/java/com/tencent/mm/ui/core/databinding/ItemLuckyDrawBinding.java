/*
 * Builds the item_lucky_draw row. inflate creates the view tree and hands its root to bind. bind
 * looks up the background image, the pay icon image and the three text views by id and keeps them
 * in final fields. A binding exists only after every lookup succeeds, so each public field is
 * non-null for its whole life. Code that already holds an inflated view can call bind directly.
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

public final class ItemLuckyDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given, so a layout whose top view is not a
   * ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLuckyDrawItemBg;

  @NonNull
  public final AppCompatImageView ivLuckyDrawItemWechatPay;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemNum;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemNumUnit;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemWechatPay;

  private ItemLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLuckyDrawItemBg,
      @NonNull AppCompatImageView ivLuckyDrawItemWechatPay,
      @NonNull AppCompatTextView tvLuckyDrawItemNum,
      @NonNull AppCompatTextView tvLuckyDrawItemNumUnit,
      @NonNull AppCompatTextView tvLuckyDrawItemWechatPay) {
    this.rootView = rootView;
    this.ivLuckyDrawItemBg = ivLuckyDrawItemBg;
    this.ivLuckyDrawItemWechatPay = ivLuckyDrawItemWechatPay;
    this.tvLuckyDrawItemNum = tvLuckyDrawItemNum;
    this.tvLuckyDrawItemNumUnit = tvLuckyDrawItemNumUnit;
    this.tvLuckyDrawItemWechatPay = tvLuckyDrawItemWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is done below, so this call always returns the layout's own root. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the error path. The label and the String local below share a name, but Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.iv_lucky_draw_item_bg;
      AppCompatImageView ivLuckyDrawItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawItemBg == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_item_wechat_pay;
      AppCompatImageView ivLuckyDrawItemWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawItemWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_item_num;
      AppCompatTextView tvLuckyDrawItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemNum == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_item_num_unit;
      AppCompatTextView tvLuckyDrawItemNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_item_wechat_pay;
      AppCompatTextView tvLuckyDrawItemWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemWechatPay == null) {
        break missingId;
      }

      // The cast of rootView comes only after all five lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ItemLuckyDrawBinding((ConstraintLayout) rootView, ivLuckyDrawItemBg,
          ivLuckyDrawItemWechatPay, tvLuckyDrawItemNum, tvLuckyDrawItemNumUnit,
          tvLuckyDrawItemWechatPay);
    }
    // For example, if the background image is found but the pay icon is not, id still holds
    // iv_lucky_draw_item_wechat_pay. getResourceName turns it into the package:type/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
