// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData: a loaded native ad (also a gather target,
// reflective constructor argument). Its title reads "AD"; binding adds nothing to the container, which
// shows what the app puts in it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {

    String getTitle();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                      List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void destroy();
}
