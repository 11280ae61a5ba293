/*
 * Attaches a Badge drawable to a target view and detaches it again. bindBadge first sizes the
 * badge to the target's drawing rectangle and binds it to the target. It then shows the badge as
 * the foreground of the custom FrameLayout parent when one is set, and otherwise in the target's
 * overlay; unbindBadge clears the badge from the same place, so both calls must see the same
 * custom parent.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeUtils {

    /**
     * Compile-time switch; when true, binding without a custom parent throws instead of falling
     * back to the overlay.
     */
    public static final boolean DEBUG = false;

    public static void unbindBadge(@Nullable Badge badge, @NonNull View target) {
        if (badge == null) {
            return;
        }

        if (DEBUG || badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(null);
        } else {
            target.getOverlay().remove(badge);
        }
    }

    public static void bindBadge(@NonNull Badge badge,
                                 @NonNull View target,
                                 @Nullable FrameLayout customBadgeParent) {
        prepareBadge(badge, target, customBadgeParent);

        // Always use custom badge parent, if available
        if (badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(badge);
        } else {
            if (DEBUG) {
                throw new IllegalArgumentException("Trying to reference null customBadgeParent");
            }
            target.getOverlay().add(badge);
        }
    }

    /**
     * Each edge is cast to int, which truncates toward zero: center 10.7 with half width 2.5 gives
     * left 8 and right 13.
     */
    public static void setRect(
            @NonNull Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        rect.set(
                (int) (centerX - halfWidth),
                (int) (centerY - halfHeight),
                (int) (centerX + halfWidth),
                (int) (centerY + halfHeight));
    }

    public static void prepareBadge(
            @NonNull Badge badge,
            @NonNull View target,
            @Nullable FrameLayout customBadgeParent) {
        Rect targetRect = new Rect();
        target.getDrawingRect(targetRect);
        badge.setBounds(targetRect);
        badge.bindTarget(target, customBadgeParent);
    }
}
