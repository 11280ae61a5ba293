/*
 * Converts a MusicTimer to and from a JSON object whose six string fields use the keys listed in
 * options. fromJson matches each name against options by index and reads its value with a shared
 * String adapter. toJson writes the same keys in the same order, so a written object reads back
 * into the same fields.
 */
package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class MusicTimerJsonAdapter(moshi:Moshi) : JsonAdapter<MusicTimer>(){

    /**
     * The position of each key here is the index that selectName returns. Reordering this list
     * requires reordering the when branches below to match.
     */
    private val options = JsonReader.Options.of("mb3_txt1", "mb3_txt2", "mb3_img1", "mb3_img2", "mb3","level")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): MusicTimer? {
        reader.beginObject()
        var title:String ?= null
        var time:String ?= null
        var img1:String?= null
        var img2:String?= null
        var mp3:String?= null
        var level:String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  title = stringAdapter.fromJson(reader)
                1 -> time = stringAdapter.fromJson(reader)
                2 -> img1 = stringAdapter.fromJson(reader)
                3 -> img2 = stringAdapter.fromJson(reader)
                4 -> mp3 = stringAdapter.fromJson(reader)
                5 -> level = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys missing from the input leave their field null, so an empty object yields a
        // MusicTimer with every field null.
        return MusicTimer(title,time,img1,img2,mp3,level)
    }

    override fun toJson(writer: JsonWriter, musicTimer: MusicTimer?) {
        // A null value is rejected rather than written as JSON null.
        musicTimer?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mb3_txt1")
        stringAdapter.toJson(writer, musicTimer.title)
        writer.name("mb3_txt2")
        stringAdapter.toJson(writer, musicTimer.time)
        writer.name("mb3_img1")
        stringAdapter.toJson(writer, musicTimer.img1)
        writer.name("mb3_img2")
        stringAdapter.toJson(writer, musicTimer.img2)
        writer.name("mb3")
        stringAdapter.toJson(writer, musicTimer.mp3Url)
        writer.name("level")
        stringAdapter.toJson(writer, musicTimer.level)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("MusicTimer").append(')').toString()
    }
}
