package unnamed

/**
 * The real Moshi Moshi, under the name the tree imports from package unnamed.
 */
typealias Moshi = com.squareup.moshi.Moshi
