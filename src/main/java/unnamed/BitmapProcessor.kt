package unnamed

import android.graphics.Bitmap

interface BitmapProcessor {
    val name: String

    suspend fun process(input: Bitmap, size: Size): Bitmap
}
