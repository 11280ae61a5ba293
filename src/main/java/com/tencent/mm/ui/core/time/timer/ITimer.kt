package com.tencent.mm.ui.core.time.timer

/**
 * A timer that can be started, paused, resumed, stopped and reset.
 */
interface ITimer {
    fun start()

    fun pause()

    fun resume()

    fun stop()

    fun reset()
}
