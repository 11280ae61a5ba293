// Stand-in for gongwen MarqueeView's com.gongwen.marqueen.SimpleMF: a factory that shows each
// text item in a single-line TextView.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected TextView generateMarqueeItemView(E item) {
        TextView view = new TextView(mContext);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(item);
        return view;
    }
}
