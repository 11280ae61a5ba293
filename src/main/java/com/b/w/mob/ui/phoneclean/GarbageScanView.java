/*
 * A scan-progress panel that inflates its own layout, plays a Lottie animation and shows size,
 * unit and path texts supplied by the caller. The animation plays its first part once, then
 * repeats between frames 40 and 90.
 */
package com.b.w.mob.ui.phoneclean;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public class GarbageScanView extends ConstraintLayout {
    public LottieAnimationView lottieView;
    public TextView pathText;
    public TextView titleText;
    public TextView sizeText;
    public TextView unitText;
    public boolean animating;

    public GarbageScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_garbage_scan, this, true);
        initViews();
    }

    public final void initViews() {
        lottieView = findViewById(R.id.scan_lottie);

        // Caps playback at frame 90; the listener below later raises the lower bound.
        lottieView.setMaxFrame(90);
        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // When playback reaches or passes frame 40, the minimum frame is raised to 40, so
                // later playback stays within 40 to 90. The listener then hands itself to
                // removeUpdateListener.
                if (lottieView.getFrame() >= 40) {
                    lottieView.setMinFrame(40);
                    lottieView.removeUpdateListener(this);
                }
            }
        });

        titleText = findViewById(R.id.scan_title);
        sizeText = findViewById(R.id.scan_size);
        unitText = findViewById(R.id.scan_unit);
        pathText = findViewById(R.id.scan_path);
        // A clickable view consumes touches, so taps on the panel do not reach the views under it.
        this.setClickable(true);
    }

    public void startAnimation() {
        // animating follows calls to startAnimation and stopAnimation, not the Lottie view's own
        // state.
        lottieView.playAnimation();
        animating = true;
    }


    public void stopAnimation() {
        // Cancel stops at the current frame and does not reset the frame bounds set in initViews.
        lottieView.cancelAnimation();
        animating = false;
    }

    public void setPath(String path) {
        pathText.setText(path);
    }

    public void setSize(String size) {
        sizeText.setText(size);
    }

    public void setUnit(String unit) {
        unitText.setText(unit);
    }

}
