package unnamed

/**
 * The image engine a [MediaPicker] is given for its thumbnails. The picker opens the system's
 * gallery, which draws its own, so the engine is only held.
 */
class ImageLoaderEngine
