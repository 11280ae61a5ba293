/*
 * Button that pulses its scale over and over. startZoomAnim builds the pulse animator set on its
 * first call, starts it, and posts a handler message that calls startZoomAnim again after
 * zoomInterval plus the pulse length. This gives a repeating cycle until stopZoomAnim cancels the
 * animators and clears the handler queue. Style 2 chains a short pulse, a replay of it, and a
 * second, softer pulse through an end listener.
 */
package com.tencent.mm.ui.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton

class ZoomButton : AppCompatButton {

    /**
     * This is read only when the animator set is first built, so it must be set before the first
     * startZoomAnim call to have any effect.
     */
    private var useStyle2: Boolean = false
    /**
     * Pause in ms between one pulse ending and the next starting; it is read again on every start.
     */
    private var zoomInterval = 2500L
    private var animatorSet: AnimatorSet? = null
    private var animatorSet2: AnimatorSet? = null
    /**
     * Flips on each end of the first style-2 set, choosing between replaying that set and moving
     * on to animatorSet2.
     */
    private var isRepeat = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view; any message
     * it receives restarts the pulse.
     */
    private val animHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            startZoomAnim()
        }
    }

    fun startZoomAnim() {
        if (animatorSet == null) {
            if (useStyle2) {
                val animator1X = ObjectAnimator.ofFloat(
                    this, "ScaleX",
                    *floatArrayOf(
                        1f, 1.1f, 0.97f, 1.02f, 1f
                    )
                )
                val animator1Y = ObjectAnimator.ofFloat(
                    this, "ScaleY",
                    *floatArrayOf(
                        1f, 1.1f,
                        0.97f, 1.02f, 1f
                    )
                )
                animator1X.interpolator = LinearInterpolator()
                animator1Y.interpolator = LinearInterpolator()

                animatorSet =
                    AnimatorSet().apply { playTogether(animator1X, animator1Y); duration = 500 }

                // Ends alternate: the first end replays this set after 150ms, and the second end
                // starts animatorSet2 after 200ms, so one style-2 sequence takes 500 + 150 + 500 +
                // 200 + 600 ms.
                animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (animatorSet2 == null) {
                            val animator2X = ObjectAnimator.ofFloat(
                                this@ZoomButton, "ScaleX",
                                *floatArrayOf(
                                    1f, 1.08f, 0.97f, 1.025f, 1f
                                )
                            )
                            val animator2Y = ObjectAnimator.ofFloat(
                                this@ZoomButton, "ScaleY",
                                *floatArrayOf(
                                    1f, 1.08f, 0.97f, 1.025f, 1f
                                )
                            )
                            animator2X.interpolator = LinearInterpolator()
                            animator2Y.interpolator = LinearInterpolator()
                            animatorSet2 = AnimatorSet().apply {
                                playTogether(
                                    animator2X,
                                    animator2Y
                                )
                                duration = 600
                            }
                        }
                        if (!isRepeat) {
                            isRepeat = true
                            animHandler.postDelayed({ animatorSet!!.start() }, 150)
                        } else {
                            isRepeat = false
                            animHandler.postDelayed({ animatorSet2!!.start() }, 200)
                        }
                    }
                })
            } else {
                val animator1X = ObjectAnimator.ofFloat(
                    this, "ScaleX",
                    *floatArrayOf(
                        1f, 1.15f, 1f
                    )
                )
                val animator1Y = ObjectAnimator.ofFloat(
                    this, "ScaleY",
                    *floatArrayOf(
                        1f, 1.15f,
                        1f
                    )
                )
                // repeatCount 1 plays each scale animator twice, so with the 1000ms set duration
                // the pulse lasts 2000ms, which matches startInterval for this style.
                animator1X.repeatCount = 1
                animator1Y.repeatCount = 1
                animatorSet = AnimatorSet().apply {
                    interpolator = LinearInterpolator()
                    playTogether(animator1X, animator1Y)
                    duration = 1000
                }
            }
        }
        // A call made while the first set is running returns before posting, so overlapping calls
        // add no extra cycle.
        if (animatorSet!!.isStarted) return
        animatorSet!!.start()
        // With the default interval, style 1 repeats every 2500 + 2000 = 4500ms from start to
        // start, and style 2 every 2500 + 1450 = 3950ms.
        val startInterval = if (useStyle2) 1450 else 2000
        animHandler.sendEmptyMessageDelayed(0, zoomInterval + startInterval.toLong())
    }

    fun stopZoomAnim() {
        if (null != animatorSet) {
            if (animatorSet!!.isStarted) {
                // Cancelling an AnimatorSet also fires onAnimationEnd, which in style 2 flips
                // isRepeat and posts a delayed start; clearing the handler afterwards removes that
                // post.
                animatorSet!!.cancel()
            }
        }
        animatorSet2?.cancel()
        // Passing null removes every pending message and runnable: the repeat message and the
        // listener's delayed starts.
        animHandler.removeCallbacksAndMessages(null)
    }

    fun setUseStyle2(useStyle2: Boolean) {
        this.useStyle2 = useStyle2
    }

    fun setZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }
}
