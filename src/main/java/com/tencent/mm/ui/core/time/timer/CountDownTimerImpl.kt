/*
 * Counts millisInFuture down in countDownInterval steps on a java.util.Timer thread, and delivers
 * onTick, onFinish and onCancel on the main thread through a Handler. start moves FINISH to START,
 * pause moves START to PAUSE, and resume returns to START. stop, reset, release and reaching zero
 * all end in FINISH. mMillisUntilFinished is shared by both threads and survives pause, so each
 * new task resumes from the last computed remaining time.
 */
package com.tencent.mm.ui.core.time.timer

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask
import unnamed.Logger2

class CountDownTimerImpl(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) : ITimer {

    private var timer: Timer? = null

    private var timerState = TimerState.FINISH

    private var mMillisUntilFinished = millisInFuture

    var onTimerListener: OnTimerListener? = null

    /**
     * 是否完成
     * @return Boolean
     */
    fun isFinish() = timerState == TimerState.FINISH

    fun isStart() = timerState == TimerState.START

    private val timerHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun start() {
        // Each start creates a new Timer and task, so startTime is computed again. The zero delay
        // makes the first run report the current remaining time immediately.
        if (timer == null && timerState != TimerState.START) {
            timer = Timer()
            timer!!.scheduleAtFixedRate(CountDownTimerTask(), 0, countDownInterval)
            timerState = TimerState.START
        }
    }

    /**
     * Keeps mMillisUntilFinished as the last tick computed it, so resume continues from that
     * value.
     */
    @Synchronized
    override fun pause() {
        if (timer != null && timerState == TimerState.START) {
            cancelTimer()
            timerState = TimerState.PAUSE
        }
    }

    override fun resume() {
        if (timerState == TimerState.PAUSE) {
            start()
        }
    }

    override fun stop() {
        stopTimer(true)
    }

    /**
     * Unlike stop, posts no callback and leaves mMillisUntilFinished unchanged. It also detaches
     * the listener.
     */
    fun release() {
        if (timer != null) {
            cancelTimer()
        }
        timerState = TimerState.FINISH
        onTimerListener = null
    }

    /**
     * Restores the full duration without notifying the listener.
     */
    override fun reset() {
        if (timer != null) {
            cancelTimer()
        }
        mMillisUntilFinished = millisInFuture
        timerState = TimerState.FINISH
    }

    @Synchronized
    private fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    @Synchronized
    private fun stopTimer(cancel: Boolean) {
        // Also runs when paused, where timer is already null, so stop after pause still resets and
        // sends onCancel.
        if (timer != null || timerState == TimerState.PAUSE) {
            cancelTimer()
            mMillisUntilFinished = millisInFuture
            timerState = TimerState.FINISH
            // The listener is read when the block runs, so a release before then drops the
            // callback.
            timerHandler.post {
                if (cancel) {
                    onTimerListener?.onCancel()
                } else {
                    onTimerListener?.onFinish()
                }
            }
        }
    }

    inner class CountDownTimerTask : TimerTask() {
        private var startTime = -1L
        override fun run() {
            if (startTime < 0) {
                // Back-dates the start by the time already used. For example, with 10,000 total
                // and 6,000 left, a first run at T gives T-4,000, and a run at T+1,000 yields
                // 5,000.
                startTime = scheduledExecutionTime() - (
                        millisInFuture - mMillisUntilFinished
                        )
                timerHandler.post {
                    Logger2.d("1，剩余时间:${mMillisUntilFinished}")
                    onTimerListener?.onTick(mMillisUntilFinished)
                }
            } else {
                // Derived from scheduled times rather than by counting ticks, so late runs do not
                // add drift.
                mMillisUntilFinished = millisInFuture - (
                        scheduledExecutionTime() - startTime
                        )
                // Captured because the posted block may run after stopTimer has reset the field.
                val remaining = mMillisUntilFinished
                timerHandler.post {
                    Logger2.d("2，剩余时间:${remaining}")
                    onTimerListener?.onTick(remaining)
                }
                // Can be negative: 2,500 total with a 1,000 interval ticks 2,500, 1,500, 500 and
                // -500, then stops.
                if (mMillisUntilFinished <= 0) {
                    Logger2.d("没有剩余时间，倒计时停止")
                    // Cancels the Timer from inside its own task and sends onFinish instead of
                    // onCancel.
                    stopTimer(false)
                }
            }
        }
    }
}
