/*
 * Gives typed access to the four required children of the dialog_reward_5_complete layout. An
 * inflate overload builds the view tree, and bind looks the children up by id in a fixed order.
 * The private constructor stores them beside the ConstraintLayout root only when all four are
 * present.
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

public final class DialogReward5CompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnReward5CompleteReceive;

  @NonNull
  public final AppCompatImageView ivReward5CompleteBg;

  @NonNull
  public final AppCompatImageView ivReward5CompleteClose;

  /**
   * Comes from ConstraintLayout's helper package. bind assigns whatever view holds this id to a
   * Layer variable, so another widget type under that id fails with ClassCastException.
   */
  @NonNull
  public final Layer layerReward5Complete;

  private DialogReward5CompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnReward5CompleteReceive,
      @NonNull AppCompatImageView ivReward5CompleteBg,
      @NonNull AppCompatImageView ivReward5CompleteClose,
      @NonNull Layer layerReward5Complete) {
    this.rootView = rootView;
    this.btnReward5CompleteReceive = btnReward5CompleteReceive;
    this.ivReward5CompleteBg = ivReward5CompleteBg;
    this.ivReward5CompleteClose = ivReward5CompleteClose;
    this.layerReward5Complete = layerReward5Complete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReward5CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent and no attach; the caller adds getRoot()
    // wherever the content should go.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReward5CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root itself; attachment, when asked
    // for, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_reward_5_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReward5CompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_reward_5_complete_receive;
      AppCompatImageView btnReward5CompleteReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReward5CompleteReceive == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_complete_bg;
      AppCompatImageView ivReward5CompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5CompleteBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_5_complete_close;
      AppCompatImageView ivReward5CompleteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5CompleteClose == null) {
        break missingId;
      }

      id = R.id.layer_reward_5_complete;
      Layer layerReward5Complete = ViewBindings.findChildViewById(rootView, id);
      if (layerReward5Complete == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogReward5CompleteBinding((ConstraintLayout) rootView,
          btnReward5CompleteReceive, ivReward5CompleteBg, ivReward5CompleteClose,
          layerReward5Complete);
    }
    // Only the id of the first missing child is reported; the remaining ids are not checked once
    // the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
