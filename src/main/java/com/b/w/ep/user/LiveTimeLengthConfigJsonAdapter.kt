/*
 * Converts LiveTimeLengthConfig to and from a JSON object with three keys, using a shared Int
 * adapter for switchValue and end and a list adapter for cron. fromJson reads each matched key
 * into a nullable local, skips keys it does not know, and then requires all three values. toJson
 * writes the same three keys in a fixed order.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveTimeLengthConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LiveTimeLengthConfig>() {
    /**
     * The position of each name here is the index selectName returns: 0 feeds switchValue, 1 feeds
     * end and 2 feeds cron, so reordering these entries silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Int::class.javaObjectType gives the boxed element type, because a generic List cannot hold a
     * primitive int.
     */
    private val listOfIntAdapter = moshi.adapter<List<Int>>(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ), emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * The locals start as null so that a key absent from the input can be detected after the loop.
     * A key repeated in the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LiveTimeLengthConfig {
        var switchValue: Int? = null
        var end: Int? = null
        var cron: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value throws at once here, rather than
                // being treated as missing.
                0 -> switchValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                1 -> end = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                2 -> cron = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so with both end and cron absent the error names end
        // first.
        return LiveTimeLengthConfig(switchValue = switchValue
            ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), end = end
            ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), cron = cron
            ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader))
    }

    override fun toJson(writer: JsonWriter, value: LiveTimeLengthConfig?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        writer.beginObject()
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.switchValue)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.end)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listOfIntAdapter.toJson(writer, value.cron)
        writer.endObject()
    }

    /**
     * The argument 42 is only the builder's starting capacity, and the text may be longer.
     */
    override fun toString(): String = buildString(42) {
        append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        append(')')
    }
}
