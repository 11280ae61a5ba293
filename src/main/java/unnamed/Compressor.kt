package unnamed

import java.io.File

/**
 * One compression step on an image file: compress writes the result and returns its file,
 * isCompressed tells whether the step has already been applied.
 */
interface Compressor {
    fun isCompressed(imageFile: File): Boolean

    fun compress(imageFile: File): File
}
