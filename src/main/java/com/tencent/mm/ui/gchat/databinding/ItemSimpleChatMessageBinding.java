/*
 * Binds one chat message row with five views: a message image, an avatar, a reward icon, the
 * message text and the sender name. Both inflate overloads inflate the message row layout and hand
 * the root to bind. bind resolves the five ids in a fixed order, stopping at the first one it
 * cannot find. A binding is created only once every view is present, so code that reads its fields
 * never has to check them for null. getRoot gives the ConstraintLayout root, which a list view
 * holder can keep.
 */
package com.tencent.mm.ui.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.gchat.R;

public final class ItemSimpleChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChatMessage;

  @NonNull
  public final AppCompatImageView ivChatMessageAvatar;

  @NonNull
  public final AppCompatImageView ivChatMessageReward;

  @NonNull
  public final AppCompatTextView tvChatMessage;

  @NonNull
  public final AppCompatTextView tvChatMessageName;

  /**
   * Private; bind is the only caller, and it passes non-null views in the same order as these
   * fields.
   */
  private ItemSimpleChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChatMessage,
      @NonNull AppCompatImageView ivChatMessageAvatar,
      @NonNull AppCompatImageView ivChatMessageReward, @NonNull AppCompatTextView tvChatMessage,
      @NonNull AppCompatTextView tvChatMessageName) {
    this.rootView = rootView;
    this.ivChatMessage = ivChatMessage;
    this.ivChatMessageAvatar = ivChatMessageAvatar;
    this.ivChatMessageReward = ivChatMessageReward;
    this.tvChatMessage = tvChatMessage;
    this.tvChatMessageName = tvChatMessageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false here so that inflate returns the row itself, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_simple_chat_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves this block with id set to the view that was not found. For example, if
    // the reward icon is missing, the lookups stop there, and the text and name views are never
    // searched.
    missingId: {
      id = R.id.iv_chat_message;
      AppCompatImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

      id = R.id.iv_chat_message_avatar;
      AppCompatImageView ivChatMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_message_reward;
      AppCompatImageView ivChatMessageReward = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessageReward == null) {
        break missingId;
      }

      id = R.id.tv_chat_message;
      AppCompatTextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_name;
      AppCompatTextView tvChatMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageName == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemSimpleChatMessageBinding((ConstraintLayout) rootView, ivChatMessage,
          ivChatMessageAvatar, ivChatMessageReward, tvChatMessage, tvChatMessageName);
    }
    // The missing view's id becomes its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here instead of returning null, so a caller never receives a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
