// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from its callers in this project. A FrameLayout hosting one content child (usually a
// RecyclerView). A downward drag while the content is at its top starts a refresh; reaching the
// end of the content (by scrolling or by an upward drag) starts a load-more. Each start calls the
// matching listener once and stays busy until the caller finishes it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.LayoutBuilder;

public class SmartRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetManually = false;
    /** Set when the load-more callback hides the footer: no further load-more until cleared. */
    private boolean noMoreData = false;
    /** Set when the refresh callback hides the header. */
    private boolean refreshHidden = false;
    private int state = IDLE;

    @Nullable
    private OnRefreshListener refreshListener;
    @Nullable
    private OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private float downY;
    private boolean gestureHandled;
    private final LayoutBuilder refreshHandle = new Handle(false);
    private final LayoutBuilder loadMoreHandle = new Handle(true);

    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- API used by the callers ----

    /** Enables or disables pull-down refresh. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Enables or disables load-more. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetManually = true;
        return this;
    }

    /** Clears the "no more data" state left by a load-more callback that hid the footer. */
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** Sets the refresh listener. */
    public SmartRefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Sets the load-more listener; this also turns load-more on unless it was set explicitly. */
    public SmartRefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetManually && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    /** Finishes the refresh or load-more that is running, if any. */
    public SmartRefreshLayout closeHeaderOrFooter() {
        state = IDLE;
        return this;
    }

    // ---- triggering ----

    private void startRefresh() {
        OnRefreshListener listener = refreshListener;
        if (state != IDLE || !enableRefresh || refreshHidden || listener == null) {
            return;
        }
        state = REFRESHING;
        // Posted, so adapters may change their data outside RecyclerView's layout/scroll passes.
        post(() -> listener.onRefresh(refreshHandle));
    }

    private void startLoadMore() {
        OnLoadMoreListener listener = loadMoreListener;
        if (state != IDLE || !enableLoadMore || noMoreData || listener == null) {
            return;
        }
        state = LOADING;
        post(() -> listener.onLoadMore(loadMoreHandle));
    }

    @Nullable
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(endWatcher);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).removeOnScrollListener(endWatcher);
        }
    }

    /** Watches every drag (children may block interception) without consuming it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                gestureHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!gestureHandled) {
                    float dy = ev.getY() - downY;
                    View content = content();
                    if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                        gestureHandled = true;
                        startRefresh();
                    } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                        gestureHandled = true;
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The layout as the callbacks see it; each handle acts on its own action. */
    private final class Handle implements LayoutBuilder {
        private final boolean loadMore;

        Handle(boolean loadMore) {
            this.loadMore = loadMore;
        }

        @Override
        public LayoutBuilder setEnabled(boolean enabled) {
            if (loadMore) {
                setEnableLoadMore(enabled);
            } else {
                setEnableRefresh(enabled);
            }
            return this;
        }

        @Override
        public LayoutBuilder setVisible(boolean visible) {
            if (loadMore) {
                noMoreData = !visible;
            } else {
                refreshHidden = !visible;
            }
            return this;
        }

        @NonNull
        @Override
        public ViewGroup getLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public LayoutBuilder build() {
            if (state == (loadMore ? LOADING : REFRESHING)) {
                state = IDLE;
            }
            return this;
        }
    }
}
