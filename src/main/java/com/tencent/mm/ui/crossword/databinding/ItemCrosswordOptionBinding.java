package com.tencent.mm.ui.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mm.ui.crossword.R;

/**
 * Holds the views of item_crossword_option.
 */
public final class ItemCrosswordOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCrosswordOption;

  private ItemCrosswordOptionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvCrosswordOption) {
    this.rootView = rootView;
    this.tvCrosswordOption = tvCrosswordOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crossword_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_crossword_option;
      AppCompatTextView tvCrosswordOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordOption == null) {
        break missingId;
      }

      return new ItemCrosswordOptionBinding((FrameLayout) rootView, tvCrosswordOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
