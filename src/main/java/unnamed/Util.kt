package unnamed

/**
 * Moshi's internal Util (unexpectedNull, missingProperty), under the name the tree imports.
 */
typealias Util = com.squareup.moshi.internal.Util
