/*
 * Converts SceneOConfig objects to and from JSON for Moshi, using an Int adapter, a nullable Int
 * adapter and a map adapter that the constructor takes from the given Moshi instance. fromJson
 * reads keys in any order into local variables and builds the SceneOConfig only after endObject,
 * so required fields are checked once the whole object has been read. toJson writes the same five
 * keys in a fixed order.
 */
package com.b.w.ep.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ByteStringDecoder
import com.squareup.moshi.Types

class SceneOConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SceneOConfig>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the 0 to 4 branches in fromJson; reordering it would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Built with Types.newParameterizedType so that Moshi sees the String and PageOConfig type
   * arguments rather than a raw Map.
   */
  private val pagesAdapter: JsonAdapter<Map<String, PageOConfig>> = moshi.adapter<Map<String, PageOConfig>>(Types.newParameterizedType(Map::class.java, String::class.java,
      PageOConfig::class.java), emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): SceneOConfig {
    var switchFlag: Int? = null
    var interval: Int? = null
    var unLockInterval: Int? = null
    var ignoreGlobalInterval: Int? = null
    var pages: Map<String, PageOConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognized key yields -1; skipping both its name and its value leaves the reader at
      // the next key, so unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds JSON null fails here with unexpectedNull, while an
        // absent key is caught later by missingProperty.
        0 -> switchFlag = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> interval = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        // Here JSON null and an absent key both leave the field null.
        2 -> unLockInterval = nullableIntAdapter.fromJson(reader)
        3 -> ignoreGlobalInterval = nullableIntAdapter.fromJson(reader)
        4 -> pages = pagesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, an object with only switchFlag and interval yields a config whose other three
    // fields are null.
    return SceneOConfig(
        switchFlag = switchFlag ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        interval = interval ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        unLockInterval = unLockInterval,
        ignoreGlobalInterval = ignoreGlobalInterval,
        pages = pages)
  }

  override fun toJson(writer: JsonWriter, value: SceneOConfig?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.switchFlag)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.interval)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.unLockInterval)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.ignoreGlobalInterval)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    pagesAdapter.toJson(writer, value.pages)
    writer.endObject()
  }

  /**
   * 34 is only the initial StringBuilder capacity; the text is two decoded pieces followed by a
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')')
    }
}
