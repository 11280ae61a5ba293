/*
 * Converts WalletAdditional to and from a JSON object with snake_case keys through Moshi. fromJson
 * takes keys in any order, collects each value in a local variable, and builds the object only
 * after the whole object is read, so a missing or null required field fails with the JSON key
 * named in the error. toJson writes all six keys in a fixed order. Only flag may be null.
 */
package com.tencent.mm.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletAdditionalJsonAdapter(moshi: Moshi) : JsonAdapter<WalletAdditional>() {
    /**
     * The index that selectName returns is a position in this list, and the when branches in
     * fromJson depend on it, so reordering these names without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flag", "view_count", "need_view_count", "login_day", "need_login_days", "can_withdraw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flag")

    /**
     * One adapter is shared by all four Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canWithDraw")

    override fun toString(): String = "GeneratedJsonAdapter(WalletAdditional)"

    override fun fromJson(reader: JsonReader): WalletAdditional {
        reader.beginObject()
        // Every local starts as null so that a key absent from the input can be told apart from
        // one that was read.
        var flag: String? = null
        var viewCount: Int? = null
        var needViewCount: Int? = null
        var loginDay: Int? = null
        var needLoginDays: Int? = null
        var canWithDraw: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flag = nullableStringAdapter.fromJson(reader)
                1 -> {
                    viewCount = intAdapter.fromJson(reader)
                    // An explicit JSON null here fails at once with unexpectedNull, while an
                    // absent key fails later with missingProperty. A key that repeats simply
                    // overwrites the earlier value.
                    if (viewCount == null) throw unexpectedNull("viewCount", "view_count", reader)
                }
                2 -> {
                    needViewCount = intAdapter.fromJson(reader)
                    if (needViewCount == null) throw unexpectedNull("needViewCount", "need_view_count", reader)
                }
                3 -> {
                    loginDay = intAdapter.fromJson(reader)
                    if (loginDay == null) throw unexpectedNull("loginDay", "login_day", reader)
                }
                4 -> {
                    needLoginDays = intAdapter.fromJson(reader)
                    if (needLoginDays == null) throw unexpectedNull("needLoginDays", "need_login_days", reader)
                }
                5 -> {
                    canWithDraw = booleanAdapter.fromJson(reader)
                    if (canWithDraw == null) throw unexpectedNull("canWithDraw", "can_withdraw", reader)
                }
                -1 -> {
                    // An unknown key needs both calls: skipName drops the name and skipValue drops
                    // its whole value, including nested objects, so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field must have been seen. For example, {"view_count":3} alone throws
        // missingProperty for needViewCount, the first unset field checked, while flag stays null.
        return WalletAdditional(
            flag = flag,
            viewCount = viewCount ?: throw missingProperty("viewCount", "view_count", reader),
            needViewCount = needViewCount ?: throw missingProperty("needViewCount", "need_view_count", reader),
            loginDay = loginDay ?: throw missingProperty("loginDay", "login_day", reader),
            needLoginDays = needLoginDays ?: throw missingProperty("needLoginDays", "need_login_days", reader),
            canWithDraw = canWithDraw ?: throw missingProperty("canWithDraw", "can_withdraw", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletAdditional?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("flag")
        nullableStringAdapter.toJson(writer, value_.flag)
        writer.name("view_count")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("need_view_count")
        intAdapter.toJson(writer, value_.needViewCount)
        writer.name("login_day")
        intAdapter.toJson(writer, value_.loginDay)
        writer.name("need_login_days")
        intAdapter.toJson(writer, value_.needLoginDays)
        writer.name("can_withdraw")
        booleanAdapter.toJson(writer, value_.canWithDraw)
        writer.endObject()
    }
}
