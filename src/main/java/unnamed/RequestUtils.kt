/*
 * Extension helpers for ImageRequest decide whether decoded sizes may be inexact and which
 * placeholder drawable to use; DEFAULT_OPTIONS is a RequestOptions built with its defaults.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

val DEFAULT_OPTIONS = RequestOptions()

/** Return true if the request allows the use of inexact bitmap sizes. */
internal fun ImageRequest.allowInexactSize(): Boolean = when (precision) {
    Precision.EXACT -> false
    Precision.INEXACT -> true
    // AUTOMATIC allows inexact sizes only when defined.sizeResolver is null and the resolver is an
    // OriginalSizeResolver, or when the target's ImageView is also the resolver's view.
    Precision.AUTOMATIC -> {
        val target = target
        val sizeResolver = sizeResolver
        if ((defined.sizeResolver == null && sizeResolver is OriginalSizeResolver) ||
            (target is ViewTarget && sizeResolver is ViewSizeResolver &&
                    target.view is ImageView && target.view === sizeResolver.view)) {
            true
        } else {
            false
        }
    }
}

/** Resolve the placeholder [Drawable]. */
internal fun ImageRequest.resolvePlaceholder(placeholder: Drawable?,
                                             @DrawableRes placeholderResId: Int?,
                                             errorPlaceholder: Drawable?): Drawable? {
    // An explicit drawable wins; a null id falls back to errorPlaceholder, and id 0 yields no
    // drawable.
    return placeholder ?: when (placeholderResId) {
        null -> errorPlaceholder
        0 -> null
        else -> context.getDrawableCompat(placeholderResId)
    }
}
