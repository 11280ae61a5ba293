/*
 * Maps SplashExtra to and from a JSON object with the keys du, a_m_r_p, a_m_r_a_0 and a_m_r_a_1.
 * One Int adapter serves both integer fields and one String adapter serves both string fields.
 * fromJson gathers values into nullable locals in whatever key order arrives, skips unknown keys
 * and constructs the object after endObject. The two integers are required, while the two strings
 * may be absent and then stay null.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SplashExtraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SplashExtra>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so reordering the keys requires
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("du", "a_m_r_p", "a_m_r_a_0",
      "a_m_r_a_1")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platformAppId")

  override fun toJson(writer: JsonWriter, value: SplashExtra?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("du")
    intAdapter.toJson(writer, value.duration)
    writer.name("a_m_r_p")
    intAdapter.toJson(writer, value.platformId)
    writer.name("a_m_r_a_0")
    stringAdapter.toJson(writer, value.platformAppId)
    writer.name("a_m_r_a_1")
    stringAdapter.toJson(writer, value.platformAdId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SplashExtra {
    var duration: Int? = null
    var platformId: Int? = null
    var platformAppId: String? = null
    var platformAdId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "du",
            reader)
        1 -> platformId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformId",
            "a_m_r_p", reader)
        // Unlike the integers, a null from stringAdapter is stored as it is rather than rejected,
        // since both string properties are nullable.
        2 -> platformAppId = stringAdapter.fromJson(reader)
        3 -> platformAdId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"du":3,"a_m_r_p":2} the result is SplashExtra(3, 2, null, null); leaving out du instead
    // throws missingProperty.
    return SplashExtra(
        duration = duration ?: throw Util.missingProperty("duration", "du", reader),
        platformId = platformId ?: throw Util.missingProperty("platformId", "a_m_r_p", reader),
        platformAppId = platformAppId,
        platformAdId = platformAdId
    )
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SplashExtra").append(')')
  }
}
