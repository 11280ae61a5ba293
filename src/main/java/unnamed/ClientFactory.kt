@file:JvmName("ClientFactory")

package unnamed

import android.content.Context

/**
 * 创建 ImageLoader
 */
fun createImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .build()
}
