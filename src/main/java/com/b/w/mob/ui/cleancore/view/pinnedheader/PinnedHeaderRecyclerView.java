package com.b.w.mob.ui.cleancore.view.pinnedheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose group header rows stay pinned at the top while their group scrolls by. The adapter
 * tells which rows are headers (PinnedHeaderAdapter); a tap on a header row, or on the pinned copy,
 * goes to the OnPinnedHeaderClickListener with the header's adapter position.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface PinnedHeaderAdapter {
        boolean isPinnedViewType(int viewType);
    }

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int position);
    }

    private OnPinnedHeaderClickListener pinnedHeaderClickListener;
    private ViewHolder pinnedHolder;
    private int pinnedPosition = NO_POSITION;
    private int pinnedOffset;
    private final GestureDetector gestureDetector;

    public PinnedHeaderRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PinnedHeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return gestureDetector.onTouchEvent(e);
            }
        });
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.pinnedHeaderClickListener = listener;
    }

    private boolean isHeader(int position) {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof PinnedHeaderAdapter && position >= 0 && position < adapter.getItemCount()
                && ((PinnedHeaderAdapter) adapter).isPinnedViewType(adapter.getItemViewType(position));
    }

    private boolean onTap(float x, float y) {
        if (pinnedHeaderClickListener == null) {
            return false;
        }
        if (pinnedHolder != null && pinnedPosition != NO_POSITION && y <= pinnedHolder.itemView.getHeight() + pinnedOffset) {
            pinnedHeaderClickListener.onPinnedHeaderClick(pinnedPosition);
            return true;
        }
        View child = findChildViewUnder(x, y);
        if (child == null) {
            return false;
        }
        int position = getChildAdapterPosition(child);
        if (isHeader(position)) {
            View target = findTouchable(child, x - child.getLeft(), y - child.getTop());
            if (target != null && target != child) {
                return false; // e.g. the header's check box handles the tap itself
            }
            pinnedHeaderClickListener.onPinnedHeaderClick(position);
            return true;
        }
        return false;
    }

    private static View findTouchable(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                if (c.getVisibility() == VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                    View found = findTouchable(c, x - c.getLeft(), y - c.getTop());
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Adapter adapter = getAdapter();
        pinnedPosition = NO_POSITION;
        if (getChildCount() == 0 || !(adapter instanceof PinnedHeaderAdapter)) {
            return;
        }
        int first = getChildAdapterPosition(getChildAt(0));
        int header = first;
        while (header >= 0 && !isHeader(header)) {
            header--;
        }
        if (header < 0 || (header == first && getChildAt(0).getTop() >= 0)) {
            return;
        }
        int type = adapter.getItemViewType(header);
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != type) {
            pinnedHolder = adapter.createViewHolder(this, type);
        }
        adapter.bindViewHolder(pinnedHolder, header);
        View view = pinnedHolder.itemView;
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // the next header pushes the pinned one up
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (isHeader(getChildAdapterPosition(c)) && c.getTop() < view.getHeight()) {
                offset = c.getTop() - view.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        view.draw(canvas);
        canvas.restore();
        pinnedOffset = offset;
        pinnedPosition = header;
    }
}
