package unnamed

// The Moshi classes the Kotlin JSON adapters import from this package are real Moshi.

typealias Moshi = com.squareup.moshi.Moshi

typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>

typealias JsonReader = com.squareup.moshi.JsonReader

typealias JsonWriter = com.squareup.moshi.JsonWriter

typealias Json = com.squareup.moshi.Json

typealias JsonFieldName = com.squareup.moshi.Json

typealias JsonClass = com.squareup.moshi.JsonClass

typealias Types = com.squareup.moshi.Types

typealias TypeUtils = com.squareup.moshi.Types

typealias Util = com.squareup.moshi.internal.Util

typealias JsonExceptions = com.squareup.moshi.internal.Util

// The same classes under the renamed names some files import.

typealias lI1llllIIlI1 = com.squareup.moshi.JsonClass

typealias I1Il11III11II = com.squareup.moshi.Json

typealias llIl111lIlI = com.squareup.moshi.Moshi

typealias I111lIlll<T> = com.squareup.moshi.JsonAdapter<T>

typealias IllIIIlIlIl = com.squareup.moshi.JsonWriter
