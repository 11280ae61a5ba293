/*
 * Converts LogConfig to and from a JSON object with Moshi, mapping six keys to one Int and five
 * nested config objects. The constructor asks the given Moshi for one adapter per field type.
 * fromJson matches each key against options, hands its value to the matching adapter, and builds
 * LogConfig only once the object is closed. toJson writes the same six fields in a fixed order.
 * Every field is required and must be non-null when reading.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder.decode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogConfig>() {
  /**
   * selectName returns each name's position in this list, so the order here must match branches 0
   * to 5 in fromJson; reordering one without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(),
      byteArrayOf()), decode(byteArrayOf(), byteArrayOf()),
      decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()),
      decode(byteArrayOf(), byteArrayOf()))

  /**
   * javaPrimitiveType gives the primitive int class, and the !! cannot fail because Int always has
   * one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  private val portraitConfigAdapter: JsonAdapter<PortraitConfig> = moshi.adapter(PortraitConfig::class.java, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  private val adConfigAdapter: JsonAdapter<AdConfig> = moshi.adapter(AdConfig::class.java, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  private val startConfigAdapter: JsonAdapter<StartConfig> = moshi.adapter(StartConfig::class.java, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  private val actionConfigAdapter: JsonAdapter<ActionConfig> = moshi.adapter(ActionConfig::class.java, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  private val liveTimeLengthConfigAdapter: JsonAdapter<LiveTimeLengthConfig> = moshi.adapter(LiveTimeLengthConfig::class.java, emptySet(),
      decode(byteArrayOf(), byteArrayOf()))

  /**
   * Each local starts as null so that, after the loop, null means the key never appeared. A key
   * that appears twice is read twice, and the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): LogConfig {
    var globalSwitch: Int? = null
    var portraitConfig: PortraitConfig? = null
    var adConfig: AdConfig? = null
    var startConfig: StartConfig? = null
    var actionConfig: ActionConfig? = null
    var liveTimeLengthConfig: LiveTimeLengthConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options gives -1, which falls through to the skip branch below.
      when (reader.selectName(options)) {
        // A JSON null for a known key fails here with unexpectedNull, instead of counting as a
        // missing key.
        0 -> globalSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> portraitConfig = portraitConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> adConfig = adConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader)
        3 -> startConfig = startConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader)
        4 -> actionConfig = actionConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader)
        5 -> liveTimeLengthConfig = liveTimeLengthConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull(decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()), reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next name, so unknown
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after the whole object is consumed. For example, an object
    // holding only the first key sets globalSwitch, then throws missingProperty at portraitConfig.
    reader.endObject()
    return LogConfig(
        globalSwitch = globalSwitch ?: throw Util.missingProperty(decode(byteArrayOf(),
            byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader),
        portraitConfig = portraitConfig ?: throw Util.missingProperty(decode(byteArrayOf(),
            byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader),
        adConfig = adConfig ?: throw Util.missingProperty(decode(byteArrayOf(),
            byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader),
        startConfig = startConfig ?: throw Util.missingProperty(decode(byteArrayOf(),
            byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader),
        actionConfig = actionConfig ?: throw Util.missingProperty(decode(byteArrayOf(),
            byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader),
        liveTimeLengthConfig = liveTimeLengthConfig ?: throw Util.missingProperty(decode(
            byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), reader))
  }

  override fun toJson(writer: JsonWriter, value: LogConfig?) {
    if (value == null) {
      // A null LogConfig is rejected rather than written as JSON null.
      throw NullPointerException(decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    // Names are written in the same order as options, and each value is passed to its own adapter.
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.globalSwitch)
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    portraitConfigAdapter.toJson(writer, value.portraitConfig)
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    adConfigAdapter.toJson(writer, value.adConfig)
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    startConfigAdapter.toJson(writer, value.startConfig)
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    actionConfigAdapter.toJson(writer, value.actionConfig)
    writer.name(decode(byteArrayOf(), byteArrayOf()))
    liveTimeLengthConfigAdapter.toJson(writer, value.liveTimeLengthConfig)
    writer.endObject()
  }

  /**
   * The 31 is only the builder's starting capacity. The result is the two decoded pieces followed
   * by a closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append(decode(byteArrayOf(), byteArrayOf()))
      append(decode(byteArrayOf(), byteArrayOf()))
      append(')')
    }
}
