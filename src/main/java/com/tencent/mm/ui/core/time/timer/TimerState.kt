package com.tencent.mm.ui.core.time.timer

/**
 * Where a timer is: running, paused, or finished (also before its first start).
 */
enum class TimerState {
    START,
    PAUSE,
    FINISH
}
