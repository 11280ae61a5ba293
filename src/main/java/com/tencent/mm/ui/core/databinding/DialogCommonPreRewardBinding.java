package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to dialog_common_pre_reward: the reward the player is about to get.
 */
public final class DialogCommonPreRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommonPreRewardDialogRewardNum;

  private DialogCommonPreRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCommonPreRewardDialogRewardNum) {
    this.rootView = rootView;
    this.tvCommonPreRewardDialogRewardNum = tvCommonPreRewardDialogRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPreRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_pre_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPreRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_common_pre_reward_dialog_reward_num;
      AppCompatTextView tvCommonPreRewardDialogRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonPreRewardDialogRewardNum == null) {
        break missingId;
      }

      return new DialogCommonPreRewardBinding((ConstraintLayout) rootView, tvCommonPreRewardDialogRewardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
