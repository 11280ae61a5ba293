/*
 * Converts WalletConfigData to and from JSON through Moshi. fromJson reads coin, list and
 * update_time in any order, skips unknown keys, and builds the object after endObject. Every field
 * is nullable, so absent keys simply stay null and nothing throws for them. toJson writes the
 * three keys in a fixed order.
 */
package com.tencent.mm.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WalletConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<WalletConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coin", "list", "update_time")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null for the nullable
     * coin.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "coin")

    /**
     * Builds List<WalletItemData> as a parameterized type, so each element is decoded by the
     * WalletItemData adapter that Moshi resolves.
     */
    private val nullableListOfWalletItemDataAdapter: JsonAdapter<List<WalletItemData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WalletItemData::class.java), emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "updateTime")

    override fun toString(): String = "GeneratedJsonAdapter(WalletConfigData)"

    override fun fromJson(reader: JsonReader): WalletConfigData {
        reader.beginObject()
        var coin: Int? = null
        var list: List<WalletItemData>? = null
        var updateTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coin = nullableIntAdapter.fromJson(reader)
                1 -> list = nullableListOfWalletItemDataAdapter.fromJson(reader)
                2 -> updateTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the name and its value, so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletConfigData(
            coin = coin,
            list = list,
            updateTime = updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletConfigData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coin")
        nullableIntAdapter.toJson(writer, value_.coin)
        writer.name("list")
        nullableListOfWalletItemDataAdapter.toJson(writer, value_.list)
        writer.name("update_time")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
