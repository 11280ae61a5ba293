/*
 * Converts OConfigData to and from one JSON object through Moshi, handling one Long, one
 * GlobalOConfig and ten SceneOConfig fields. fromJson matches each key against options and passes
 * the value to the matching delegate adapter. Unmatched keys are skipped, and only lastRequestTime
 * must be present. toJson writes all twelve fields in the same order as the options indices. The
 * delegate adapters are fetched from the Moshi instance once, at construction, and both directions
 * share them.
 */
package com.b.w.ep.user

import unnamed.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Holds no per-call state, so one instance can be reused for every read and write.
 */
class OConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OConfigData>() {
    // Property names, in the order of the indices returned by selectName in fromJson
    private val options: JsonReader.Options = JsonReader.Options.of(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Used only for lastRequestTime. fromJson rejects a JSON null for that field instead of
     * storing it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val globalConfigAdapter: JsonAdapter<GlobalOConfig> =
        moshi.adapter<GlobalOConfig>(GlobalOConfig::class.java, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Shared by all ten scene fields, so any change to SceneOConfig's JSON shape affects each of
     * them.
     */
    private val sceneConfigAdapter: JsonAdapter<SceneOConfig> =
        moshi.adapter<SceneOConfig>(SceneOConfig::class.java, emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Every local starts as null, so a key that never appears stays null. Only lastRequestTime
     * turns a missing key into an error.
     */
    override fun fromJson(reader: JsonReader): OConfigData {
        var lastRequestTime: Long? = null
        var aggregationParams: GlobalOConfig? = null
        var home: SceneOConfig? = null
        var quitShow: SceneOConfig? = null
        var batteryCharge: SceneOConfig? = null
        var screenOn: SceneOConfig? = null
        var unlock: SceneOConfig? = null
        var wifi: SceneOConfig? = null
        var install: SceneOConfig? = null
        var unInstall: SceneOConfig? = null
        var update: SceneOConfig? = null
        var timer: SceneOConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the matched name in options, or -1 if no name
            // matches. For example, a key equal to the third option yields 2 and fills home.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value must be consumed. Otherwise the next
                    // hasNext and selectName would read inside the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here throws unexpectedNull at once rather than waiting for
                // the missing-property check.
                0 -> lastRequestTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                // A JSON null is kept as null.
                1 -> aggregationParams = globalConfigAdapter.fromJson(reader)
                2 -> home = sceneConfigAdapter.fromJson(reader)
                3 -> quitShow = sceneConfigAdapter.fromJson(reader)
                4 -> batteryCharge = sceneConfigAdapter.fromJson(reader)
                5 -> screenOn = sceneConfigAdapter.fromJson(reader)
                6 -> unlock = sceneConfigAdapter.fromJson(reader)
                7 -> wifi = sceneConfigAdapter.fromJson(reader)
                8 -> install = sceneConfigAdapter.fromJson(reader)
                9 -> unInstall = sceneConfigAdapter.fromJson(reader)
                10 -> update = sceneConfigAdapter.fromJson(reader)
                11 -> timer = sceneConfigAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for any caller
        // that continues reading.
        reader.endObject()
        // Only lastRequestTime is checked here. Every other field passes through as null if it was
        // absent.
        return OConfigData(
            lastRequestTime = lastRequestTime ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            aggregationParams = aggregationParams,
            home = home,
            quitShow = quitShow,
            batteryCharge = batteryCharge,
            screenOn = screenOn,
            unlock = unlock,
            wifi = wifi,
            install = install,
            unInstall = unInstall,
            update = update,
            timer = timer
        )
    }

    /**
     * A null OConfigData is refused with an exception instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OConfigData?) {
        if (value == null) {
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The names are written in the same order as the options indices used by fromJson. Adding
        // a field needs a matching entry in options, in fromJson and here.
        writer.beginObject()
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        longAdapter.toJson(writer, value.lastRequestTime)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        globalConfigAdapter.toJson(writer, value.aggregationParams)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.home)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.quitShow)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.batteryCharge)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.screenOn)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.unlock)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.wifi)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.install)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.unInstall)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.update)
        writer.name(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sceneConfigAdapter.toJson(writer, value.timer)
        // Closes the object opened above. Each name written before it must be followed by exactly
        // one value.
        writer.endObject()
    }

    /**
     * 33 is only the builder's starting capacity. The text is two decoded pieces followed by a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        append(')')
    }
}
