package unnamed

/** Told the items a [MediaPicker] picked, or that the pick was cancelled. */
interface OnMediaResultListener<T> {
    fun onResult(result: ArrayList<T>?)

    fun onCancel()
}
