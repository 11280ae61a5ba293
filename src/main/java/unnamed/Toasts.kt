@file:JvmName("Toasts")

package unnamed

import com.tencent.mm.ui.core.utils.AToastUtils

/** Shows the text as the app's toast. */
@JvmName("showToastText")
fun String.showToast() = AToastUtils.show(this)

fun showToast(msg: String) = AToastUtils.show(msg)
