/*
 * Holds a single required flag string, with data-class equality and copy.
 */
package com.tencent.mm.ui.core.wallet

data class WalletCloseMessage(val flag: String)
