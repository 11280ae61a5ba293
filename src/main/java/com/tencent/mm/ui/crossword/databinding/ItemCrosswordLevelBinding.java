package com.tencent.mm.ui.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mm.ui.crossword.R;

/**
 * Holds the views of item_crossword_level.
 */
public final class ItemCrosswordLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrosswordLevelBg;

  @NonNull
  public final AppCompatImageView ivCrosswordLevelReward;

  @NonNull
  public final AppCompatTextView tvCrosswordLevelNum;

  @NonNull
  public final AppCompatTextView tvCrosswordLevelText;

  private ItemCrosswordLevelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCrosswordLevelBg, @NonNull AppCompatImageView ivCrosswordLevelReward, @NonNull AppCompatTextView tvCrosswordLevelNum, @NonNull AppCompatTextView tvCrosswordLevelText) {
    this.rootView = rootView;
    this.ivCrosswordLevelBg = ivCrosswordLevelBg;
    this.ivCrosswordLevelReward = ivCrosswordLevelReward;
    this.tvCrosswordLevelNum = tvCrosswordLevelNum;
    this.tvCrosswordLevelText = tvCrosswordLevelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crossword_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_crossword_level_bg;
      AppCompatImageView ivCrosswordLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCrosswordLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_crossword_level_reward;
      AppCompatImageView ivCrosswordLevelReward = ViewBindings.findChildViewById(rootView, id);
      if (ivCrosswordLevelReward == null) {
        break missingId;
      }

      id = R.id.tv_crossword_level_num;
      AppCompatTextView tvCrosswordLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_crossword_level_text;
      AppCompatTextView tvCrosswordLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLevelText == null) {
        break missingId;
      }

      return new ItemCrosswordLevelBinding((FrameLayout) rootView, ivCrosswordLevelBg, ivCrosswordLevelReward, tvCrosswordLevelNum, tvCrosswordLevelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
