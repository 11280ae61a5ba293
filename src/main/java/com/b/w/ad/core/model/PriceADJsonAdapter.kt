/*
 * Reads and writes PriceAD as a JSON object with keys "pll", "pllm" and "wf". fromJson matches
 * each key to its index in options and parses the value into a nullable local. It builds PriceAD
 * only once the whole object is consumed, so key order in the input does not matter.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceADJsonAdapter(moshi: Moshi) : JsonAdapter<PriceAD>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pll", "pllm", "wf")

    /**
     * One Int adapter is reused for both parallelSize and parallelTime.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "parallelSize")

    private val waterfallAdapter: JsonAdapter<List<ADData>> =
        moshi.adapter<List<ADData>>(
            Types.newParameterizedType(List::class.java, ADData::class.java),
            emptySet(),
            "waterfall"
        )

    override fun toJson(writer: JsonWriter, value_: PriceAD?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson always writes all three keys, in the fixed order pll, pllm, wf.
        writer.beginObject()
        writer.name("pll")
        intAdapter.toJson(writer, value_.parallelSize)
        writer.name("pllm")
        intAdapter.toJson(writer, value_.parallelTime)
        writer.name("wf")
        waterfallAdapter.toJson(writer, value_.waterfall)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PriceAD {
        var parallelSize: Int? = null
        var parallelTime: Int? = null
        var waterfall: List<ADData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 by position in options, or -1 for any other key. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> parallelSize =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parallelSize", "pll", reader)
                1 -> parallelTime =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parallelTime", "pllm", reader)
                2 -> waterfall =
                    waterfallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfall", "wf", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty with both the property name and the JSON key. The
        // checks run in order, so if pll and wf are both absent, the error names parallelSize.
        return PriceAD(
            parallelSize = parallelSize ?: throw Util.missingProperty("parallelSize", "pll", reader),
            parallelTime = parallelTime ?: throw Util.missingProperty("parallelTime", "pllm", reader),
            waterfall = waterfall ?: throw Util.missingProperty("waterfall", "wf", reader)
        )
    }

    override fun toString(): String {
        // Capacity 29 is 21 for "GeneratedJsonAdapter(", 7 for "PriceAD" and 1 for ")".
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("PriceAD").append(')')
        return sb.toString()
    }
}
