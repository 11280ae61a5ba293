/*
 * Reads the current display width and height in pixels from this context's resources.
 */
package unnamed

import android.content.Context

fun Context.getScreenWidth(): Int {
  return  resources.displayMetrics.widthPixels
}
fun Context.getScreenHeight(): Int {
    return  resources.displayMetrics.heightPixels
}
