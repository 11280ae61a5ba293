package unnamed

import android.graphics.Bitmap
import java.io.File

class ImageCompressor constructor(val width: Int, val height: Int, val format: Bitmap.CompressFormat, val quality: Int) : Compressor {

    var compressed = false
        private set
    override fun isCompressed(imageFile: File): Boolean = compressed

    override fun compress(imageFile: File): File {
        val decodeSampled = decodeSampled(imageFile, calculateOptions(imageFile, width, height))
        return compressToFile(imageFile, decodeSampled, format, quality).also {
            // The flag is set only after compressToFile returns, so a throwing compress leaves it
            // false.
            compressed = true
        }
    }
}
