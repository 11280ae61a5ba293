package unnamed

open class SuppressingExceptionHandler : ExceptionSuppressor() {

  override fun suppressException(cause: Throwable, exception: Throwable) {
    // Throwable.addSuppressed needs Android API 19, so older levels use the superclass behaviour.
    if (isAtLeastVersion(19)) {
      cause.addSuppressed(exception)
    } else {
      super.suppressException(cause, exception)
    }
  }

  // An unknown SDK level counts as new enough
  fun isAtLeastVersion(version: Int): Boolean {
    val sdkInt = ReflectedSdkVersion.sdkInt
    return sdkInt == null || sdkInt >= version
  }

  object ReflectedSdkVersion {
    // Android's SDK level read by reflection, or null when unavailable or not positive
    @JvmField
    val sdkInt: Int? = try {
      // Reflection lets this load where the Android class is absent; the lookup then yields null.
      Class.forName("android.os.Build\$VERSION")
          .getField("SDK_INT")
          .get(null) as? Int
    } catch (ignored: Throwable) {
      null
    }?.takeIf { it > 0 }
  }
}
