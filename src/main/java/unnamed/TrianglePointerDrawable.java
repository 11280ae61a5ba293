/*
 * Draws a downward-pointing arrow that fills the drawable's bounds, using the paint inherited from
 * ShapeDrawableBase. The outline goes from the tip at bottom center, out to both mid-height edges,
 * in along 45° lines to a shaft of width w, and up to the top edge. The path is cached and rebuilt
 * only when the bounds size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class TrianglePointerDrawable extends ShapeDrawableBase {
    /**
     * Both start at zero, so the first draw with non-zero bounds builds the path. If the bounds
     * are still 0×0, the empty path is drawn and nothing shows.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // The arrow path is rebuilt only when the bounds change
        if (lastWidth != width || lastHeight != height) {
            // The shaft is 30/225 of the width in integer math, so width 225 gives w = 30. Then h
            // ≈ 42.43 and h2 ≈ 21.21, because 0.70710677 is √2/2.
            int w = (width * 30) / 225;
            float h = ((float) w) / 0.70710677f;
            float h2 = ((float) w) * 0.70710677f;
            path.reset();
            path.moveTo(((float) width) / 2.0f, (float) height);
            path.lineTo(0.0f, ((float) height) / 2.0f);
            path.lineTo(h2, (((float) height) / 2.0f) - h2);
            path.lineTo((((float) width) / 2.0f) - (((float) w) / 2.0f), (((float) height) - h) - (((float) w) / 2.0f));
            path.lineTo((((float) width) / 2.0f) - (((float) w) / 2.0f), 0.0f);
            path.lineTo((((float) width) / 2.0f) + (((float) w) / 2.0f), 0.0f);
            path.lineTo((((float) width) / 2.0f) + (((float) w) / 2.0f), (((float) height) - h) - (((float) w) / 2.0f));
            path.lineTo(((float) width) - h2, (((float) height) / 2.0f) - h2);
            path.lineTo((float) width, ((float) height) / 2.0f);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        // The cached path is drawn on every call, whether or not it was rebuilt.
        canvas.drawPath(path, paint);
    }
}
