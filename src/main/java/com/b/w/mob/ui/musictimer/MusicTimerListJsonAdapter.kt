/*
 * Converts a MusicTimerList to and from a JSON object that holds a single "ylist" array, and hands
 * the list itself to a Moshi adapter for List<MusicTimer>. Reading skips unknown keys, rejects a
 * null array and fails if "ylist" never appears. Writing throws when given a null value.
 */
package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MusicTimerListJsonAdapter(moshi: Moshi) : JsonAdapter<MusicTimerList>() {
  /**
   * selectName returns 0 when the current key is "ylist" and -1 for any other key, which the when
   * in fromJson relies on.
   */
  val options: JsonReader.Options = JsonReader.Options.of("ylist")

  val listAdapter: JsonAdapter<List<MusicTimer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MusicTimer::class.java),
      emptySet(), "ylist")

  override fun toJson(writer: JsonWriter, value: MusicTimerList?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ylist")
      listAdapter.toJson(writer, value.ylist)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MusicTimerList {
      var timers: List<MusicTimer>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // If "ylist" appears more than once, the last value read replaces the earlier ones.
              timers = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ylist",
                  "ylist", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Only reached once the whole object is consumed, so a missing key is reported after all
      // other keys are skipped.
      return MusicTimerList(
          ylist = timers ?: throw Util.missingProperty("ylist", "ylist", reader)
          )
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MusicTimerList").append(')')
  }
}
