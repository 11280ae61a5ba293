/*
 * Reads and writes ContentResponse as a JSON object with keys code, msg and data, using one Moshi
 * adapter per property type; the data object goes to the ContentData adapter, so nested parsing
 * follows its rules. Keys may arrive in any order and unknown ones are skipped, but all three must
 * be present and non-null or reading throws. Writing emits the keys in the fixed order code, msg,
 * data.
 */
package com.tencent.mm.ui.core.wallet

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "msg")

  private val contentDataAdapter: JsonAdapter<ContentData> = moshi.adapter<ContentData>(ContentData::class.java,
      emptySet(), "data")

  /**
   * 37 is the exact length: 21 prefix characters, 15 for ContentResponse and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ContentResponse {
    reader.beginObject()
    var code: Int? = null
    var msg: String? = null
    var data_: ContentData? = null
    while (reader.hasNext()) {
      // Indexes follow the order given to options: 0 is code, 1 is msg and 2 is data.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> msg = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("msg", "msg", reader)
        2 -> data_ = contentDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after the whole object is consumed, so a key that appears later
    // in the object is not reported as absent.
    return ContentResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("data")
    contentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
