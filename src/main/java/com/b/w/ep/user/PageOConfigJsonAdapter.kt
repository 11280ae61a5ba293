/*
 * Converts a PageOConfig to and from a JSON object with five integer properties, all required and
 * non-null. Both directions share one Int adapter that is obtained from the Moshi instance when
 * the adapter is constructed. Reading matches each name against a prebuilt options table by
 * position and keeps each value in a nullable local, then builds the object once the whole JSON
 * object is consumed. Writing emits the same five properties in a fixed order.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageOConfigJsonAdapter(moshi: Moshi): JsonAdapter<PageOConfig>() {
        /**
         * Each name's position in this table is the index selectName returns, so the order here
         * must match the when branches in fromJson.
         */
        val options: JsonReader.Options = JsonReader.Options.of(
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        /**
         * The third argument is a field name Moshi can use in error messages; this single adapter
         * serves all five properties.
         */
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )

        override fun toString(): kotlin.String {
            // The 33 only presizes the builder's buffer; the text is two decoded pieces followed
            // by a closing parenthesis.
            val event = StringBuilder(33).append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())).append(")").toString()
            return event;
        }

        override fun fromJson(reader: JsonReader): PageOConfig {
            // Each local stays null until its name is read, which is how a missing property is
            // detected after the loop; if a name appears twice, the later value wins.
            var adStrategy: Int? = null
            var interval: Int? = null
            var limit: Int? = null
            var hlimit: Int? = null
            var weight: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // A name not in the options table gives -1, and both the name and its
                            // value are skipped, so unknown properties are ignored rather than
                            // rejected.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            // An explicit JSON null for a known property throws at once instead of
                            // leaving the local null.
                            adStrategy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                        }
                        1 -> {
                            interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                        }
                        2 -> {
                            limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                        }
                        3 -> {
                            hlimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                        }
                        4 -> {
                            weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                        }
                    }
            }
            reader.endObject()
            // Arguments follow the options order, and any property never seen throws
            // missingProperty; they are checked left to right, so the first absent one is
            // reported.
            val __result = PageOConfig(
                 adStrategy ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
                 interval ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
                 limit ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
                 hlimit ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
                 weight ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
            )
            return __result
        }

        override fun toJson(writer: JsonWriter, value: PageOConfig?) {
            // A null value throws before anything is written, so the writer is never left with a
            // half-open object.
            if (value == null) throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            writer.beginObject()
            // Properties are written in the same order as the options table, and each value goes
            // through the shared Int adapter.
            writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intAdapter.toJson(writer, value.adValidStrategy)
            writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intAdapter.toJson(writer, value.interval)
            writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intAdapter.toJson(writer, value.dayLimit)
            writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intAdapter.toJson(writer, value.hourLimit)
            writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intAdapter.toJson(writer, value.weight)
            writer.endObject()
        }

    }
