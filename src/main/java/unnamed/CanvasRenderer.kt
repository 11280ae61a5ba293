/*
 * Draws onto a possibly null Canvas and returns a WindowTransparency result.
 */
package unnamed

import android.graphics.Canvas

interface CanvasRenderer {
    fun draw(canvas: Canvas?): WindowTransparency
}
