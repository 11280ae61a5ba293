/*
 * Reads and writes BiddingAD as a JSON object with keys btm and wf, handing the list to a
 * List<ADData> adapter from the same Moshi instance. Both properties are required, so fromJson
 * throws on a null value or a missing key, and toJson rejects a null BiddingAD.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BiddingADJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BiddingAD>() {
  private val options: JsonReader.Options = JsonReader.Options.of("btm", "wf")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "biddingTime")

  /**
   * This adapter is built from the parameterized type List<ADData>, so each element goes through
   * the ADData adapter.
   */
  private val waterfallAdapter: JsonAdapter<List<ADData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ADData::class.java), emptySet(),
      "waterfall")

  override fun toJson(writer: JsonWriter, value_: BiddingAD?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("btm")
    intAdapter.toJson(writer, value_.biddingTime)
    writer.name("wf")
    waterfallAdapter.toJson(writer, value_.waterfall)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BiddingAD {
    var biddingTime: Int? = null
    var waterfall: List<ADData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> biddingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("biddingTime", "btm",
            reader)
        // An empty list is accepted, and only a null wf value throws.
        1 -> waterfall = waterfallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfall", "wf",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BiddingAD(
        biddingTime = biddingTime ?: throw Util.missingProperty("biddingTime", "btm", reader),
        waterfall = waterfall ?: throw Util.missingProperty("waterfall", "wf", reader)
    )
  }

  /**
   * The capacity of 31 is the exact result length: 21 prefix characters, 9 for BiddingAD and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BiddingAD").append(')')
    }
}
