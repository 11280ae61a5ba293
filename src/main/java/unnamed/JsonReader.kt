package unnamed

/**
 * The real Moshi JsonReader, under the name the tree imports from package unnamed.
 */
typealias JsonReader = com.squareup.moshi.JsonReader
