/*
 * Value holder for per-request image loading settings: lifecycle, size resolver, scale, four
 * dispatchers, transition factory, precision, bitmap config, hardware and RGB565 flags, and three
 * cache policies. Every field is nullable and immutable. equals and hashCode both cover all
 * fifteen fields in the same order, so two instances with equal fields compare equal and hash
 * alike.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle

class ImageRequestOptions(val lifecycle: Lifecycle?, val sizeResolver: lI1II1llllIlI?, val scale: ScaleType?, val interceptorDispatcher: I11I11IlIlI?, val fetcherDispatcher: I11I11IlIlI?, val decoderDispatcher: I11I11IlIlI?, val transformationDispatcher: I11I11IlIlI?, val transitionFactory: I1IIl11IIII1l.IlllI1IllI?, val precision: IIl1l1I11?, val bitmapConfig: Bitmap.Config?, val allowHardware: Boolean?, val allowRgb565: Boolean?, val memoryCachePolicy: IlIl1lI1lI1?, val diskCachePolicy: IlIl1lI1lI1?, val networkCachePolicy: IlIl1lI1lI1?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageRequestOptions) {
            // A single differing field makes the whole comparison false. Each != delegates to that
            // field's own equals and treats two nulls as equal, so two instances with every field
            // null are equal.
            if (this.lifecycle != other.lifecycle || this.sizeResolver != other.sizeResolver || this.scale != other.scale || this.interceptorDispatcher != other.interceptorDispatcher || this.fetcherDispatcher != other.fetcherDispatcher || this.decoderDispatcher != other.decoderDispatcher || this.transformationDispatcher != other.transformationDispatcher || this.transitionFactory != other.transitionFactory || this.precision != other.precision || this.bitmapConfig != other.bitmapConfig || this.allowHardware != other.allowHardware || this.allowRgb565 != other.allowRgb565 || this.memoryCachePolicy != other.memoryCachePolicy || this.diskCachePolicy != other.diskCachePolicy || this.networkCachePolicy != other.networkCachePolicy) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the fields. A null field contributes 0, so an instance
        // whose fields are all null hashes to 0.
        var result = (this.lifecycle?.hashCode() ?: 0)
        result = 31 * result + (this.sizeResolver?.hashCode() ?: 0)
        result = 31 * result + (this.scale?.hashCode() ?: 0)
        result = 31 * result + (this.interceptorDispatcher?.hashCode() ?: 0)
        result = 31 * result + (this.fetcherDispatcher?.hashCode() ?: 0)
        result = 31 * result + (this.decoderDispatcher?.hashCode() ?: 0)
        result = 31 * result + (this.transformationDispatcher?.hashCode() ?: 0)
        result = 31 * result + (this.transitionFactory?.hashCode() ?: 0)
        result = 31 * result + (this.precision?.hashCode() ?: 0)
        result = 31 * result + (this.bitmapConfig?.hashCode() ?: 0)
        result = 31 * result + (this.allowHardware?.hashCode() ?: 0)
        result = 31 * result + (this.allowRgb565?.hashCode() ?: 0)
        result = 31 * result + (this.memoryCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (this.diskCachePolicy?.hashCode() ?: 0)
        // Written as result * 31 rather than 31 * result, but it folds networkCachePolicy in the
        // same way as the lines above.
        return (result * 31) + (this.networkCachePolicy?.hashCode() ?: 0)
    }
}
