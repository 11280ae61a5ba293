/*
 * Wraps another PopupViewProvider with fixed placement values: gravity, x and y offsets, scale and
 * elevation are all set once in the constructor and returned unchanged by the getters. The view
 * itself comes from the wrapped provider, so one provider can be shown with different settings.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class PopupViewConfig implements PopupViewProvider<View> {
    public final float elevation;
    public final float scale;
    public final int xOffset;
    public final int yOffset;
    public final int gravity;
    public final PopupViewProvider<?> provider;

    public PopupViewConfig(PopupViewProvider<?> provider, int gravity, int xOffset, int yOffset, float scale, float elevation) {
        this.provider = provider;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.scale = scale;
        this.elevation = elevation;
    }

    @Override
    public View createView(Context context) {
        return this.provider.createView(context);
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public int getXOffset() {
        return this.xOffset;
    }

    @Override
    public int getYOffset() {
        return this.yOffset;
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public float getElevation() {
        return this.elevation;
    }
}
