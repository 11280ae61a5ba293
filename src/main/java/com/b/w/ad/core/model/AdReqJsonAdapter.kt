/*
 * Converts AdReq to and from a JSON object keyed plm, cts and ads. fromJson reads keys in any
 * order into nullable locals, then builds AdReq, requiring plm and ads but letting cts be absent
 * or null. toJson writes the three keys in fixed order through per-property adapters obtained once
 * from the Moshi instance.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * AdReq JsonAdapter  自定义字段名称
 */
class AdReqJsonAdapter(moshi: Moshi) : JsonAdapter<AdReq>() {
    // 解析字段名称集合
    private val options = JsonReader.Options.of("plm",
            "cts", "ads")
    /**
     * Int::class.javaObjectType is used because generic type arguments cannot be primitive; JSON
     * object keys arrive as strings such as "3", which the map adapter reads as Int keys.
     */
    private val platformInfoAdapter =moshi.adapter<Map<Int,String>>(Types.newParameterizedType(Map::class.java,Int::class.javaObjectType,String::class.java), emptySet(), "platformInfo")
    private val contentsAdapter = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,Int::class.javaObjectType), emptySet(), "contents")
    /**
     * Each AdSlot element is read and written by whatever adapter Moshi resolves for AdSlot.
     */
    private val adListAdapter = moshi.adapter<List<AdSlot>>(Types.newParameterizedType(List::class.java,AdSlot::class.java), emptySet(), "adList")

    override fun fromJson(reader: JsonReader): AdReq {
        var platformInfo: Map<Int,String>? = null
        var contents: List<Int>? = null
        var adList: List<AdSlot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> platformInfo = platformInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platformInfo", "plm", reader)
                // No null check here: a JSON null for cts is stored as null, and an absent cts
                // also leaves null, so AdReq cannot tell the two apart.
                1 -> contents = contentsAdapter.fromJson(reader)
                2 -> adList = adListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adList", "ads", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name must be skipped before its value, or the reader would
                    // stay on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only plm and ads are enforced; e.g. {"ads":[]} fails with missingProperty for
        // platformInfo.
        return AdReq(
                platformInfo = platformInfo ?: throw Util.missingProperty("platformInfo", "plm", reader),
                contents = contents ,
                adList = adList ?: throw Util.missingProperty("adList", "ads", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plm")
        platformInfoAdapter.toJson(writer, value.platformInfo)
        writer.name("cts")
        // A null contents reaches the list adapter, which writes JSON null; the writer may drop
        // the pair when serializeNulls is off.
        contentsAdapter.toJson(writer, value.contents)
        writer.name("ads")
        adListAdapter.toJson(writer, value.adList)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(AdReq)": 20 + 1 + 5 + 1.
     */
    override fun toString(): String =
            buildString(27) { append("GeneratedJsonAdapter").append('(').append("AdReq").append(')') }
}
