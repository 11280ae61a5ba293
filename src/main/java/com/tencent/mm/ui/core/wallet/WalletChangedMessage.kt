package com.tencent.mm.ui.core.wallet

/**
 * Posted on the bus (under its class name) after a reward dialog has changed the wallet's balance.
 */
class WalletChangedMessage
