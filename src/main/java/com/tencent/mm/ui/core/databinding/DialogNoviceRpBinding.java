/*
 * Binds the dialog_novice_rp layout to typed fields. An inflate overload turns the layout resource
 * into a view tree and passes its root to bind, and callers holding a tree already inflated from
 * the same layout can call bind directly. bind finds ten required children by id and hands them,
 * with the root, to the private constructor. No instance is built unless every child is found, so
 * each public field is set once and is never null afterwards.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogNoviceRpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNoviceRpOpen;

  @NonNull
  public final AppCompatImageView ivNoviceRpBg;

  @NonNull
  public final AppCompatImageView ivNoviceRpHand;

  @NonNull
  public final AppCompatImageView ivNoviceRpTip;

  @NonNull
  public final AppCompatImageView ivNoviceRpWave;

  @NonNull
  public final Layer layerNoviceRp;

  @NonNull
  public final LottieAnimationView lottieNoviceRp;

  @NonNull
  public final NumberTextView tvNoviceRpNum;

  @NonNull
  public final NumberTextView tvNoviceRpNumUnit;

  @NonNull
  public final AppCompatTextView tvNoviceRpTimeHint;

  private DialogNoviceRpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNoviceRpOpen, @NonNull AppCompatImageView ivNoviceRpBg,
      @NonNull AppCompatImageView ivNoviceRpHand, @NonNull AppCompatImageView ivNoviceRpTip,
      @NonNull AppCompatImageView ivNoviceRpWave, @NonNull Layer layerNoviceRp,
      @NonNull LottieAnimationView lottieNoviceRp, @NonNull NumberTextView tvNoviceRpNum,
      @NonNull NumberTextView tvNoviceRpNumUnit, @NonNull AppCompatTextView tvNoviceRpTimeHint) {
    this.rootView = rootView;
    this.btnNoviceRpOpen = btnNoviceRpOpen;
    this.ivNoviceRpBg = ivNoviceRpBg;
    this.ivNoviceRpHand = ivNoviceRpHand;
    this.ivNoviceRpTip = ivNoviceRpTip;
    this.ivNoviceRpWave = ivNoviceRpWave;
    this.layerNoviceRp = layerNoviceRp;
    this.lottieNoviceRp = lottieNoviceRp;
    this.tvNoviceRpNum = tvNoviceRpNum;
    this.tvNoviceRpNumUnit = tvNoviceRpNumUnit;
    this.tvNoviceRpTimeHint = tvNoviceRpTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's own
   * layout_width and layout_height attributes are dropped until whoever shows it supplies them.
   */
  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout's root rather
    // than parent, which is what bind needs; a non-null parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.dialog_novice_rp, parent, false);
    // Attaching requires a non-null parent; true with a null parent throws NullPointerException
    // here, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated from dialog_novice_rp, or any tree with the same ids under a
   * ConstraintLayout root. The lookups run in field order, so only the first missing child is
   * reported: with both iv_novice_rp_hand and tv_novice_rp_num absent, the message names
   * iv_novice_rp_hand.
   */
  @NonNull
  public static DialogNoviceRpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup returned null; finishing the block without a break returns and skips the throw.
    missingId: {
      id = R.id.btn_novice_rp_open;
      AppCompatImageView btnNoviceRpOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceRpOpen == null) {
        break missingId;
      }

      id = R.id.iv_novice_rp_bg;
      AppCompatImageView ivNoviceRpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpBg == null) {
        break missingId;
      }

      id = R.id.iv_novice_rp_hand;
      AppCompatImageView ivNoviceRpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpHand == null) {
        break missingId;
      }

      id = R.id.iv_novice_rp_tip;
      AppCompatImageView ivNoviceRpTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpTip == null) {
        break missingId;
      }

      id = R.id.iv_novice_rp_wave;
      AppCompatImageView ivNoviceRpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpWave == null) {
        break missingId;
      }

      id = R.id.layer_novice_rp;
      Layer layerNoviceRp = ViewBindings.findChildViewById(rootView, id);
      if (layerNoviceRp == null) {
        break missingId;
      }

      id = R.id.lottie_novice_rp;
      LottieAnimationView lottieNoviceRp = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoviceRp == null) {
        break missingId;
      }

      id = R.id.tv_novice_rp_num;
      NumberTextView tvNoviceRpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpNum == null) {
        break missingId;
      }

      id = R.id.tv_novice_rp_num_unit;
      NumberTextView tvNoviceRpNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_novice_rp_time_hint;
      AppCompatTextView tvNoviceRpTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpTimeHint == null) {
        break missingId;
      }

      return new DialogNoviceRpBinding((ConstraintLayout) rootView, btnNoviceRpOpen, ivNoviceRpBg,
          ivNoviceRpHand, ivNoviceRpTip, ivNoviceRpWave, layerNoviceRp, lottieNoviceRp, tvNoviceRpNum,
          tvNoviceRpNumUnit, tvNoviceRpTimeHint);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_novice_rp_bg"; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
