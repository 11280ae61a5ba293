/*
 * Immutable message holding the name of a feature to jump to; as a data class, two messages with
 * the same name are equal.
 */
package com.tencent.mm.ui.core

data class FunctionJumpMessage(
    /** 要跳转的功能名 */
    val functionName:String
)
