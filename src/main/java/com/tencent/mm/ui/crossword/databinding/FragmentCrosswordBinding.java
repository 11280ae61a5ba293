package com.tencent.mm.ui.crossword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.crossword.CrosswordView;
import com.tencent.mm.ui.crossword.R;

/**
 * Holds the views of fragment_crossword.
 */
public final class FragmentCrosswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCrosswordGetTimes;

  @NonNull
  public final AppCompatTextView btnCrosswordTimesOver;

  @NonNull
  public final CrosswordView crosswordView;

  @NonNull
  public final LottieAnimationView lottieCrosswordCoin;

  @NonNull
  public final RecyclerView rvCrosswordLevel;

  @NonNull
  public final RecyclerView rvCrosswordOptions;

  @NonNull
  public final AppCompatTextView tvCrosswordGetTimes;

  @NonNull
  public final AppCompatTextView tvCrosswordLeftRewardTimes;

  @NonNull
  public final AppCompatTextView tvCrosswordLeftTimes;

  @NonNull
  public final AppCompatTextView tvCrosswordTimesOver;

  private FragmentCrosswordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCrosswordGetTimes, @NonNull AppCompatTextView btnCrosswordTimesOver, @NonNull CrosswordView crosswordView, @NonNull LottieAnimationView lottieCrosswordCoin, @NonNull RecyclerView rvCrosswordLevel, @NonNull RecyclerView rvCrosswordOptions, @NonNull AppCompatTextView tvCrosswordGetTimes, @NonNull AppCompatTextView tvCrosswordLeftRewardTimes, @NonNull AppCompatTextView tvCrosswordLeftTimes, @NonNull AppCompatTextView tvCrosswordTimesOver) {
    this.rootView = rootView;
    this.btnCrosswordGetTimes = btnCrosswordGetTimes;
    this.btnCrosswordTimesOver = btnCrosswordTimesOver;
    this.crosswordView = crosswordView;
    this.lottieCrosswordCoin = lottieCrosswordCoin;
    this.rvCrosswordLevel = rvCrosswordLevel;
    this.rvCrosswordOptions = rvCrosswordOptions;
    this.tvCrosswordGetTimes = tvCrosswordGetTimes;
    this.tvCrosswordLeftRewardTimes = tvCrosswordLeftRewardTimes;
    this.tvCrosswordLeftTimes = tvCrosswordLeftTimes;
    this.tvCrosswordTimesOver = tvCrosswordTimesOver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_crossword_get_times;
      LinearLayout btnCrosswordGetTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnCrosswordGetTimes == null) {
        break missingId;
      }

      id = R.id.btn_crossword_times_over;
      AppCompatTextView btnCrosswordTimesOver = ViewBindings.findChildViewById(rootView, id);
      if (btnCrosswordTimesOver == null) {
        break missingId;
      }

      id = R.id.crossword_view;
      CrosswordView crosswordView = ViewBindings.findChildViewById(rootView, id);
      if (crosswordView == null) {
        break missingId;
      }

      id = R.id.lottie_crossword_coin;
      LottieAnimationView lottieCrosswordCoin = ViewBindings.findChildViewById(rootView, id);
      if (lottieCrosswordCoin == null) {
        break missingId;
      }

      id = R.id.rv_crossword_level;
      RecyclerView rvCrosswordLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvCrosswordLevel == null) {
        break missingId;
      }

      id = R.id.rv_crossword_options;
      RecyclerView rvCrosswordOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvCrosswordOptions == null) {
        break missingId;
      }

      id = R.id.tv_crossword_get_times;
      AppCompatTextView tvCrosswordGetTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordGetTimes == null) {
        break missingId;
      }

      id = R.id.tv_crossword_left_reward_times;
      AppCompatTextView tvCrosswordLeftRewardTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLeftRewardTimes == null) {
        break missingId;
      }

      id = R.id.tv_crossword_left_times;
      AppCompatTextView tvCrosswordLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_crossword_times_over;
      AppCompatTextView tvCrosswordTimesOver = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordTimesOver == null) {
        break missingId;
      }

      return new FragmentCrosswordBinding((FrameLayout) rootView, btnCrosswordGetTimes, btnCrosswordTimesOver, crosswordView, lottieCrosswordCoin, rvCrosswordLevel, rvCrosswordOptions, tvCrosswordGetTimes, tvCrosswordLeftRewardTimes, tvCrosswordLeftTimes, tvCrosswordTimesOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
