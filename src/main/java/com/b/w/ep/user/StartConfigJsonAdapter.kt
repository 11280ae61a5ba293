package com.b.w.ep.user

import unnamed.JsonAdapter
import unnamed.Util
import com.squareup.moshi.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.ByteStringDecoder

class StartConfigJsonAdapter(moshi: Moshi) : JsonAdapter<StartConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: JsonAdapter<Int> = moshi.I11IlllIII1<Int>(Int::class.java, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): StartConfig {
    var startWait: Int? = null
    reader.lIII11I1ll11()
    while (reader.IlIII111Ill1I()) {
      when (reader.II1lIllIII1l(options)) {
        -1 -> {
          reader.l1I1IlIl1l11()
          reader.l1IlII11I11()
        }
        0 -> startWait = intAdapter.fromJson(reader) ?:
            throw Util.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
      }
    }
    reader.I11IlllIII1()
    return StartConfig(
        startWait = startWait ?: throw Util.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader))
  }

  override fun toJson(writer: JsonWriter, value: StartConfig?) {
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.lIII11I1ll11()
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.startWait)
    writer.I1l1II1I1l()
  }

  override fun toString(): String = buildString(33) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')')
    }
}
