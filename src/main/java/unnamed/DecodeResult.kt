package unnamed

import com.google.zxing.Result

/** A barcode ZXing decoded. */
class DecodeResult(private val result: Result) {
    /** The decoded text. */
    fun text(): String = result.text

    override fun toString(): String = result.toString()
}
