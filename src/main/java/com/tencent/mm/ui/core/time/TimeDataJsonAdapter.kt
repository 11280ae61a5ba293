/*
 * Reads and writes a TimeData as a JSON object with one numeric "timestamp" field, using Moshi's
 * streaming reader and writer. The Moshi instance passed in supplies the long adapter once, at
 * construction. fromJson and toJson both hand the number itself to that adapter.
 */
package com.tencent.mm.ui.core.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TimeData>() {
    /**
     * selectName returns index 0 for the "timestamp" key and -1 for any other key, which is what
     * the when branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "timestamp")

    override fun toString(): String {
        val s = StringBuilder(30)
        s.append("GeneratedJsonAdapter(").append("TimeData").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): TimeData {
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once instead of leaving timestamp unset.
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so
                    // {"timestamp":5,"x":[1]} reads as TimeData(5).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been consumed.
        return TimeData(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, data_: TimeData?) {
        if (data_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, data_.timestamp)
        writer.endObject()
    }
}
