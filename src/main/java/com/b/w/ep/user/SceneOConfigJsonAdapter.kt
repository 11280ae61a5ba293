package com.b.w.ep.user

import unnamed.JsonAdapter
import unnamed.Util
import com.squareup.moshi.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.ByteStringDecoder
import unnamed.Types

class SceneOConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SceneOConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: JsonAdapter<Int> = moshi.I11IlllIII1<Int>(Int::class.java, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.I11IlllIII1<Int?>(Int::class.javaObjectType,
      emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val pagesAdapter: JsonAdapter<Map<String, PageOConfig>> = moshi.I11IlllIII1<Map<String, PageOConfig>>(Types.IlIII111Ill1I(Map::class.java, String::class.java,
      PageOConfig::class.java), emptySet(), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): SceneOConfig {
    var switchFlag: Int? = null
    var interval: Int? = null
    var unLockInterval: Int? = null
    var ignoreGlobalInterval: Int? = null
    var pages: Map<String, PageOConfig>? = null
    reader.lIII11I1ll11()
    while (reader.IlIII111Ill1I()) {
      when (reader.II1lIllIII1l(options)) {
        -1 -> {
          reader.l1I1IlIl1l11()
          reader.l1IlII11I11()
        }
        0 -> switchFlag = intAdapter.fromJson(reader) ?:
            throw Util.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> interval = intAdapter.fromJson(reader) ?:
            throw Util.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> unLockInterval = nullableIntAdapter.fromJson(reader)
        3 -> ignoreGlobalInterval = nullableIntAdapter.fromJson(reader)
        4 -> pages = pagesAdapter.fromJson(reader)
      }
    }
    reader.I11IlllIII1()
    return SceneOConfig(
        switchFlag = switchFlag ?: throw Util.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        interval = interval ?: throw Util.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        unLockInterval = unLockInterval,
        ignoreGlobalInterval = ignoreGlobalInterval,
        pages = pages)
  }

  override fun toJson(writer: JsonWriter, value: SceneOConfig?) {
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.lIII11I1ll11()
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.switchFlag)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.interval)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.unLockInterval)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.ignoreGlobalInterval)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    pagesAdapter.toJson(writer, value.pages)
    writer.I1l1II1I1l()
  }

  override fun toString(): String = buildString(34) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')')
    }
}
