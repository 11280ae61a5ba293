package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max

/**
 * Draws a touch ripple for a view: the circle grows from the last touch point to the farthest
 * corner. A click is held back while the ripple plays and performed on the view when it ends.
 */
class RippleHelper(private val view: View) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(48, 0, 0, 0) }
    private val clip = Path()
    private var radius = 0f
    private var touchX = 0f
    private var touchY = 0f
    private var rippleRadius = 0f
    private var animator: ValueAnimator? = null
    private var clickReleased = false

    fun handleTouchEvent(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchX = event.x
            touchY = event.y
        }
    }

    fun drawRipple(canvas: Canvas) {
        if (animator == null) return
        canvas.save()
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.clipPath(clip)
        canvas.drawCircle(touchX, touchY, rippleRadius, paint)
        canvas.restore()
    }

    /** True when the click is to wait for the ripple; false for the click the ripple's end performs. */
    fun consumeClick(): Boolean {
        if (clickReleased) {
            clickReleased = false
            return false
        }
        return true
    }

    fun startRipple() {
        if (animator != null) return
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        val end = max(max(hypot(touchX, touchY), hypot(w - touchX, touchY)),
                max(hypot(touchX, h - touchY), hypot(w - touchX, h - touchY)))
        animator = ValueAnimator.ofFloat(0f, end).apply {
            duration = 300
            addUpdateListener {
                rippleRadius = it.animatedValue as Float
                view.invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animator = null
                    view.invalidate()
                    clickReleased = true
                    view.performClick()
                }
            })
            start()
        }
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        view.invalidate()
    }
}
