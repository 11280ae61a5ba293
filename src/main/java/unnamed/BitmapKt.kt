/*
 * Helpers that measure bitmap memory and choose a usable config when a bitmap's config is null or
 * hardware-backed.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION.SDK_INT

internal inline val Bitmap.allocationByteCountCompat: Int
    get() {
        // Recycled bitmaps throw IllegalStateException; otherwise the fallback is width times
        // height times bytes per pixel, so 100 x 100 RGB_565 gives 20000.
        check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
        return try {
            allocationByteCount
        } catch (e: Exception) {
            width * height * config.bytesPerPixel()
        }
    }

internal fun Bitmap.Config.bytesPerPixel(): Int {
    return when (this) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        // RGBA_F16 counts 8 bytes from API 26 up and 4 below that.
        Bitmap.Config.RGBA_F16 -> {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                8
            } else {
                4
            }
        }
        else -> 4
    }
}

internal fun Bitmap.Config?.isHardware(): Boolean {
    return SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE
}

internal fun Bitmap.Config?.toSafeConfig(): Bitmap.Config {
    // Null and hardware configs fall back to ARGB_8888.
    return if (this == null || isHardware()) {
        Bitmap.Config.ARGB_8888
    } else {
        this
    }
}

/**
 * Unlike toSafeConfig, this keeps a hardware config and replaces only null.
 */
internal inline val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888
