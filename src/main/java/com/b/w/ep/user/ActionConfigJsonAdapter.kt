/*
 * Reads and writes ActionConfig as a JSON object with one integer field through Moshi, reusing a
 * single Int adapter for both directions. fromJson walks every key, keeps only the one that
 * matches the options table and fails if its value is null or the key never appears.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ActionConfig>() {
    /**
     * One name only, so selectName returns 0 for that key and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun toJson(writer: JsonWriter, value: ActionConfig?) {
        if (value == null) {
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        writer.beginObject()
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.switchValue)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActionConfig {
        var switchValueValue: Int? = null

        reader.beginObject()
        // If the key occurs twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    switchValueValue = intAdapter.fromJson(reader)
                    if (switchValueValue == null) {
                        throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                    }
                }
                -1 -> {
                    // Both name and value are skipped so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without the key, such as {}, ends here with a missing-property error.
        return ActionConfig(
                switchValue =  switchValueValue ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), reader)
        )
    }

    override fun toString(): String  = StringBuilder(34)
        .append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(')')
        .toString()

}
