package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current local date and time as shown on result pages, e.g. "2024-05-01 13:45". */
fun Context.getDateTimeStr(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
