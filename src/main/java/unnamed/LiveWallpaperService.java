package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper (WallpaperHelper sets it, WallPaperServiceConnection binds it): it shows
 * the user's former wallpaper, the thumbnail WallpaperThumbnailCache keeps, scaled to the screen.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ThumbnailEngine();
    }

    private class ThumbnailEngine extends Engine {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) draw(getSurfaceHolder());
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        private void draw(SurfaceHolder holder) {
            WallpaperThumbnailCache cache = WallpaperThumbnailCache.getInstance();
            if (cache.wallpaperThumb == null) {
                cache.loadWallpaperThumbnail(LiveWallpaperService.this);
            }
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas == null) return;
                Bitmap bitmap = cache.wallpaperThumb;
                if (bitmap == null) {
                    canvas.drawColor(Color.BLACK);
                } else {
                    canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                }
            } finally {
                if (canvas != null) holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
