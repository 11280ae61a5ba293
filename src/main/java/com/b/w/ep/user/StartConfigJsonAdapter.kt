/*
 * Reads and writes StartConfig as a JSON object with one required integer field. fromJson ignores
 * unknown keys and builds StartConfig only after endObject. An absent key is therefore reported by
 * missingProperty, and an explicit JSON null by unexpectedNull.
 */
package com.b.w.ep.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ByteStringDecoder

class StartConfigJsonAdapter(moshi: Moshi) : JsonAdapter<StartConfig>() {
  /**
   * The single name here is index 0 for selectName, which matches the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): StartConfig {
    var startWait: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> startWait = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
      }
    }
    reader.endObject()
    // startWait is still null here only if the key never appeared, because a null value would
    // already have thrown inside the loop.
    return StartConfig(
        startWait = startWait ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader))
  }

  override fun toJson(writer: JsonWriter, value: StartConfig?) {
    if (value == null) {
      // A null StartConfig is rejected instead of being written as JSON null.
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.startWait)
    writer.endObject()
  }

  /**
   * 33 is only a capacity hint; the text is two decoded pieces followed by a closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')')
    }
}
