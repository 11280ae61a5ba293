/*
 * Converts RewardVideoExtra to and from a JSON object with the keys reward_name and reward_amount,
 * using Moshi's String and Int adapters for the values. fromJson reads the keys in any order into
 * nullable locals and builds the object only after the closing brace, so both keys must be
 * present. toJson always writes both keys.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardVideoExtraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardVideoExtra>() {
  /**
   * The order of names here must match the 0 and 1 branches in fromJson; selectName returns -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_name", "reward_amount")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rewardName")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardAmount")

  override fun toJson(writer: JsonWriter, value: RewardVideoExtra?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_name")
    stringAdapter.toJson(writer, value.rewardName)
    writer.name("reward_amount")
    intAdapter.toJson(writer, value.rewardAmount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RewardVideoExtra {
    var rewardName: String? = null
    var rewardAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"reward_name":"coin","reward_amount":5,"x":1}, the key x is skipped and the result is
      // RewardVideoExtra("coin", 5).
      when (reader.selectName(options)) {
        0 -> rewardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardName",
            "reward_name", reader)
        1 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
            "reward_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, and a key that never appeared leaves its local
    // null, so missingProperty is thrown here.
    return RewardVideoExtra(
        rewardName = rewardName ?: throw Util.missingProperty("rewardName", "reward_name", reader),
        rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "reward_amount",
            reader)
    )
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RewardVideoExtra").append(')')
  }
}
