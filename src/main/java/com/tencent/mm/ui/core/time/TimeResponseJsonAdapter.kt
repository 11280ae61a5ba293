/*
 * Converts a TimeResponse to and from a JSON object with "code", "msg" and "data" keys. Each key
 * is handled by its own sub-adapter, taken from Moshi at construction. The nested "data" object is
 * read and written through whatever adapter Moshi returns for TimeData. Reading collects the
 * fields in any key order and builds the response only after the closing brace.
 */
package com.tencent.mm.ui.core.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TimeResponse>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, which must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val timeDataAdapter: JsonAdapter<TimeData> = moshi.adapter(TimeData::class.java, emptySet(),
            "data")

    override fun toString(): String {
        val s = StringBuilder(34)
        s.append("GeneratedJsonAdapter(").append("TimeResponse").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): TimeResponse {
        var code: Int? = null
        var msg: String? = null
        var data: TimeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three keys throws immediately rather
                    // than counting as a missing key.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                }
                2 -> {
                    data = timeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws here; for example, {"code":0,"msg":"ok"} fails on
        // data.
        return TimeResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: TimeResponse?) {
        // Null input is rejected here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, response.code)
        writer.name("msg")
        stringAdapter.toJson(writer, response.msg)
        writer.name("data")
        timeDataAdapter.toJson(writer, response.data)
        writer.endObject()
    }
}
