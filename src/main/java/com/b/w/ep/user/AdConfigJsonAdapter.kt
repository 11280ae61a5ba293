/*
 * Converts AdConfig to and from a JSON object with one integer field. fromJson reads the object's
 * names in order, matches each against a one-entry options table, and reads a matched value
 * through the shared Int adapter. It builds AdConfig once the object is closed. toJson writes that
 * same single name and value back.
 */
package com.b.w.ep.user

import java.io.IOException
import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfig>() {

  /**
   * The table holds exactly one name, so selectName returns 0 for that name and -1 for every other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): AdConfig {
    var _sw: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _value = integerAdapter.fromJson(reader)
          // An explicit JSON null for the field throws instead of being kept.
          if (_value == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          } else {
            // If the key appears more than once, the last value read wins.
            _sw = _value
          }
        }
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object has been consumed.
    return AdConfig(
      switchValue = _sw ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AdConfig?) {
    // A null AdConfig cannot be written, so callers must always pass an instance.
    if (value_ == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    integerAdapter.toJson(writer, value_.switchValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
        append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        append(')')
      }
}
