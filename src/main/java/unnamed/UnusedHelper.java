/*
 * Writes the given display-cutout mode into the window layout params.
 */
package unnamed;

import android.view.WindowManager;

public final class UnusedHelper {
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
