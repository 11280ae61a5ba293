/*
 * Wraps a view in DefaultViewSizeProvider, subtracting its padding by default.
 */
package unnamed

import android.view.View

fun <T : View> wrapView(view: T, subtractPadding: Boolean = true): ViewSizeProvider<T> {
    return DefaultViewSizeProvider(view, subtractPadding)
}
