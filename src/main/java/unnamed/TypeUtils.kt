package unnamed

/**
 * Moshi's Types (newParameterizedType), under the other name the tree imports.
 */
typealias TypeUtils = com.squareup.moshi.Types
