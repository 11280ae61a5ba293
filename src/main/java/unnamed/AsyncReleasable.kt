/*
 * Lets a resource be freed either by a plain call or from a coroutine.
 */
package unnamed

internal interface AsyncReleasable {
    fun release()

    suspend fun releaseAsync()
}
