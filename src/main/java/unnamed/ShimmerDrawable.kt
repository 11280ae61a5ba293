package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Background of the clean pages' bottom button: a fully rounded bar in the colour of the button's
 * state (1 enabled, 2 pressed, 3 disabled), with a light band sweeping across it while running.
 */
class ShimmerDrawable : Drawable(), Animatable {

    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = COLOR_ENABLED }
    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var shimmerShader: LinearGradient? = null
    private var shimmerOffset = 0f
    private var animator: ValueAnimator? = null

    fun setStateColor(state: Int) {
        fillPaint.color = when (state) {
            2 -> COLOR_PRESSED
            3 -> COLOR_DISABLED
            else -> COLOR_ENABLED
        }
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        // The band is half the width wide and travels from fully left of the bar to fully right.
        val band = bounds.width() / 2f
        shimmerShader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(Color.TRANSPARENT, Color.parseColor("#66FFFFFF"), Color.TRANSPARENT),
            null, Shader.TileMode.CLAMP
        )
        shimmerPaint.shader = shimmerShader
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        val radius = rect.height() / 2f
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (isRunning) {
            val band = rect.width() / 2f
            shaderMatrix.setTranslate(rect.left - band + (rect.width() + band) * shimmerOffset, 0f)
            shimmerShader?.setLocalMatrix(shaderMatrix)
            canvas.drawRoundRect(rect, radius, radius, shimmerPaint)
        }
    }

    override fun start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    shimmerOffset = it.animatedValue as Float
                    invalidateSelf()
                }
            }
        }
        if (animator?.isRunning != true) animator?.start()
    }

    override fun stop() {
        animator?.cancel()
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator?.isRunning ?: false

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        val COLOR_ENABLED = Color.parseColor("#FF1681EE")
        val COLOR_PRESSED = Color.parseColor("#FF0F5FB3")
        val COLOR_DISABLED = Color.parseColor("#FFB8C4D2")
    }
}
