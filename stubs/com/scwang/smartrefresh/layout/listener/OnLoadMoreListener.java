// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener) OnLoadMoreListener.
// The callback receives the refresh layout as this project's renamed interface unnamed.LayoutBuilder;
// the project's own unnamed.LoadMoreListener is expected to extend this interface.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import unnamed.LayoutBuilder;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull LayoutBuilder layout);
}
