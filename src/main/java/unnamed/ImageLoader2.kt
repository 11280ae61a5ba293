package unnamed

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared Coil image loader. */
object ImageLoader2 {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
