/*
 * Base for a pull-to-refresh header view that holds a title, an arrow and a progress image, with
 * color setters that return the concrete subtype through self() so calls can be chained.
 * onInitialized stores the kernel it receives, and later primary-color changes are forwarded to
 * that kernel. startAnimation (also reached through onStartAnimation) shows the progress view and
 * spins it. onFinish stops that spin, hides the view and returns the finish delay, and
 * onDetachedFromWindow cancels pending animations. onMeasure sets default vertical padding on the
 * first pass and then adjusts the padding to the height spec.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.R;

/**
 * T is the concrete subclass, so chained setters keep its type.
 */
public abstract class ArrowHeader<T extends ArrowHeader> extends BaseViewHolder {
    public static final int titleId = R.id.IIlI11ll11;
    public static final int progressId = R.id.IlllI1IllI;
    public static final int arrowId = R.id.lIII11I1ll11;
    /**
     * primaryColorSet and accentColorSet mark colors chosen by the caller, and setPrimaryColors
     * leaves those colors untouched.
     */
    public boolean primaryColorSet;
    public boolean accentColorSet;
    public RefreshKernel refreshKernel;
    public int finishDuration = 500;
    public int primaryColor;
    public ImageView arrowView;
    public TextView titleView;
    public ShapeDrawableBase arrowDrawable;
    public ShapeDrawableBase progressDrawable;
    public ImageView progressView;
    /**
     * The first onMeasure replaces these defaults with the view's own padding, or with 20dp where
     * that padding is zero.
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;
    /**
     * Holds the tallest child height from the first measure; zero means not yet measured, and that
     * gates the one-time padding setup in onMeasure.
     */
    public int measuredMaxHeight = 0;

    public ArrowHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerStyle = ColorDefaults.TRANSLATE;
    }

    @SuppressWarnings("unchecked")
    public T self() {
        return (T) this;
    }

    public T setPrimaryColor(@ColorInt int primaryColor) {
        // Marks the color as explicit so setPrimaryColors will not override it; before
        // onInitialized the color is only stored, and it is pushed to the kernel there.
        primaryColorSet = true;
        this.primaryColor = primaryColor;
        RefreshKernel kernel = this.refreshKernel;
        if (kernel != null) {
            kernel.setHeaderPrimaryColor(this, primaryColor);
        }
        return self();
    }

    public T setAccentColor(@ColorInt int accentColor) {
        accentColorSet = true;
        // titleView must already be assigned because it is used without a null check, while either
        // drawable may be null.
        titleView.setTextColor(accentColor);
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        return self();
    }

    @Override
    public int onFinish(@NonNull LayoutBuilder layout, boolean success) {
        // An animatable drawable is stopped in place; otherwise the rotation started by
        // startAnimation is reset to 0 with zero duration, which replaces the running rotation.
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        return finishDuration;
    }

    @Override
    public void onStartAnimation(@NonNull LayoutBuilder layout, int height, int extendHeight) {
        startAnimation(layout, height, extendHeight);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        this.refreshKernel = kernel;
         // Pushes the current primaryColor even when none was set, in which case the value is 0.
         kernel.setHeaderPrimaryColor(this, primaryColor);
    }

    @Override
    public void startAnimation(@NonNull LayoutBuilder layout, int height, int extendHeight) {
        // The visibility check makes repeated calls harmless, because an already visible progress
        // view is not restarted.
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Without an animatable drawable, the view rotates to 36000 degrees over 100000
                // ms, which is 360 degrees per second for 100 turns.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the view animations so the long rotation does not outlive the window.
        progressView.animate().cancel();
        arrowView.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first measure only, the view's own padding is taken, a zero top or bottom becomes
        // 20dp, and children stay visible outside the padding.
        if (measuredMaxHeight == 0) {
            paddingTop = this.getPaddingTop();
            paddingBottom = this.getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = this.getPaddingLeft();
                int paddingRight = this.getPaddingRight();
                paddingTop = paddingTop == 0 ? DensityUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? DensityUtil.dp2px(20) : paddingBottom;
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }
        int specType = MeasureSpec.getMode(heightMeasureSpec);
        // If an exact height is smaller than the tallest child, the padding becomes negative and
        // equal on both sides: a spec of 100 with a tallest child of 140 gives (100 - 140) / 2 =
        // -20 at top and bottom. Otherwise, including the first pass where the maximum is still 0,
        // vertical padding is removed.
        if (specType == MeasureSpec.EXACTLY) {
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (specHeight < measuredMaxHeight) {
                int padding = (specHeight - measuredMaxHeight) / 2;
                setPadding(this.getPaddingLeft(), padding, this.getPaddingRight(), padding);
            } else {
                setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), 0);
            }
        } else {
            // Height specs that are not exact restore the padding captured on the first pass.
            setPadding(this.getPaddingLeft(), paddingTop, this.getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the tallest child once, after super has measured the children with the padding
        // set above.
        if (measuredMaxHeight == 0) {
            for (int i = 0, len = this.getChildCount(); i < len; i++) {
                int childHeight = this.getChildAt(i).getMeasuredHeight();
                if (measuredMaxHeight < childHeight) {
                    measuredMaxHeight = childHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // The primary color is applied only when the background is not a bitmap and no
            // explicit color was set; the flag is then cleared so a theme color does not count as
            // explicit.
            if (!(getBackground() instanceof BitmapDrawable) && !primaryColorSet) {
                setPrimaryColor(colors[0]);
                primaryColorSet = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                } else {
                    // With a single color, the accent contrasts with it: a white primary of
                    // 0xffffffff gives 0xff666666, and any other color gives white.
                    setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
                }
                accentColorSet = false;
            }
        }
    }
}
