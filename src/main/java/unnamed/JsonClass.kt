package unnamed

/**
 * The real Moshi JsonClass, under the name the tree imports from package unnamed.
 */
typealias JsonClass = com.squareup.moshi.JsonClass
