package com.tencent.mm.ui.core.time.timer

/**
 * Told each tick of a countdown with the time left, and when it finished or was stopped.
 */
interface OnTimerListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()

    fun onCancel()
}
