package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Decoding options that sample imageFile down (by powers of two) to no less than reqWidth x
 * reqHeight.
 */
fun calculateOptions(imageFile: File, reqWidth: Int, reqHeight: Int): BitmapFactory.Options {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imageFile.absolutePath, options)
    var sampleSize = 1
    while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
        sampleSize *= 2
    }
    options.inSampleSize = sampleSize
    options.inJustDecodeBounds = false
    return options
}

fun decodeSampled(imageFile: File, options: BitmapFactory.Options): Bitmap =
    BitmapFactory.decodeFile(imageFile.absolutePath, options)
        ?: throw IllegalArgumentException("not an image: $imageFile")

/**
 * Writes bitmap over imageFile in format (the name takes the format's extension) and returns the
 * written file.
 */
fun compressToFile(imageFile: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): File {
    val extension = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpg"
        else -> "webp"
    }
    val target = File(imageFile.parentFile, imageFile.nameWithoutExtension + "." + extension)
    target.outputStream().use { bitmap.compress(format, quality, it) }
    if (target != imageFile) {
        imageFile.delete()
    }
    return target
}
