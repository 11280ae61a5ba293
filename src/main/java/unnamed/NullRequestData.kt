/*
 * Singleton marker whose toString returns a fixed qualified-looking name.
 */
package unnamed

internal object NullRequestData {
  override fun toString() = "coil.request.NullRequestData"
}
