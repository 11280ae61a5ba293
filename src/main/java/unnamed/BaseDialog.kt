package unnamed

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme, for the clean pages' own dialogs. */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
