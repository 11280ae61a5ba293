package unnamed

/**
 * The real Moshi Json, under the name the tree imports from package unnamed.
 */
typealias Json = com.squareup.moshi.Json
