package unnamed

/**
 * The real Moshi JsonWriter, under the name the tree imports from package unnamed.
 */
typealias JsonWriter = com.squareup.moshi.JsonWriter
