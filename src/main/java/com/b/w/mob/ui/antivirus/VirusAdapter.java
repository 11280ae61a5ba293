package com.b.w.mob.ui.antivirus;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VirusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Nullable
    public ScrollCallback callback;

    public VirusAdapter() {
        super(R.layout.itemLayout);
    }


    public void setCallback(@Nullable ScrollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, String item) {
        helper.I1IIIl11l11ll(R.id.itemText, item);
        int position = helper.getLayoutPosition();
        // Reveal each row one after another, 300 ms apart
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.l1l11I1IlI11(R.id.loadingView, false);
                helper.l1l11I1IlI11(R.id.headerView, true);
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
        super.setNewData(data);
    }



    public interface ScrollCallback {
        void onThirdItem();
        void onLastItem();
    }

}
