/*
 * Converts PortraitConfig to and from a one-field JSON object with Moshi. fromJson matches each
 * key against the single-entry options table, reads the matched value through the shared Int
 * adapter, and builds the config only after the object closes. toJson writes screenWidth through
 * that same adapter.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortraitConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PortraitConfig>() {

    val options: JsonReader.Options = JsonReader.Options.of(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun fromJson(reader: JsonReader): PortraitConfig? {
        reader.beginObject()
        var portraitValue: Int? = null
        while (reader.hasNext()) {
            // selectName returns 0 for the one known key and -1 for any other key; if the key
            // repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    portraitValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, portraitValue is still null here, which raises
        // missingProperty instead of defaulting to zero.
        return PortraitConfig(
                portraitValue ?: throw Util.missingProperty(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortraitConfig?) {
        if (value == null) {
            // A null config can't be written, so this adapter throws instead of emitting JSON
            // null.
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        writer.beginObject()
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.screenWidth)
        writer.endObject()
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + ")"
    }
}
