/*
 * Holds typed references to the views of the chat activity layout, so callers look them up once
 * instead of calling findViewById repeatedly. Both inflate overloads end in bind, which resolves
 * the return icon, edit row, message list, title and split view in that order. It builds the
 * binding only when all five are found, and otherwise throws naming the first id it could not
 * find. getRoot returns the layout's root, ready to be used as the activity's content view.
 */
package com.tencent.mm.ui.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.gchat.R;

public final class ActivitySimpleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChatReturn;

  @NonNull
  public final LinearLayout llChatEdit;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  @NonNull
  public final View vChatEditSplit;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivitySimpleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChatReturn, @NonNull LinearLayout llChatEdit,
      @NonNull RecyclerView rvChat, @NonNull AppCompatTextView tvChatTitle,
      @NonNull View vChatEditSplit) {
    this.rootView = rootView;
    this.ivChatReturn = ivChatReturn;
    this.llChatEdit = llChatEdit;
    this.rvChat = rvChat;
    this.tvChatTitle = tvChatTitle;
    this.vChatEditSplit = vChatEditSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and attaching is
    // done by hand below, so root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_simple_chat, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.iv_chat_return;
      AppCompatImageView ivChatReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivChatReturn == null) {
        break missingId;
      }

      id = R.id.ll_chat_edit;
      LinearLayout llChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (llChatEdit == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      AppCompatTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.v_chat_edit_split;
      View vChatEditSplit = ViewBindings.findChildViewById(rootView, id);
      if (vChatEditSplit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivitySimpleChatBinding((ConstraintLayout) rootView, ivChatReturn, llChatEdit,
          rvChat, tvChatTitle, vChatEditSplit);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
