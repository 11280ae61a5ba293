package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

    companion object {
        /**
         * Compresses a copy of imageFile in the app's cache (the picked or shot photo stays as it
         * is) to about 612 x 816 pixels, JPEG at quality 80, off the main thread.
         */
        suspend fun compress(context: Context, imageFile: File): File = withContext(Dispatchers.IO) {
            val copy = imageFile.copyTo(File(context.cacheDir, "compressor" + File.separator + imageFile.name), true)
            ImageCompressor(612, 816, Bitmap.CompressFormat.JPEG, 80).compress(copy)
        }
    }
}
