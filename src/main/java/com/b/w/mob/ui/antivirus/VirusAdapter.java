/*
 * Binds text rows for VirusActivity's risk lists and reveals them one after another through a
 * Handler, reporting progress through ScrollCallback. convert schedules each newly bound row once
 * and records it in lastScheduled; a row bound again shows its revealed state at once. Pending
 * reveals are dropped when the adapter leaves its RecyclerView or the RecyclerView leaves its
 * window, so the callbacks do not fire after that.
 */
package com.b.w.mob.ui.antivirus;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VirusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Nullable
    public ScrollCallback callback;

    private final Handler handler = new Handler();

    /**
     * Highest position whose reveal has been posted; -1 means none, so position 0 is the first to
     * be scheduled.
     */
    private int lastScheduled = -1;

    // A closed screen detaches the list from its window but keeps this adapter set on it.
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Drops every pending reveal, so onThirdItem and onLastItem cannot start the next
            // stage after the list has left the window.
            handler.removeCallbacksAndMessages(null);
        }
    };

    public VirusAdapter() {
        super(R.layout.itemLayout);
    }


    public void setCallback(@Nullable ScrollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, String item) {
        helper.setText(R.id.itemText, item);
        int position = helper.getLayoutPosition();
        // A row bound again, after recycling or a rebind, is shown revealed at once without
        // posting again or firing the callbacks twice.
        if (position <= lastScheduled) {
            helper.setGone(R.id.loadingView, false);
            helper.setGone(R.id.headerView, true);
            return;
        }
        lastScheduled = position;
        // Reveal each row one after another, 300 ms apart
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.setGone(R.id.loadingView, false);
                helper.setGone(R.id.headerView, true);
                // Position 3 is the fourth row. With eight rows, onThirdItem fires at 900 ms and
                // onLastItem at 2100 ms after binding; getItemCount is read when the reveal runs,
                // not when it is posted.
                if (position == 3) {
                    if (callback != null) {
                        callback.onThirdItem();
                    }
                }
                if (position == getItemCount() - 1) {
                    if (callback != null) {
                        callback.onLastItem();
                    }
                }
            }
        }, position * 300);
    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        // Resets the reveal order so a new list starts again from row 0.
        lastScheduled = -1;
        super.setNewData(data);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Watches window attachment for as long as this adapter is set on the list.
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        // When the adapter is removed or replaced, cancels pending reveals and resets the reveal
        // order.
        handler.removeCallbacksAndMessages(null);
        lastScheduled = -1;
    }



    /**
     * Implemented in VirusActivity.setupRiskList to scroll the list and to move on to the next
     * stage.
     */
    public interface ScrollCallback {
        void onThirdItem();
        void onLastItem();
    }

}
