/*
 * Generic interface bound to a View subtype, declaring no methods.
 */
package unnamed;

import android.view.View;

public interface ViewProvider<T extends View> {
}
