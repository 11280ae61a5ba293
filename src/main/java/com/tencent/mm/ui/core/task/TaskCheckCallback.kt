package com.tencent.mm.ui.core.task

/**
 * The server's answer to a task report (tr/chk): the reward amount, or the error code and message.
 */
interface TaskCheckCallback {
    fun onTaskChecked(amount: Long)

    fun onTaskCheckedFailed(code: Int, message: String)
}
