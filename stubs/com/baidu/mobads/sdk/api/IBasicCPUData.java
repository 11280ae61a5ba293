// Stand-in for the Baidu ad SDK's IBasicCPUData: one item of the content feed (news or ad).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    void onImpression(View view);

    void handleClick(View view);

    List<String> getImageUrls();

    String getType();

    String getTitle();
}
