package unnamed

/**
 * The real Moshi Types, under the name the tree imports from package unnamed.
 */
typealias Types = com.squareup.moshi.Types
