/*
 * Caches the display metrics in static fields that init fills. Until init runs they stay 0, so
 * dp2px returns 0.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static float scaledDensity = 0;
    public static float density = 0;
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static final int getScreenWidth() {
        return ScreenUtils.screenWidth;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 is 27.5 +
     * 0.5, which gives 28 px.
     */
    public static final int dp2px(float dp) {
        return (int) (dp * ScreenUtils.density + 0.5F);
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }
}
