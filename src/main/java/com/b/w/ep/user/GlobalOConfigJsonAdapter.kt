package com.b.w.ep.user

import unnamed.ByteStringDecoder
import unnamed.I111lIlll
import unnamed.II1111I1I1llI
import unnamed.IllIIIlIlIl
import unnamed.lIl1II11II11l
import unnamed.llIl111lIlI

public class GlobalOConfigJsonAdapter(
  moshi: llIl111lIlI,
) : I111lIlll<GlobalOConfig>() {
  private val options: lIl1II11II11l.IlllI1IllI = lIl1II11II11l.IlllI1IllI.IlllI1IllI(
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(),
      byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: I111lIlll<Int> = moshi.I11IlllIII1<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))

  public override fun fromJson(reader: lIl1II11II11l): GlobalOConfig {
    var switchState: Int? = null
    var firstInterval: Int? = null
    var interval: Int? = null
    var homeIntercept: Int? = null
    reader.lIII11I1ll11()
    while (reader.IlIII111Ill1I()) {
      when (reader.II1lIllIII1l(options)) {
        0 -> switchState = intAdapter.fromJson(reader) ?:
            throw II1111I1I1llI.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> firstInterval = intAdapter.fromJson(reader) ?:
            throw II1111I1I1llI.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> interval = intAdapter.fromJson(reader) ?:
            throw II1111I1I1llI.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        3 -> homeIntercept = intAdapter.fromJson(reader) ?:
            throw II1111I1I1llI.II1lIllIII1l(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.l1I1IlIl1l11()
          reader.l1IlII11I11()
        }
      }
    }
    reader.I11IlllIII1()
    return GlobalOConfig(
        switchState = switchState ?: throw II1111I1I1llI.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        firstInterval = firstInterval ?: throw II1111I1I1llI.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        interval = interval ?: throw II1111I1I1llI.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        homeIntercept = homeIntercept ?: throw II1111I1I1llI.IIIl1ll111Il1(ByteStringDecoder.decode(byteArrayOf(),
        byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
    )
  }

  public override fun toJson(writer: IllIIIlIlIl, value: GlobalOConfig?): Unit {
    if (value == null) {
      throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.lIII11I1ll11()
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.switchState)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.firstInterval)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.interval)
    writer.ll1lIlll11l1(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.homeIntercept)
    writer.I1l1II1I1l()
  }

  public override fun toString(): String = buildString(35) {
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(')') }
}
