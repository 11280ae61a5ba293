package unnamed

/** The kinds of media a [MediaPicker] can open, as the MIME types it asks for. */
object PickMimeType {
    fun ofImage(): String = "image/*"
}
