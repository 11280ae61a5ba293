/*
 * Converts GlobalOConfig to and from a JSON object with four integer properties using Moshi.
 * fromJson matches each name against the options table by index and reads every value through one
 * shared Int adapter. It builds the object only after all four properties have been seen. toJson
 * writes the same four properties in a fixed order. The order of names in options must match the
 * when branches in fromJson.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class GlobalOConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalOConfig>() {
  /**
   * A name's position in this table picks its branch in fromJson; selectName returns -1 for any
   * name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(),
      byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * One adapter serves all four properties, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  public override fun fromJson(reader: JsonReader): GlobalOConfig {
    // Each local stays null until its name is read, which separates an absent property from a
    // present one.
    var switchState: Int? = null
    var firstInterval: Int? = null
    var interval: Int? = null
    var homeIntercept: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known property throws at once instead of being stored.
        0 -> switchState = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> firstInterval = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> interval = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        3 -> homeIntercept = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects or arrays included, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property that never appeared throws here. If a name appears twice, the last value read
    // wins, because each branch overwrites its local.
    return GlobalOConfig(
        switchState = switchState ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        firstInterval = firstInterval ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        interval = interval ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        homeIntercept = homeIntercept ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GlobalOConfig?): Unit {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.switchState)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.firstInterval)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.interval)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.homeIntercept)
    writer.endObject()
  }

  /**
   * 35 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(35) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')') }
}
