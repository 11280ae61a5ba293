/*
 * Helpers that compute an anchor view's bounds in window coordinates and build a wrap-content
 * popup view from a placement's settings.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PopupUtils {
    /**
     * Requires a measured view, because the rectangle uses the measured size. Example: a view at
     * (100,200) measuring 50x30 with offsets (10,20) gives (90,180,140,210).
     */
    public static Rect getViewBounds(View anchorView, int xOffset, int yOffset) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        Rect anchorRect = new Rect();
        anchorRect.set(location[0], location[1], location[0] + anchorView.getMeasuredWidth(), location[1]
                + anchorView.getMeasuredHeight());
        anchorRect.offset(-xOffset, -yOffset);
        return anchorRect;
    }
    /**
     * Copies the placement's x and y offsets, anchor and fit position into fresh wrap-content
     * layout params on the placement's view.
     */
    public static View inflatePopupView(LayoutInflater inflater, PopupPlacement placement) {
        View root = placement.getView(inflater);
        PopupWindowParams.LayoutParams lp = new PopupWindowParams.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.xOffset = placement.getXOffset();
        lp.yOffset = placement.getYOffset();
        lp.anchor = placement.getAnchor();
        lp.fitPosition = placement.getFitPosition();
        root.setLayoutParams(lp);
        return root;
    }
}
