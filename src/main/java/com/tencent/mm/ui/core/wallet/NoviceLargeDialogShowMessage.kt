/*
 * One-field message value carrying a flag string, compared by value as a data class.
 */
package com.tencent.mm.ui.core.wallet

data class NoviceLargeDialogShowMessage(
    val flag: String,
)
