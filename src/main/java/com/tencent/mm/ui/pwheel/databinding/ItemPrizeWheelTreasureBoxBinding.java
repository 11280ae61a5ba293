/*
 * Holds typed references to the three views of one treasure box item in the prize wheel's list.
 * inflate builds R.layout.item_prize_wheel_treasure_box, optionally adds it to the parent, and
 * hands the root to bind, which finds the two image views and the text view by ID. When all three
 * exist they are stored through the private constructor; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.tencent.mm.ui.pwheel.databinding;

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

import com.tencent.mm.ui.pwheel.R;

public final class ItemPrizeWheelTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPwheelTreasureBox;

  @NonNull
  public final AppCompatImageView ivPwheelTreasureBoxBtn;

  @NonNull
  public final AppCompatTextView tvPwheelTreasureBoxBtn;

  private ItemPrizeWheelTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPwheelTreasureBox,
      @NonNull AppCompatImageView ivPwheelTreasureBoxBtn,
      @NonNull AppCompatTextView tvPwheelTreasureBoxBtn) {
    this.rootView = rootView;
    this.ivPwheelTreasureBox = ivPwheelTreasureBox;
    this.ivPwheelTreasureBoxBtn = ivPwheelTreasureBoxBtn;
    this.tvPwheelTreasureBoxBtn = tvPwheelTreasureBoxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeWheelTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeWheelTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent decides separately, and a true value
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_prize_wheel_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeWheelTreasureBoxBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the missing ID for the message after
    // it.
    missingId: {
      id = R.id.iv_pwheel_treasure_box;
      AppCompatImageView ivPwheelTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelTreasureBox == null) {
        break missingId;
      }

      id = R.id.iv_pwheel_treasure_box_btn;
      AppCompatImageView ivPwheelTreasureBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPwheelTreasureBoxBtn == null) {
        break missingId;
      }

      id = R.id.tv_pwheel_treasure_box_btn;
      AppCompatTextView tvPwheelTreasureBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPwheelTreasureBoxBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since the cast fails for any other root type.
      return new ItemPrizeWheelTreasureBoxBinding((ConstraintLayout) rootView, ivPwheelTreasureBox,
          ivPwheelTreasureBoxBtn, tvPwheelTreasureBoxBtn);
    }
    // The numeric ID is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
