package com.b.w.mob.ui.wifiopt.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Wi-Fi signal mark on the Wi-Fi safety result page: a dot and three arcs that light up one after
 * another, looping, once startAnim is called.
 */
class SignalAnimView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var litArcs = 3
    private var animator: ValueAnimator? = null

    fun startAnim() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 4).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                litArcs = (it.animatedValue as Int).coerceAtMost(3)
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val bottom = height.toFloat()
        val step = minOf(width / 2f, bottom) / 4f
        paint.strokeWidth = step / 2f
        paint.style = Paint.Style.FILL
        paint.color = LIT
        canvas.drawCircle(cx, bottom - step / 2f, step / 3f, paint)
        paint.style = Paint.Style.STROKE
        for (i in 1..3) {
            val r = step * i
            oval.set(cx - r, bottom - step / 2f - r, cx + r, bottom - step / 2f + r)
            paint.color = if (i <= litArcs) LIT else DIM
            canvas.drawArc(oval, 225f, 90f, false, paint)
        }
    }

    private companion object {
        val LIT = Color.parseColor("#FF3A8AFD")
        val DIM = Color.parseColor("#FFCCDDF5")
    }
}
