package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Contract implemented by shadow-capable drawable hosts.
 */
public interface ShadowDrawableHost {
    /**
     * Returns whether shadow drawing is enabled.
     */
    boolean isShadowEnabled();

    /**
     * Applies the provided background drawable.
     */
    void setBackgroundDrawable(@Nullable Drawable drawable);

    /**
     * Applies shadow padding offsets.
     */
    void setShadowPadding(int left, int top, int right, int bottom);
}
