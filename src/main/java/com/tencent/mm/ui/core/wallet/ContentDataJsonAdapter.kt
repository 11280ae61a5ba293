/*
 * Converts ContentData to and from a JSON object whose only recognized key is content, passing the
 * string value to an adapter obtained from Moshi. Reading throws when content is null or absent
 * and skips any other key, while writing always emits exactly that one key.
 */
package com.tencent.mm.ui.core.wallet

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "content")

  /**
   * Capacity 33 fits the output exactly: 21 characters of prefix, 11 for ContentData and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContentData").append(')') }

  override fun fromJson(reader: JsonReader): ContentData {
    reader.beginObject()
    var content: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for content and -1 for any unmatched name; a repeated content key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentData(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ContentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
