package com.tencent.mm.ui.core

import android.app.Activity

/**
 * Told when a [BaseDialog] is dismissed, with its activity (null once the dialog is detached).
 */
fun interface OnDialogDismissListener {
    fun onDialogDismiss(activity: Activity?)
}
