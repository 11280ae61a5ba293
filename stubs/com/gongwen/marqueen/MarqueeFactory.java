// Stand-in for gongwen MarqueeView's com.gongwen.marqueen.MarqueeFactory, written from its callers
// in this project: turns a list of data items into the item views a marquee flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected final Context mContext;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();
    @Nullable
    private SimpleMarqueeView host;

    public MarqueeFactory(@NonNull Context context) {
        this.mContext = context;
    }

    /** Builds the view that shows one data item. */
    @NonNull
    protected abstract T generateMarqueeItemView(E item);

    /** Replaces the items; a marquee already using this factory shows the new views at once. */
    public void setData(@Nullable List<? extends E> items) {
        data.clear();
        views.clear();
        if (items != null) {
            data.addAll(items);
            for (E item : items) {
                views.add(generateMarqueeItemView(item));
            }
        }
        if (host != null) {
            host.reloadViews();
        }
    }

    @NonNull
    public List<E> getData() {
        return Collections.unmodifiableList(data);
    }

    @NonNull
    public List<T> getMarqueeViews() {
        return Collections.unmodifiableList(views);
    }

    void attach(@Nullable SimpleMarqueeView view) {
        this.host = view;
    }
}
