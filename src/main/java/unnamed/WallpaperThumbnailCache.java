/*
 * Holds one shared instance that builds a screen-sized wallpaper bitmap in wallpaperThumb. Loading
 * tries the system wallpaper, then the saved file def_wallpaper.jpg in the app's private files,
 * then the bundled defaultWallpaper drawable, and stops at the first that yields a bitmap. The
 * result is then written back to that file as a quality-70 JPEG, so a later load can fall back on
 * it.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.b.w.mob.ui.cleancore.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 壁纸缓存
 */
public class WallpaperThumbnailCache {

    public static WallpaperThumbnailCache instance;
    public boolean isLoaded = false;
    public Bitmap wallpaperThumb, fallbackThumb;
    public int screenWidth;
    public int screenHeight;

    public WallpaperThumbnailCache() {
        // The thumbnail's target size comes from the system display metrics, not from any app
        // context.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    public static WallpaperThumbnailCache getInstance() {
        // Creates the instance on the first call and returns that same object on later calls.
        if (instance == null) {
            instance = new WallpaperThumbnailCache();
        }
        return instance;
    }

    /**
     * 依次从系统壁纸、本地缓存文件、默认资源加载，并写入缓存文件
     */
    public final void loadWallpaperThumbnail(Context context) {

        File file = context.getFileStreamPath("def_wallpaper.jpg");
        WallpaperManager wm = (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
        // Any exception while reading the wallpaper is swallowed, and a drawable that is not a
        // BitmapDrawable is skipped, leaving the file and resource steps to supply the bitmap.
        if (wm != null) try {
            Drawable wd = wm.getDrawable();
            if (wd instanceof BitmapDrawable) {
                wallpaperThumb = ThumbnailUtils.extractThumbnail(((BitmapDrawable) wd).getBitmap(), screenWidth, screenHeight);
            }
        } catch (Exception ignored) {
        }

        // A bitmap kept from an earlier call also counts as found, so a later call whose wallpaper
        // read fails reuses it.
        if (wallpaperThumb == null && file.exists()) {
            wallpaperThumb = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        if (wallpaperThumb == null) {
            wallpaperThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultWallpaper);
        }
        FileOutputStream fos = null;
        try {
            // The file is rewritten on every load, even when the bitmap was just read from it.
            fos = new FileOutputStream(file);
            this.wallpaperThumb.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignore) {
                }
            }
        }

    }

}
