// Stand-in for the Tencent GDT ad SDK's NativeExpressADView: an express ad view (also a gather target)
// holding a placeholder reading "AD". A render reports success; the view's first attach to a window
// reports an exposure. All callbacks arrive on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {

    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("AD");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.LTGRAY);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(() -> {
                    NativeExpressAD.NativeExpressADListener l = NativeExpressADView.this.listener;
                    if (l != null) l.onADExposure(NativeExpressADView.this);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeExpressAD.NativeExpressADListener l = listener;
            if (l != null) l.onRenderSuccess(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
