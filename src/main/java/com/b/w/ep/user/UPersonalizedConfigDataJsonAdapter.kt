/*
 * Converts JSON objects to and from UPersonalizedConfigData, which has a Long timestamp, a
 * HearBeatConfig, a LogConfig and a BaseConfig. fromJson matches each field name against the
 * options table by index and hands the value to a per-type adapter that is built once in the
 * constructor. It collects the four values in nullable locals and requires all of them once the
 * object is closed. toJson writes the same four fields in the same order.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UPersonalizedConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<UPersonalizedConfigData>() {
  /**
   * The position of each entry is the index that selectName returns, so the order here must match
   * the 0 to 3 branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * The three-argument Moshi.adapter call passes a field name that Moshi uses in its error
   * messages.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  val hearBeatConfigAdapter: JsonAdapter<HearBeatConfig> =
      moshi.adapter(HearBeatConfig::class.java, emptySet(),
          ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  val logConfigAdapter: JsonAdapter<LogConfig> = moshi.adapter(LogConfig::class.java,
      emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  val baseConfigAdapter: JsonAdapter<BaseConfig> = moshi.adapter(BaseConfig::class.java,
      emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * If a name repeats, the later value overwrites the earlier one. An explicit JSON null throws
   * unexpectedNull at once, while an absent key only throws missingProperty after the whole object
   * is read.
   */
  override fun fromJson(reader: JsonReader): UPersonalizedConfigData {
    var timestamp: Long? = null
    var hearBeatConfig: HearBeatConfig? = null
    var logConfig: LogConfig? = null
    var baseConfig: BaseConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns only an option index or -1, so the when needs no else branch.
      when (reader.selectName(options)) {
        0 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> hearBeatConfig = hearBeatConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> logConfig = logConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        3 -> baseConfig = baseConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and its value keeps the reader aligned on the next pair.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks run. For example, an object holding only the
    // timestamp field fails with missingProperty for hearBeatConfig, the first absent field
    // checked.
    reader.endObject()
    return UPersonalizedConfigData(
        timestamp = timestamp ?: throw Util.missingProperty(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        hearBeatConfig = hearBeatConfig ?: throw Util.missingProperty(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        logConfig = logConfig ?: throw Util.missingProperty(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        baseConfig = baseConfig ?: throw Util.missingProperty(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UPersonalizedConfigData?) {
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    longAdapter.toJson(writer, value.timestamp)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    hearBeatConfigAdapter.toJson(writer, value.hearBeatConfig)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    logConfigAdapter.toJson(writer, value.logConfig)
    writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    baseConfigAdapter.toJson(writer, value.baseConfig)
    writer.endObject()
  }

  /**
   * The builder is presized to 45 characters and closed with a parenthesis after the two decoded
   * parts.
   */
  override fun toString(): String = buildString(45) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())).append(')')
    }
}
