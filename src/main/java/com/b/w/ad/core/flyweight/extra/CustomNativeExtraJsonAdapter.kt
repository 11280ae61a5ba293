/*
 * Converts CustomNativeExtra to and from a JSON object with the single key custom_model. fromJson
 * streams the object and matches each name against a prebuilt options table. toJson writes the one
 * field back.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomNativeExtraJsonAdapter(moshi: Moshi) : JsonAdapter<CustomNativeExtra>() {
    /**
     * selectName returns index 0 for custom_model and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_model")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "customModel")

    override fun fromJson(reader: JsonReader): CustomNativeExtra {
        // The variable starts as null so that a key that never appears can be told apart after the
        // loop.
        var customModel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If the key appears twice, the later value
                // overwrites the earlier one.
                0 -> customModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customModel", "custom_model", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key was absent, and missingProperty reports it.
        return CustomNativeExtra(
            customModel = customModel ?: throw Util.missingProperty("customModel", "custom_model", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomNativeExtra?) {
        // Null values are refused. Callers must use nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom_model")
        stringAdapter.toJson(writer, value_.customModel)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(CustomNativeExtra)": 21 + 17
     * + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CustomNativeExtra").append(')')
    }
}
