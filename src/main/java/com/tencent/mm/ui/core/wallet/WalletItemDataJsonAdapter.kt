/*
 * Converts WalletItemData to and from JSON with Moshi, using the keys coin, remain and additional.
 * Reading matches each key against a prebuilt option table and hands the value to a per-type
 * adapter. The object is built only after the closing brace, so all three keys must be present
 * with non-null values.
 */
package com.tencent.mm.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WalletItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<WalletItemData>() {
  /**
   * Option indices 0, 1 and 2 pick the when-branches in fromJson, so reordering these names
   * changes which field each branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coin", "remain", "additional")

  /**
   * Serves both coin and remain.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "coin")

  private val walletAdditionalAdapter: JsonAdapter<WalletAdditional> =
      moshi.adapter(WalletAdditional::class.java, emptySet(), "additional")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WalletItemData").append(')') }

  override fun fromJson(reader: JsonReader): WalletItemData {
    var coin: Int? = null
    var remain: Int? = null
    var additional: WalletAdditional? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped, so extra input fields are ignored; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          coin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin", reader)
        }
        1 -> remain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remain", "remain", reader)
        2 -> {
          additional = walletAdditionalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additional",
              "additional", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen throws here, for example {"coin":5,"remain":1} fails on additional.
    return WalletItemData(coin = coin ?: throw Util.missingProperty("coin", "coin", reader), remain =
        remain ?: throw Util.missingProperty("remain", "remain", reader), additional = additional ?:
        throw Util.missingProperty("additional", "additional", reader))
  }

  override fun toJson(writer: JsonWriter, value_: WalletItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order coin, remain, additional, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("coin")
    intAdapter.toJson(writer, value_.coin)
    writer.name("remain")
    intAdapter.toJson(writer, value_.remain)
    writer.name("additional")
    walletAdditionalAdapter.toJson(writer, value_.additional)
    writer.endObject()
  }
}
