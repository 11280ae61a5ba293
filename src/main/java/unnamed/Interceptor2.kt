package unnamed

/**
 * Intercepts image requests.
 */
interface Interceptor2 {
    /**
     * Handles the request of the given [Chain].
     *
     * @return A [FlopRenderer].
     */
    suspend fun intercept(chain: Chain): FlopRenderer

    /**
     * Supplies the request and an optional target size, which may be null.
     */
    interface Chain {

        /**
         * The request to intercept.
         */
        val request: ImageRequest

        /**
         * The size that [request] should be loaded at.
         */
        val size: Size2?
    }
}
