package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to item_hd_sign: one day of the hundred-yuan sign-in row: its packet and the label under it.
 */
public final class ItemHdSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView packSign;

  @NonNull
  public final AppCompatTextView packSub;

  private ItemHdSignBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView packSign, @NonNull AppCompatTextView packSub) {
    this.rootView = rootView;
    this.packSign = packSign;
    this.packSub = packSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hd_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pack_sign;
      AppCompatImageView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      id = R.id.pack_sub;
      AppCompatTextView packSub = ViewBindings.findChildViewById(rootView, id);
      if (packSub == null) {
        break missingId;
      }

      return new ItemHdSignBinding((LinearLayout) rootView, packSign, packSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
