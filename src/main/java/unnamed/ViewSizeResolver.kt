/*
 * Holds a view and a padding flag. Equality compares the view and subtractPadding, and hashCode
 * combines the same two fields, so equal resolvers hash alike.
 */
package unnamed

import android.view.View

/** A [SizeResolver] that resolves the size of [view]. */
class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : SizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
