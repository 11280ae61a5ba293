// Stand-in for gongwen MarqueeView's com.gongwen.marqueen.SimpleMarqueeView, written from its
// callers in this project: a ViewFlipper that shows the views of a MarqueeFactory one at a time,
// sliding each new line up from below (startFlipping() comes from ViewFlipper).
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SimpleMarqueeView extends ViewFlipper {

    private static final long ANIM_MS = 500;

    @Nullable
    private MarqueeFactory<? extends View, ?> factory;

    public SimpleMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        a.setDuration(ANIM_MS);
        return a;
    }

    /** Shows the factory's views; later setData calls on the factory update this view. */
    public void setMarqueeFactory(@NonNull MarqueeFactory<? extends View, ?> factory) {
        if (this.factory != null && this.factory != factory) {
            this.factory.attach(null);
        }
        this.factory = factory;
        factory.attach(this);
        reloadViews();
    }

    /**
     * Shows the given lines with a plain text factory (HundredCashActivity calls setData on its
     * marquee directly, without startFlipping, so flipping starts here).
     */
    public void setData(@Nullable List<? extends CharSequence> lines) {
        SimpleMF<CharSequence> textFactory = new SimpleMF<>(getContext());
        textFactory.setData(lines);
        setMarqueeFactory(textFactory);
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    void reloadViews() {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        if (factory != null) {
            for (View view : factory.getMarqueeViews()) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
        if (flipping && getChildCount() > 1) {
            startFlipping();
        }
    }
}
