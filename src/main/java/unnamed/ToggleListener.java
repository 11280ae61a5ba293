/*
 * Declares a BaseListener subtype whose single callback receives a checked state and returns a
 * boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface ToggleListener extends BaseListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean onChecked(boolean isChecked);
}
