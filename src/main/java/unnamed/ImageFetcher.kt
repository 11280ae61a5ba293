/*
 * Declares a suspending image loader whose instances a factory builds from result, options and
 * loader.
 */
package unnamed

/**
 * 图片提取器。
 */
interface ImageFetcher {

    /**
     * 提取图片并返回 [ResultData]。
     */
    suspend fun load(): ResultData

    /**
     * 图片提取器的工厂类。
     */
    fun interface Factory {
        fun create(result: ImageResult, options: ImageOptions, imageLoader: ImageLoader): ImageFetcher
    }
}
