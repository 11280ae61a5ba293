package com.tencent.mm.ui.core.dialog.loading

/**
 * Told by LuckyDrawViewModel when the draw's highlight has stopped on its cell.
 */
interface LuckyDrawCallback {
    fun onEnd()
}
