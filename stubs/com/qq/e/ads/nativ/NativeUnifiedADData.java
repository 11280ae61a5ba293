// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData: a loaded native ad (also a gather target,
// reflective constructor argument). Binding puts a placeholder reading "AD" into the container.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                      List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void destroy();
}
