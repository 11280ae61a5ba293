package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host side: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which the SDK 35
 * android-all lacks, so WallpaperManager could not load. This gives it what the shadow calls.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
