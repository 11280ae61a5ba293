// Stand-in for the Baidu ad SDK's NativeCPUManager: the content feed (news and ads) of one app id,
// loaded page by page. Like the other ad stand-ins, a load answers on the main thread, with a page
// of blank items (type "ad", no images; a click or impression does nothing).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final CPUAdListener listener;
    private int pageSize = 10;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        List<IBasicCPUData> page = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            page.add(new BlankData());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(page));
    }

    private static final class BlankData implements IBasicCPUData {
        @Override
        public void onImpression(View view) {
        }

        @Override
        public void handleClick(View view) {
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public String getType() {
            return "ad";
        }
    }
}
