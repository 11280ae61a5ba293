package unnamed

import android.content.Context
import coil.request.ImageRequest

/** Coil's image request under the feed's names: [ImageRequestBuilder] builds one. */
class ImageLoadRequest private constructor() {
    class ImageRequestBuilder(context: Context) {
        private val builder = ImageRequest.Builder(context)

        fun data(data: Any?): ImageRequestBuilder = apply { builder.data(data) }

        fun build(): ImageRequest = builder.build()
    }
}
