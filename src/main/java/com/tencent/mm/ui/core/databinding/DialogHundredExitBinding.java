/*
 * Binds the eight views of the dialog_hundred_exit layout, one of them a Lottie animation view, to
 * final fields under a ConstraintLayout root. The inflate overloads inflate the layout resource
 * and pass its root to bind. bind finds each required child in declaration order. If all are
 * present, it builds the binding through the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding always
 * reflects the tree it was built from.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;

public final class DialogHundredExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgHdExit;

  /**
   * Typed as Lottie's LottieAnimationView, so the view under bg_light_anim must be that class or a
   * subclass; another type fails bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView bgLightAnim;

  @NonNull
  public final TextView btnToContinue;

  @NonNull
  public final TextView btnTomorrow;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under dialog_close satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView exitUrge;

  @NonNull
  public final AppCompatImageView imgPack;

  /**
   * Four parameters are TextView and two are AppCompatImageView, so only the argument order in
   * bind's final call keeps each view on its matching field.
   */
  private DialogHundredExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgHdExit, @NonNull LottieAnimationView bgLightAnim,
      @NonNull TextView btnToContinue, @NonNull TextView btnTomorrow,
      @NonNull ImageView dialogClose, @NonNull TextView exitTitle, @NonNull TextView exitUrge,
      @NonNull AppCompatImageView imgPack) {
    this.rootView = rootView;
    this.bgHdExit = bgHdExit;
    this.bgLightAnim = bgLightAnim;
    this.btnToContinue = btnToContinue;
    this.btnTomorrow = btnTomorrow;
    this.dialogClose = dialogClose;
    this.exitTitle = exitTitle;
    this.exitUrge = exitUrge;
    this.imgPack = imgPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the addView below does that, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hundred_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredExitBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it still knows which lookup failed.
    int id;
    missingId: {
      id = R.id.bg_hd_exit;
      AppCompatImageView bgHdExit = ViewBindings.findChildViewById(rootView, id);
      if (bgHdExit == null) {
        break missingId;
      }

      id = R.id.bg_light_anim;
      // findChildViewById searches under rootView and returns null on no match, which breaks to
      // the throw with id still set to bg_light_anim.
      LottieAnimationView bgLightAnim = ViewBindings.findChildViewById(rootView, id);
      if (bgLightAnim == null) {
        break missingId;
      }

      id = R.id.btn_to_continue;
      TextView btnToContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnToContinue == null) {
        break missingId;
      }

      id = R.id.btn_tomorrow;
      TextView btnTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrow == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // With both exit_title and img_pack absent, the break happens at this earlier check and only
      // exit_title is named in the message.
      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.exit_urge;
      TextView exitUrge = ViewBindings.findChildViewById(rootView, id);
      if (exitUrge == null) {
        break missingId;
      }

      id = R.id.img_pack;
      AppCompatImageView imgPack = ViewBindings.findChildViewById(rootView, id);
      if (imgPack == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; reached only when all
      // eight lookups succeed.
      return new DialogHundredExitBinding((ConstraintLayout) rootView, bgHdExit, bgLightAnim,
          btnToContinue, btnTomorrow, dialogClose, exitTitle, exitUrge, imgPack);
    }
    // Turns the numeric id into its package:type/entry name so the failure message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
