package unnamed;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Placement of a popup.
 */
public interface PopupPlacement {
    /**
     * Get the root view of the popup content.
     * @return The root view of the popup content.
     */
    View getView(LayoutInflater inflater);

    /**
     * @return The anchor
     */
    int getAnchor();

    /**
     * @return The fit position
     */
    int getFitPosition();

    /**
     * @return The horizontal offset
     */
    int getXOffset();

    /**
     * @return The vertical offset
     */
    int getYOffset();
}
