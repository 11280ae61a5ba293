/*
 * Answers whether an orientation swaps axes or is rotated, and whether a cache strategy admits a
 * MIME type.
 */
package unnamed

val SUPPORTED_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

/**
 * Only 90 and 270 swap axes; 180 rotates without swapping.
 */
fun OrientationInfo.isSwapped(): Boolean = getRotationDegrees() == 90 || getRotationDegrees() == 270
fun OrientationInfo.isRotated(): Boolean = getRotationDegrees() > 0
fun CacheStrategy.allowsMimeType(mimeType: String?): Boolean = when (this) {
  CacheStrategy.IGNORE -> false
  CacheStrategy.RESPECT_PERFORMANCE -> mimeType in SUPPORTED_MIME_TYPES
  CacheStrategy.RESPECT_ALL -> true
}
