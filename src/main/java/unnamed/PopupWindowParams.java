package unnamed;

import android.view.ViewGroup;

/**
 * Layout of a guide popup's content (see PopupBuilder): on which side of the highlighted anchor it sits
 * (PopupPlacement.getAnchor), how it lines up along that side (getFitPosition) and its offsets in dp.
 */
public class PopupWindowParams {
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;

    public static final int FIT_START = 16;
    public static final int FIT_END = 32;
    public static final int FIT_CENTER = 48;

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int anchor = ANCHOR_BOTTOM;
        public int fitPosition = FIT_CENTER;
        public int xOffset;
        public int yOffset;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
