/*
 * Drawable that paints a translucent rounded bar filling upward from the bottom of the canvas,
 * with its height and tint driven by a five-second linear animation of progress. setInsets fixes
 * the margins, start builds the animator once and replays it, and each animation frame recomputes
 * the paint color and invalidates so that draw can size the bar from progress.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class PulseDrawable : Drawable(), Animatable {

    private var animator: ValueAnimator? = null
    /**
     * Fraction of the inset height that is filled; runs from 0.1 to 1 while animating, and starts
     * at the animator's own first value.
     */
    private var progress = 0.1F


    private val bounds = RectF()
    private var paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#1A10D162")
    }
    private var left = 0F
    private var top = 0F
    private var right = 0F
    private var bottom = 0F
    private var cornerRadius = ScreenUtils.dp2px(1.33F).toFloat()
    private var colorEvaluator = ArgbEvaluator()

    /**
     * Inputs are in dp and are converted to pixels once here; draw then uses them as pixel
     * margins.
     */
    fun setInsets(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = ScreenUtils.dp2px(left).toFloat()
        this.top = ScreenUtils.dp2px(top).toFloat()
        this.right = ScreenUtils.dp2px(right).toFloat()
        this.bottom = ScreenUtils.dp2px(bottom).toFloat()
    }

    override fun draw(canvas: Canvas) {
        val h = canvas.height
        // The bar's top slides upward as progress grows: with height 100, zero insets and progress
        // 0.1 the top is 90, and at progress 1 it is 0. This uses the canvas size, not the
        // drawable's bounds.
        val top = top + (h - top - bottom) * (1 - progress)

        bounds.set(left, top, canvas.width - right, canvas.height - bottom)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun start() {
        // The animator is built only on the first start; later calls restart the same one from
        // 0.1.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.1F, 1F).apply {
                setDuration(5000)
                interpolator = LinearInterpolator()
                // Three bands: up to 0.3 a fixed color, from 0.3 to 0.6 a blend of the first color
                // into the second, and above 0.6 a blend of the second into the third. Each band
                // rescales progress to 0..1, so 0.45 gives 0.5.
                addUpdateListener { progress = it.animatedValue as Float

                    if (progress > 0.6F) {
                        val color1 = Color.parseColor("#1AFDCF15")
                        val color2 =Color.parseColor("#1A10D162")
                        val newProgress = (progress - 0.6F) / 0.4F
                        paint.color = colorEvaluator.evaluate(newProgress, color1, color2) as Int
                    } else if (progress > 0.3F) {
                        val color1 = Color.parseColor("#1AFD1515")
                        val color2 = Color.parseColor("#1AFDCF15")
                        val newProgress = (progress - 0.3F) / 0.3F
                        paint.color = colorEvaluator.evaluate(newProgress, color1, color2) as Int
                    } else {
                        paint.color = Color.parseColor("#1AFD1515")
                    }

                    invalidateSelf()
                }

            }
        }
        animator!!.start()
    }

    override fun stop() {
        // Cancelling leaves progress and color where they stopped, so the bar keeps its last
        // frame.
        animator?.cancel()
    }

    override fun isRunning(): Boolean {
        return animator?.isRunning ?: false
    }

}
