/*
 * Holds one item's width, height, title, subtitle and URL as final values fixed at construction.
 * It also holds an icon bitmap that may be null and can change later through setIcon or the public
 * field.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ItemInfo {
    @Nullable
    public Bitmap icon;
    public final int width;
    public final int height;
    public final String title;
    public final String subtitle;
    public final String url;

    /**
     * RestrictTo marks this constructor for use only by code in the same library, which lint
     * checks.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ItemInfo(int width, int height, String title, String subtitle, String url) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    public void setIcon(@Nullable Bitmap icon) {
        this.icon = icon;
    }

    @Nullable
    public Bitmap getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
