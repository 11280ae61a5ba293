/*
 * Sends content to Logger5 as a debug line tagged senders.
 */
package com.tencent.mm.ui.core.redpack

import unnamed.Logger5

fun logs(content: String) {
    Logger5.tag("senders").d(content)
}
