// Stand-in for the Baidu ad SDK's NativeCPUManager: the content feed (news and ads) of one app id,
// loaded page by page. A page's news comes from the content service at the setting
// "baidu.cpu.base" (by default http://127.0.0.1:8080/, this machine; standin.BaiduServer stands in
// for it): GET cpu/feed?appsid=&channel=&page=&size= answers {"items":[{"title":..,"images":[..]}]}.
// Like the other ad stand-ins, the answer or the error arrives on the main thread, and ads are blank:
// with isShowAd one item of type "ad" titled "AD" is mixed into the page (a click or impression does
// nothing).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final String appsid;
    private final CPUAdListener listener;
    private int pageSize = 10;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        String base = System.getProperty("baidu.cpu.base", "http://127.0.0.1:8080/");
        String address = base + "cpu/feed?appsid=" + appsid + "&channel=" + channelId
                + "&page=" + pageIndex + "&size=" + pageSize;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int status = connection.getResponseCode();
                if (status != 200) {
                    main.post(() -> listener.onAdError("http " + status, status));
                    return;
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                List<IBasicCPUData> page = new ArrayList<>();
                JSONArray items = new JSONObject(body).getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    List<String> images = new ArrayList<>();
                    JSONArray urls = item.optJSONArray("images");
                    for (int j = 0; urls != null && j < urls.length(); j++) {
                        images.add(urls.getString(j));
                    }
                    page.add(new Data("news", item.optString("title"), images));
                }
                if (isShowAd) {
                    page.add(page.size() / 2, new Data("ad", "AD", Collections.emptyList()));
                }
                main.post(() -> listener.onAdLoaded(page));
            } catch (Exception e) {
                main.post(() -> listener.onAdError(String.valueOf(e), 1001));
            }
        }, "cpu-feed").start();
    }

    private static final class Data implements IBasicCPUData {
        private final String type;
        private final String title;
        private final List<String> images;

        Data(String type, String title, List<String> images) {
            this.type = type;
            this.title = title;
            this.images = images;
        }

        @Override
        public void onImpression(View view) {
        }

        @Override
        public void handleClick(View view) {
        }

        @Override
        public List<String> getImageUrls() {
            return images;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
