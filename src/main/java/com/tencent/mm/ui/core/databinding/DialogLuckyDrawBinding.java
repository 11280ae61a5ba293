/*
 * Gives typed access to the eleven views of the dialog_lucky_draw layout, including a RecyclerView
 * and a ConstraintLayout Layer helper. inflate builds the layout without attaching it during
 * inflation and passes the root to bind. bind can also be called on a view that already holds this
 * layout. bind resolves each child by id in declaration order and throws on the first absent one,
 * naming it. Otherwise it passes all views to the private constructor, so a returned binding has
 * every field non-null. Nothing here configures the views; callers set adapters, listeners and
 * images themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogLuckyDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts it, the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLuckyDrawStart;

  @NonNull
  public final AppCompatImageView ivLuckyDrawCenterHint;

  @NonNull
  public final AppCompatImageView ivLuckyDrawClose;

  @NonNull
  public final AppCompatImageView ivLuckyDrawPanel;

  @NonNull
  public final AppCompatImageView ivLuckyDrawPanelBubble0;

  @NonNull
  public final AppCompatImageView ivLuckyDrawPanelBubble1;

  @NonNull
  public final AppCompatImageView ivLuckyDrawTitle;

  /**
   * Layer is a constraint helper rather than an ordinary widget, but it is bound like the other
   * views and must be present under the root with the id layer_lucky_draw.
   */
  @NonNull
  public final Layer layerLuckyDraw;

  /**
   * Only the view reference is provided. No adapter or layout manager is set here, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView rvLuckyDraw;

  @NonNull
  public final AppCompatTextView tvLuckyDrawBottomHint;

  /**
   * Declared as plain View, so any view class with the id v_lucky_draw_panel_inner_bg satisfies
   * bind.
   */
  @NonNull
  public final View vLuckyDrawPanelInnerBg;

  /**
   * Stores the arguments as given. Seven parameters share the type AppCompatImageView, so their
   * order must match the call in bind exactly; a swap would compile and silently bind the wrong
   * views.
   */
  private DialogLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLuckyDrawStart,
      @NonNull AppCompatImageView ivLuckyDrawCenterHint,
      @NonNull AppCompatImageView ivLuckyDrawClose, @NonNull AppCompatImageView ivLuckyDrawPanel,
      @NonNull AppCompatImageView ivLuckyDrawPanelBubble0,
      @NonNull AppCompatImageView ivLuckyDrawPanelBubble1,
      @NonNull AppCompatImageView ivLuckyDrawTitle, @NonNull Layer layerLuckyDraw,
      @NonNull RecyclerView rvLuckyDraw, @NonNull AppCompatTextView tvLuckyDrawBottomHint,
      @NonNull View vLuckyDrawPanelInnerBg) {
    this.rootView = rootView;
    this.btnLuckyDrawStart = btnLuckyDrawStart;
    this.ivLuckyDrawCenterHint = ivLuckyDrawCenterHint;
    this.ivLuckyDrawClose = ivLuckyDrawClose;
    this.ivLuckyDrawPanel = ivLuckyDrawPanel;
    this.ivLuckyDrawPanelBubble0 = ivLuckyDrawPanelBubble0;
    this.ivLuckyDrawPanelBubble1 = ivLuckyDrawPanelBubble1;
    this.ivLuckyDrawTitle = ivLuckyDrawTitle;
    this.layerLuckyDraw = layerLuckyDraw;
    this.rvLuckyDraw = rvLuckyDraw;
    this.tvLuckyDrawBottomHint = tvLuckyDrawBottomHint;
    this.vLuckyDrawPanelInnerBg = vLuckyDrawPanelInnerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate. The caller adds getRoot to a container or dialog itself.
   */
  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break leaves with id holding the view that was not found. For example, if the first
    // three views resolve but iv_lucky_draw_panel does not, the exception names
    // iv_lucky_draw_panel, and the seven views after it are not looked up.
    missingId: {
      id = R.id.btn_lucky_draw_start;
      AppCompatImageView btnLuckyDrawStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyDrawStart == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_center_hint;
      AppCompatImageView ivLuckyDrawCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawCenterHint == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_close;
      AppCompatImageView ivLuckyDrawClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawClose == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_panel;
      AppCompatImageView ivLuckyDrawPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawPanel == null) {
        break missingId;
      }

      // bubble_0 and bubble_1 are separate ids, and each must exist under the root for bind to
      // succeed.
      id = R.id.iv_lucky_draw_panel_bubble_0;
      AppCompatImageView ivLuckyDrawPanelBubble0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawPanelBubble0 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_panel_bubble_1;
      AppCompatImageView ivLuckyDrawPanelBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawPanelBubble1 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_title;
      AppCompatImageView ivLuckyDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawTitle == null) {
        break missingId;
      }

      id = R.id.layer_lucky_draw;
      Layer layerLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (layerLuckyDraw == null) {
        break missingId;
      }

      id = R.id.rv_lucky_draw;
      RecyclerView rvLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyDraw == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_bottom_hint;
      AppCompatTextView tvLuckyDrawBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawBottomHint == null) {
        break missingId;
      }

      id = R.id.v_lucky_draw_panel_inner_bg;
      View vLuckyDrawPanelInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (vLuckyDrawPanelInnerBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new DialogLuckyDrawBinding((ConstraintLayout) rootView, btnLuckyDrawStart,
          ivLuckyDrawCenterHint, ivLuckyDrawClose, ivLuckyDrawPanel, ivLuckyDrawPanelBubble0,
          ivLuckyDrawPanelBubble1, ivLuckyDrawTitle, layerLuckyDraw, rvLuckyDraw,
          tvLuckyDrawBottomHint, vLuckyDrawPanelInnerBg);
    }
    // The numeric id recorded before the break is turned into its resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
