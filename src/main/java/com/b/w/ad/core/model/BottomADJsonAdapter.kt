/*
 * Converts BottomAD to and from a JSON object whose only key, "wf", holds the waterfall list.
 * fromJson reads keys in any order, skips unknown ones and builds BottomAD only after the object
 * closes. toJson writes that single key.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BottomADJsonAdapter(moshi: Moshi) : JsonAdapter<BottomAD>() {

  private val options: JsonReader.Options = JsonReader.Options.of("wf")

  private val waterfallAdapter: JsonAdapter<List<ADData>> =
    moshi.adapter<List<ADData>>(Types.newParameterizedType(List::class.java, ADData::class.java), emptySet(), "waterfall")

  override fun toJson(writer: JsonWriter, value_: BottomAD?) {
    if (value_ == null) {
      // A null top-level value is rejected here; callers that need null support wrap the adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wf")
    waterfallAdapter.toJson(writer, value_.waterfall)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BottomAD {
    var waterfall: List<ADData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // A repeated "wf" key overwrites the earlier list. An explicit JSON null fails here at
            // once instead of at the missing-key check.
            0 -> waterfall = waterfallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfall", "wf", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    return BottomAD(
      waterfall = waterfall ?: throw Util.missingProperty("waterfall", "wf", reader)
    )
  }

  override fun toString(): String {
    // Capacity 30 is 21 for "GeneratedJsonAdapter(", 8 for "BottomAD" and 1 for ")".
    val sb = StringBuilder(30)
    sb.append("GeneratedJsonAdapter(").append("BottomAD").append(')')
    return sb.toString()
  }
}
