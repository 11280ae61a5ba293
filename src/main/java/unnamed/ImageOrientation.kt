package unnamed

/** An image's flip and rotation. */
internal class ImageOrientation(
  /** Whether the image is flipped. */
  val isFlipped: Boolean,

  /** Rotation of the image in degrees. */
  val rotationDegrees: Int
) {

  /**
   * Both fields are read-only, so one instance can be shared.
   */
  companion object {
    /** No flip and no rotation. */
    @JvmField
    val DEFAULT = ImageOrientation(isFlipped = false, rotationDegrees = 0)
  }
}
