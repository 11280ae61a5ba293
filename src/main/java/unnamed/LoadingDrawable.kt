/*
 * Draws a filled rounded rectangle over the full canvas and, while started, a centered circle that
 * grows step by step and then wraps back to a small size. start and stop only flip the running
 * flag and invalidate. Each draw while running advances the radius and posts a delayed message
 * whose handler invalidates again, so frames repeat about every 16 ms until the first draw after
 * stop.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

import com.tencent.mm.ui.core.R

class LoadingDrawable(context: Context) : Drawable(), Animatable {

    private var cornerRadius = 54f
    private  var dotSize = 15f
    private var running = false
    private var circleRadius = 15F
    private var paint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private var colors: IntArray? = null
    private var shader: Shader? = null

    init {
        // Replaces the 15f default with a dimension resource, so this is the growth step unless
        // setDotSize is called later.
        dotSize = context.resources.getDimension(R.dimen.dp_4)
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("")
        }
        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("")
        }
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setPaintColor(color: Int) {
        paint.color = color
    }

    private val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                invalidateSelf()
            }
        }

    override fun draw(canvas: Canvas) {
        // Built once and sized to the first canvas drawn; later size changes keep the old
        // gradient.
        if (colors != null && shader == null) {
            shader = LinearGradient(
                0f, 0f,
                canvas.width.toFloat(), canvas.height.toFloat(),
                colors!!,
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
        }
        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        // Example: width 300 and step 12 give a limit of 300/2 - 30 = 120 in integer math; from 15
        // the radius goes 27, 39 and on to 123, then resets to 12. The circle is drawn before the
        // radius changes.
        if (running) {
            canvas.drawCircle(
                canvas.width.toFloat() / 2,
                canvas.height.toFloat() / 2,
                circleRadius,
                circlePaint
            )
            // Grows the circle each frame and restarts it once it nears the edge.
            circleRadius =
                if (circleRadius > canvas.width / 2 - 30) dotSize else circleRadius + dotSize
            // Schedules the next frame; the handler only invalidates, which leads to another draw
            // call.
            handler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    /**
     * The radius is not reset, so a later start continues from where the circle stopped.
     */
    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean {
        return running
    }

    fun setDotSize(dotSize: Int) {
        this.dotSize = dotSize.toFloat()
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
    }
}
