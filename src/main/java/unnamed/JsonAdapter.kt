package unnamed

/**
 * The real Moshi JsonAdapter, under the name the tree imports from package unnamed.
 */
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
