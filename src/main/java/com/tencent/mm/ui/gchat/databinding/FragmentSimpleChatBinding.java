/*
 * Wraps the fragment layout that shows a banner image, a title and a list, giving each as a typed,
 * non-null field. Both inflate overloads inflate the layout and then call bind. bind looks up the
 * banner, the list and the title in turn, and fails fast with the name of the first missing view.
 * The outcome is either a complete binding or an exception, never a partial binding.
 */
package com.tencent.mm.ui.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.gchat.R;

public final class FragmentSimpleChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivGchatBanner;

  @NonNull
  public final RecyclerView rvGchat;

  @NonNull
  public final AppCompatTextView tvGchatTitle;

  /**
   * Only bind calls this, after all three views have been found.
   */
  private FragmentSimpleChatBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivGchatBanner, @NonNull RecyclerView rvGchat,
      @NonNull AppCompatTextView tvGchatTitle) {
    this.rootView = rootView;
    this.ivGchatBanner = ivGchatBanner;
    this.rvGchat = rvGchat;
    this.tvGchatTitle = tvGchatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the returned root is the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_simple_chat, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // value that failed.
    missingId: {
      id = R.id.iv_gchat_banner;
      AppCompatImageView ivGchatBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGchatBanner == null) {
        break missingId;
      }

      id = R.id.rv_gchat;
      RecyclerView rvGchat = ViewBindings.findChildViewById(rootView, id);
      if (rvGchat == null) {
        break missingId;
      }

      id = R.id.tv_gchat_title;
      AppCompatTextView tvGchatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGchatTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSimpleChatBinding((FrameLayout) rootView, ivGchatBanner, rvGchat,
          tvGchatTitle);
    }
    // Resolves the id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
