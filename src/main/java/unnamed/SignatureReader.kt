package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/** Makes the config server's client ([ParamHolder]) from the app's signing certificate (hex SHA-1). */
object SignatureReader {
    @JvmStatic
    fun readSignature(context: Context): ParamHolder {
        val digest = try {
            @Suppress("DEPRECATION")
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val cert = signatures?.firstOrNull()?.toByteArray()
            if (cert == null) "" else MessageDigest.getInstance("SHA-1").digest(cert)
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            ""
        }
        return ParamHolder(digest)
    }
}
