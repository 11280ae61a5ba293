/*
 * Converts ADData to and from a JSON object keyed by the short wire names. fromJson walks the
 * object once, matching each key by its index in options and holding values in nullable locals. It
 * builds ADData only after endObject, so key order in the input does not matter. toJson writes all
 * five keys in a fixed order, handing each value to the shared Int or String adapter.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADData JsonAdapter  自定义字段名称
 */
class ADDataJsonAdapter(moshi: Moshi) : JsonAdapter<ADData>() {
    // 解析字段名称集合
    private val options = JsonReader.Options.of("plmd",
            "id", "ty", "pr", "nab")
    /**
     * One Int adapter serves platformId, price and enable alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "platformId")
    /**
     * One String adapter serves both adId and model.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adId")

    // 开始解析，需要实现fromJson()方法，将json的每个字段都遍历解析，并赋值给ADData对象内的相应字段。
    override fun fromJson(reader: JsonReader): ADData {
        // Each local stays null until its key is read, which lets the constructor call below tell
        // a missing key from a present one.
        var platformId: Int? = null
        var id: String? = null
        var ty: String? = null
        var pr: Int? = null
        var nab: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 to 4 follow plmd, id, ty, pr,
            // nab, and -1 means no match; e.g. {"id":"a","x":1} gives 1 then -1. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> platformId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platformId", "plmd", reader)
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adId", "id", reader)
                2 -> ty = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("model", "ty", reader)
                3 -> pr = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "pr", reader)
                4 -> nab = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enable", "nab", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first because an unmatched name is left unconsumed by
                    // selectName; skipValue then drops the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the reader sits past this object before the
        // result is built.
        reader.endObject()
        // Any key absent from the input throws here; e.g. an object lacking nab fails even when
        // the other four keys are present.
        return ADData(
                platformId = platformId ?: throw Util.missingProperty("platformId", "plmd", reader),
                adId = id ?: throw Util.missingProperty("adId", "id", reader),
                model = ty ?: throw Util.missingProperty("model", "ty", reader),
                price = pr ?: throw Util.missingProperty("price", "pr", reader),
                enable = nab ?: throw Util.missingProperty("enable", "nab", reader)

        )
    }

    // 开始写数据，需要实现toJson()方法，将ADData对象的每个字段自定义名称写入json数据流
    override fun toJson(writer: JsonWriter, value: ADData?) {
        // This adapter rejects null outright, so callers with a nullable ADData must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the same wire names fromJson
        // expects, so output reads back unchanged.
        writer.beginObject()
        writer.name("plmd")
        intAdapter.toJson(writer, value.platformId)
        writer.name("id")
        stringAdapter.toJson(writer, value.adId)
        writer.name("ty")
        stringAdapter.toJson(writer, value.model)
        writer.name("pr")
        intAdapter.toJson(writer, value.price)
        writer.name("nab")
        intAdapter.toJson(writer, value.enable)

        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(ADData)": 20 + 1 + 6 + 1.
     */
    override fun toString(): String =
            buildString(28) { append("GeneratedJsonAdapter").append('(').append("ADData").append(')') }
}
