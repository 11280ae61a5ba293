/*
 * Converts OwnDLIExtra to and from a JSON object with five short keys, all of them required
 * strings. fromJson collects each key into a nullable local and fails if any key is null or
 * absent. toJson writes every field under its short key.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnDLIExtraJsonAdapter(moshi: Moshi) : JsonAdapter<OwnDLIExtra>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches below: dpl is 0 and tsk is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dpl", "cvr", "lk", "chn",
        "tsk")

    /**
     * All five fields are Strings, so this one adapter is reused for every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "deepLink")

    override fun fromJson(reader: JsonReader): OwnDLIExtra {
        // Each local stays null until its key is read, which lets the constructor call detect
        // absent keys.
        var deepLink: String? = null
        var coverUrl: String? = null
        var linkUrl: String? = null
        var channel: String? = null
        var taskId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"dpl": null} throws unexpectedNull naming deepLink and dpl. A
                // repeated key keeps its last value.
                0 -> deepLink = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deepLink", "dpl", reader)
                1 -> coverUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coverUrl", "cvr", reader)
                2 -> linkUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("linkUrl", "lk", reader)
                3 -> channel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("channel", "chn", reader)
                4 -> taskId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taskId", "tsk", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so only the first absent key is reported. If cvr and
        // tsk are both missing, the error names coverUrl.
        return OwnDLIExtra(
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "dpl", reader),
            coverUrl = coverUrl ?: throw Util.missingProperty("coverUrl", "cvr", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "lk", reader),
            channel = channel ?: throw Util.missingProperty("channel", "chn", reader),
            taskId = taskId ?: throw Util.missingProperty("taskId", "tsk", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OwnDLIExtra?) {
        // Null values are refused. Callers must use nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the fixed order dpl, cvr, lk, chn, tsk, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("dpl")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("cvr")
        stringAdapter.toJson(writer, value_.coverUrl)
        writer.name("lk")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("chn")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("tsk")
        stringAdapter.toJson(writer, value_.taskId)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(OwnDLIExtra)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OwnDLIExtra").append(')')
    }
}
