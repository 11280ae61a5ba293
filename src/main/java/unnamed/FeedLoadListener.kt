package unnamed

/**
 * Told the result of one feed page load: the page's items, or the error.
 */
interface FeedLoadListener<T> {
    fun loadSuccess(dataList: MutableList<T>)

    fun loadFailed(code: Int, msg: String?)
}
