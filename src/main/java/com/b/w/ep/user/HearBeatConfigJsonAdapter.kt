/*
 * Converts between JSON objects and HearBeatConfig using Moshi, reading and writing five integer
 * properties. fromJson walks the object once and matches each key by its position in options, so
 * indexes 0 to 4 fill sw, keyTime, cronCount, cronTimeMax and cronTimeMin in that order. All five
 * values pass through the shared intAdapter. Reading fails if any of the five is absent or null,
 * and toJson writes them back in the same fixed order.
 */
package com.b.w.ep.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.lIII1l1ll1III

public class HearBeatConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HearBeatConfig>() {
    /**
     * Key table for selectName. Its position order must match the when-branches 0 to 4 in
     * fromJson, so reordering it would put values into the wrong fields.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
            lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
            lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
            lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
            lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))

    /**
     * A single Int adapter is shared by all five properties, for both reading and writing.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))

    override fun fromJson(reader: JsonReader): HearBeatConfig {
        // These nullable locals record which keys were seen; a null left after the loop means that
        // key never appeared.
        var sw: Int? = null
        var keyTime: Int? = null
        var cronCount: Int? = null
        var cronTimeMax: Int? = null
        var cronTimeMin: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching option, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws here at once instead of being
                // treated as missing.
                0 -> sw = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
                1 -> keyTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
                2 -> cronCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
                3 -> cronTimeMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
                4 -> cronTimeMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
                -1 -> {
                    // The name must be skipped before its value; together these let unknown
                    // properties pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for a key that never appeared; if a key repeats, the
        // last value read wins.
        return HearBeatConfig(
                sw = sw ?: throw Util.missingProperty(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader),
                keyTime = keyTime ?: throw Util.missingProperty(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader),
                cronCount = cronCount ?: throw Util.missingProperty(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader),
                cronTimeMax = cronTimeMax ?: throw Util.missingProperty(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader),
                cronTimeMin = cronTimeMin ?: throw Util.missingProperty(
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()),
                        lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HearBeatConfig?) {
        // A null value is rejected, so this adapter never writes JSON null.
        if (value == null) {
            throw NullPointerException(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        }
        // Names are written in the same order as the options table.
        writer.beginObject()
        writer.name(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.sw)
        writer.name(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.keyTime)
        writer.name(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.cronCount)
        writer.name(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.cronTimeMax)
        writer.name(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.cronTimeMin)
        writer.endObject()
    }

    /**
     * 36 is only the builder's starting capacity; the result is the two strings joined and closed
     * with ')'.
     */
    override fun toString(): String = buildString(36) {
        append(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf()))
                .append(lIII1l1ll1III.IlllI1IllI(byteArrayOf(), byteArrayOf())).append(')')
    }
}
