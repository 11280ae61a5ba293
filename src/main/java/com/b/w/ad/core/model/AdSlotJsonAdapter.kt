/*
 * Converts AdSlot to and from a JSON object keyed by the short names on its fields. Reading
 * collects each value into a local nullable variable while scanning keys, then builds the AdSlot
 * after the object closes. The four scalar fields are required, while the three ad sections may be
 * null or absent.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdSlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdSlot>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, so it must match
   * when branches 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slotid", "nm", "nab", "gb",
      "b", "p", "bo")

  /**
   * This one Int adapter serves slotid, nab and gb alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "slotId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slotName")

  private val biddingADAdapter: JsonAdapter<BiddingAD?> = moshi.adapter<BiddingAD?>(BiddingAD::class.java,
      emptySet(), "biddingAD")

  private val priceADAdapter: JsonAdapter<PriceAD?> = moshi.adapter<PriceAD?>(PriceAD::class.java,
      emptySet(), "priceAD")

  private val bottomADAdapter: JsonAdapter<BottomAD?> = moshi.adapter<BottomAD?>(BottomAD::class.java,
      emptySet(), "bottomAD")

  /**
   * A null AdSlot is refused here, so callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AdSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slotid")
    intAdapter.toJson(writer, value_.slotId)
    writer.name("nm")
    stringAdapter.toJson(writer, value_.slotName)
    writer.name("nab")
    intAdapter.toJson(writer, value_.enable)
    writer.name("gb")
    intAdapter.toJson(writer, value_.globalTime)
    writer.name("b")
    biddingADAdapter.toJson(writer, value_.biddingAD)
    writer.name("p")
    priceADAdapter.toJson(writer, value_.priceAD)
    writer.name("bo")
    bottomADAdapter.toJson(writer, value_.bottomAD)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AdSlot {
    var slotId: Int? = null
    var slotName: String? = null
    var enable: Int? = null
    var globalTime: Int? = null
    var biddingAD: BiddingAD? = null
    var priceAD: PriceAD? = null
    var bottomAD: BottomAD? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, because each branch just reassigns its
      // variable.
      when (reader.selectName(options)) {
        0 -> slotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId", "slotid", reader)
        1 -> slotName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotName", "nm", reader)
        2 -> enable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "nab", reader)
        3 -> globalTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalTime", "gb", reader)
        // The ad sections keep a JSON null as Kotlin null instead of throwing.
        4 -> biddingAD = biddingADAdapter.fromJson(reader)
        5 -> priceAD = priceADAdapter.fromJson(reader)
        6 -> bottomAD = bottomADAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after the whole object is read, so a missing slotid is
    // reported once all keys are consumed, not at the key.
    return AdSlot(
        slotId = slotId ?: throw Util.missingProperty("slotId", "slotid", reader),
        slotName = slotName ?: throw Util.missingProperty("slotName", "nm", reader),
        enable = enable ?: throw Util.missingProperty("enable", "nab", reader),
        globalTime = globalTime ?: throw Util.missingProperty("globalTime", "gb", reader),
        biddingAD = biddingAD,
        priceAD = priceAD,
        bottomAD = bottomAD
    )
  }

  /**
   * The capacity of 28 is the exact length of the result: 21 characters of prefix, 6 for AdSlot
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("AdSlot").append(')')
    }
}
