package com.tencent.mm.ui.core.user

/**
 * Told when the user confirms deleting the account in CancellationDialog.
 */
interface CancellationListener {
    fun onCancellation()
}
