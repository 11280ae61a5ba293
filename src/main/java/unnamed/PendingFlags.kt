package unnamed

import android.app.PendingIntent
import android.os.Build

/** The flags of the resident notification's broadcasts: from API 31 a PendingIntent states its mutability. */
object PendingFlags {
    @JvmStatic
    fun flags(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
