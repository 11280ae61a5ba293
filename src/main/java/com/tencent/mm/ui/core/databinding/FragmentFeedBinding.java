/*
 * Gives typed access to the views of the fragment_feed layout: the feed list inside its refresh
 * layout, and the loading and error layers over it.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.ui.core.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout feedErrorLayout;

  @NonNull
  public final LinearLayout feedLoadingLayout;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SmartRefreshLayout srlFeed;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout feedErrorLayout,
      @NonNull LinearLayout feedLoadingLayout, @NonNull RecyclerView rvFeed,
      @NonNull SmartRefreshLayout srlFeed) {
    this.rootView = rootView;
    this.feedErrorLayout = feedErrorLayout;
    this.feedLoadingLayout = feedLoadingLayout;
    this.rvFeed = rvFeed;
    this.srlFeed = srlFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_error_layout;
      LinearLayout feedErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorLayout == null) {
        break missingId;
      }
      id = R.id.feed_loading_layout;
      LinearLayout feedLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLoadingLayout == null) {
        break missingId;
      }
      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }
      id = R.id.srl_feed;
      SmartRefreshLayout srlFeed = ViewBindings.findChildViewById(rootView, id);
      if (srlFeed == null) {
        break missingId;
      }
      return new FragmentFeedBinding((FrameLayout) rootView, feedErrorLayout, feedLoadingLayout,
          rvFeed, srlFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
