/*
 * Result of a failed image request, holding an optional drawable, the request and the cause.
 * Equality and hash use all three fields, with a null drawable hashing as 0.
 */
package unnamed

import android.graphics.drawable.Drawable

public class ErrorResult(
    private val drawable: Drawable?,
    private val request: ImageRequest,
    val throwable: Throwable
) : FlopRenderer() {
    override val flopState: ImageRequest
        get() = request

    override val flopDrawable: Drawable?
        get() = drawable

    override fun equals(other: Any?) =
        this === other || (other is ErrorResult &&
                drawable == other.drawable &&
                flopState == other.flopState &&
                throwable == other.throwable)

    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + flopState.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
