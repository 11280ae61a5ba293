package unnamed

import com.tencent.mm.ui.core.utils.decodeAESCBC
import java.security.MessageDigest

/**
 * The config server's codec: [decrypt] opens a bundled config (AES/CBC, base64), [keyDeriver] makes a
 * key from a seed and [encoder] digests the signed parameter string (hex MD5).
 */
object ConfigCodec {

    @JvmField
    val encoder = Md5Hex()

    @JvmField
    val keyDeriver = KeyDeriver()

    @JvmStatic
    fun decrypt(data: String, key: String): String = data.decodeAESCBC(key)

    class Md5Hex {
        fun encode(input: String): String =
            MessageDigest.getInstance("MD5").digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
    }

    class KeyDeriver {
        fun derive(seed: String): String = encoder.encode(seed)
    }
}
