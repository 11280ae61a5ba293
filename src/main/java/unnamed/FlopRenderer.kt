/*
 * Sealed base pairing each FlopState with the Drawable that draws it.
 */
package unnamed

import android.graphics.drawable.Drawable

sealed class FlopRenderer {
    abstract val flopState: FlopState

    abstract val flopDrawable: Drawable
}
