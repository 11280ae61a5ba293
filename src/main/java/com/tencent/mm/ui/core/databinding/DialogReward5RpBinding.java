/*
 * Binds the dialog_reward_5_rp layout. inflate creates the tree from the layout resource and
 * passes its root to bind, which locates seven required children by id and wraps them, together
 * with the ConstraintLayout root, in a holder whose fields are final. The lookups happen once, so
 * later code reads the public fields instead of searching the tree again. If any child is absent,
 * no binding is returned and a NullPointerException names that child's id.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogReward5RpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnReward5Open;

  @NonNull
  public final AppCompatImageView ivReward5RpBg;

  @NonNull
  public final AppCompatImageView ivReward5RpClose;

  @NonNull
  public final AppCompatImageView ivReward5RpHand;

  @NonNull
  public final AppCompatImageView ivReward5RpWave;

  @NonNull
  public final Layer layerReward5Rp;

  /**
   * The only NumberTextView-typed field here; its id must name a NumberTextView in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberTextView tvReward5RpNum;

  private DialogReward5RpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnReward5Open, @NonNull AppCompatImageView ivReward5RpBg,
      @NonNull AppCompatImageView ivReward5RpClose, @NonNull AppCompatImageView ivReward5RpHand,
      @NonNull AppCompatImageView ivReward5RpWave, @NonNull Layer layerReward5Rp,
      @NonNull NumberTextView tvReward5RpNum) {
    this.rootView = rootView;
    this.btnReward5Open = btnReward5Open;
    this.ivReward5RpBg = ivReward5RpBg;
    this.ivReward5RpClose = ivReward5RpClose;
    this.ivReward5RpHand = ivReward5RpHand;
    this.ivReward5RpWave = ivReward5RpWave;
    this.layerReward5Rp = layerReward5Rp;
    this.tvReward5RpNum = tvReward5RpNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_5_rp, parent, false);
    // attachToParent true needs a parent; passing null with true throws NullPointerException from
    // addView after the layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReward5RpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break jumps past the return to the throw below, with id holding the id of the failed
    // lookup. For example, if iv_reward_5_rp_close is absent, btn_reward_5_open and
    // iv_reward_5_rp_bg are found first, the later four are never searched, and the error names
    // iv_reward_5_rp_close.
    missingId: {
      id = R.id.btn_reward_5_open;
      AppCompatImageView btnReward5Open = ViewBindings.findChildViewById(rootView, id);
      if (btnReward5Open == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_rp_bg;
      AppCompatImageView ivReward5RpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_rp_close;
      AppCompatImageView ivReward5RpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpClose == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_rp_hand;
      AppCompatImageView ivReward5RpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpHand == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_rp_wave;
      AppCompatImageView ivReward5RpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpWave == null) {
        break missingId;
      }

      id = R.id.layer_reward_5_rp;
      Layer layerReward5Rp = ViewBindings.findChildViewById(rootView, id);
      if (layerReward5Rp == null) {
        break missingId;
      }

      id = R.id.tv_reward_5_rp_num;
      NumberTextView tvReward5RpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReward5RpNum == null) {
        break missingId;
      }

      return new DialogReward5RpBinding((ConstraintLayout) rootView, btnReward5Open, ivReward5RpBg,
          ivReward5RpClose, ivReward5RpHand, ivReward5RpWave, layerReward5Rp, tvReward5RpNum);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
