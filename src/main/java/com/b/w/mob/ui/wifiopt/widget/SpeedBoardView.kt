/*
 * Draws a circular speed dial: a background disc, an inner disc, a 280° arc track with a progress
 * arc over it, a ring of tick marks and a rotating indicator bitmap. onMeasure derives the radii,
 * the center, the bitmap rectangles and the tick endpoints and keeps them in fields, and onDraw
 * only reads them, so drawing depends on a measure pass having run. Setting progress clamps it and
 * redraws, and onDraw turns it into both the arc sweep and the indicator angle. Angles count
 * clockwise from straight below the center.
 */
package com.b.w.mob.ui.wifiopt.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.FloatRange
import com.b.w.mob.ui.wifiopt.R.drawable
import com.tencent.mm.ui.core.R
import kotlin.math.cos
import kotlin.math.sin

class SpeedBoardView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private var indicatorResId = drawable.wifi_speed_test_indicator

    private var strokeWidth = 0f

    //控制角度的点的集合（外圈点）
    private val outerPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()

    //控制角度的点的集合（内圈点）
    private val innerPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()

    /**
     * Outer disc radius; the arc and tick ring sit inside it at fixed dimension offsets, all set
     * in onMeasure.
     */
    private var radius = 0f
    private var arcRadius = 0f

    /**
     * srcRect covers the whole indicator bitmap and dstRect places it on the dial; both are filled
     * in onMeasure.
     */
    private val srcRect = Rect()
    private val dstRect = Rect()

    private var viewWidth = 0
    private var viewHeight = 0

    private var centerX = 0f
    private var centerY = 0f

    /**
     * Out-of-range values are clamped, not rejected, e.g. 120 stores 100 and -5 stores 0.
     */
    var progress: Float = 0f
        set(@FloatRange(from = 0.0, to = 100.0) value) {
            field = when {
                value > 100f -> 100f
                value < 0f -> 0f
                else -> value
            }
            invalidate()
        }

    private val backgroundPaint = Paint()
    private val innerCirclePaint = Paint()
    private val arcTrackPaint = Paint()
    private val arcProgressPaint = Paint()
    private val tickPaint = Paint()
    private val activeTickPaint = Paint()
    private val indicatorPaint = Paint()

    //刻度线偏转角度
    private var angleStep = 3f

    //刻度线长度
    private var tickLength = 30f

    //起始角度
    private val startAngle = 40f

    //结束角度
    private val endAngle = 320f

    private lateinit var mBpIndicator: Bitmap

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the paint
     * fields it configures.
     */
    init {
        initPaints()
    }

    fun initPaints() {
        // Assigned first because the arc paints copy this field through this@SpeedBoardView below.
        strokeWidth = resources.getDimension(R.dimen.dp_10)

        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = Color.parseColor("#14FFFFFF")
        }
        innerCirclePaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = Color.parseColor("#1FFFFFFF")
        }
        arcTrackPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = this@SpeedBoardView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#4DFFFFFF")
        }
        arcProgressPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = this@SpeedBoardView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#FFFFFF")
        }
        // This local 2dp value shadows the field, so the tick paints get 2dp while the arc keeps
        // dp_10.
        val strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        tickPaint.apply {
            isAntiAlias = true
            isDither = true
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#4DFFFFFF")
        }
        activeTickPaint.apply {
            isAntiAlias = true
            isDither = true
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#FFFFFF")
        }
        indicatorPaint.apply {
            isAntiAlias = true
            isDither = true
        }
        // onMeasure reads this bitmap's size, so it must be decoded here before any measure pass.
        mBpIndicator =
            (BitmapFactory.decodeResource(this.resources, drawable.wifi_speed_test_indicator))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // An exact width sets the radius to half of it; otherwise the dial is sized from the
        // indicator, e.g. a 40px tall bitmap gives radius 120 and width 240.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = width
            radius = width / 2f
        } else {
            radius = (mBpIndicator.height * 3f)
            viewWidth = (radius * 2 + (0.5f)).toInt()
        }

        arcRadius = radius - resources.getDimension(R.dimen.dp_23)

        //外面刻度位置
        val outerRadius = arcRadius - resources.getDimension(R.dimen.dp_20)
        // tickLength is in raw pixels, so each tick runs 30px inward from the outer tick radius.
        val innerRadius = outerRadius - tickLength
        // A non-exact height takes viewWidth, so the dial stays square.
        if (heightMode != MeasureSpec.EXACTLY) {
            height = viewWidth
        }
        viewHeight = height
        centerX = viewWidth / 2f
        centerY = viewHeight / 2f

        srcRect.set(0, 0, mBpIndicator.width, mBpIndicator.height)

        // The bitmap is centered horizontally, and the point width/2 below its top sits on the
        // dial center, which is the pivot the indicator turns about in onDraw.
        dstRect.set(
            (centerX - mBpIndicator.width / 2).toInt(),
            (centerY - mBpIndicator.width / 2f).toInt(),
            (centerX + mBpIndicator.width / 2f).toInt(),
            (centerY + mBpIndicator.height - mBpIndicator.width / 2).toInt()
        )

        // Angles run 40, 43, …, 319, giving 94 ticks; both maps get the same keys, and a repeated
        // measure overwrites the same entries.
        var angle = startAngle
        //计算控制角度的两个点
        while (angle < endAngle) {
            outerPoints[angle] = computePoint(outerRadius, angle)
            innerPoints[angle] = computePoint(innerRadius, angle)
            angle += angleStep
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }


    /**
     * 计算以 (centerX, centerY) 为圆心、[radius] 为半径、角度为 [cirAngle] 的点
     */
    fun computePoint(radius: Float, cirAngle: Float): PointF {
        val point = PointF()
        // 进行正弦和余弦运算的是弧度，所以先进行格式化
        val rad = Math.toRadians(90 + cirAngle.toDouble())
        // The four exact quarter angles take fixed offsets; the tick angles built in onMeasure hit
        // none of them.
        if (cirAngle == 0f) {
            point.x = centerX
            point.y = centerY + radius
        } else if (cirAngle == 90f) {
            point.x = centerX + radius
            point.y = centerY
        } else if (cirAngle == 180f) {
            point.x = centerX
            point.y = centerY - radius
        } else if (cirAngle == 270f) {
            point.x = centerX - radius
            point.y = centerY
        } else if (cirAngle > 270f) {
            // Above 270 the angle minus 270 lands where the general formula would, e.g. 300 uses
            // 30° and gives (centerX + 0.87r, centerY + 0.5r).
            val rad1 = Math.toRadians(cirAngle.toDouble() - 270)
            point.x = (centerX + cos(rad1) * radius.toDouble()).toFloat()
            point.y = (centerY + sin(rad1) * radius.toDouble()).toFloat()
        } else {
            // Using 90 plus the angle gives x = centerX - sin(angle)·r and y = centerY +
            // cos(angle)·r, e.g. 40° gives about (centerX - 0.64r, centerY + 0.77r), below and
            // left of center.
            point.x = (centerX + cos(rad) * radius.toDouble()).toFloat()
            point.y = (centerY + sin(rad) * radius.toDouble()).toFloat()
        }
        Log.e(
            "SpeedBoardView",
            "radius=$radius,cirAngle=$cirAngle,point.x=${point.x},point.y=${point.y}"
        )
        return point
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val canvas = canvas ?: return

        // Progress maps linearly onto the 280° span, e.g. 50 gives a 140° sweep.
        val sweepAngle = progress / 100f * (endAngle - startAngle)
        //1.画背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        canvas.drawCircle(centerX, centerY, arcRadius, innerCirclePaint)

        //画圆弧进度。以及刻度指示
        canvas.save()
        // Canvas arcs start at 3 o'clock; rotating by 90 moves 0° below the center so the arc
        // lines up with the ticks.
        canvas.rotate(90f, centerX, centerY)
        // Insetting by half the stroke keeps the stroke's outer edge on arcRadius.
        val rectF = RectF(
            centerX - arcRadius + strokeWidth / 2f,
            centerY - arcRadius + strokeWidth / 2f,
            centerX + arcRadius - strokeWidth / 2f,
            centerY + arcRadius - strokeWidth / 2f
        )
        canvas.drawArc(rectF, startAngle, (endAngle - startAngle), false, arcTrackPaint)
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcProgressPaint)
        canvas.restore()


        //画刻度线
        val current = progress / 100f * (endAngle - startAngle) + startAngle
        for (entry in outerPoints.entries) {
            val angle = entry.key
            val outerPoint = entry.value
            val innerPoint = innerPoints[angle]!!
            // At progress 50 the ticks 40 through 178 light up; at progress 0 none do.
            val paint = if (current != startAngle && current >= angle) {
                activeTickPaint
            } else {
                tickPaint
            }
            Log.e("onDrawTest", "onDraw: ----> current:${current}      angle:$angle")
            canvas.drawLine(outerPoint.x, outerPoint.y, innerPoint.x, innerPoint.y, paint)
        }

        //画指示器
        canvas.save()
        // At progress 0 the indicator still turns by 40°, matching the start of the arc.
        canvas.rotate(current, centerX, centerY)
        canvas.drawBitmap(mBpIndicator, srcRect, dstRect, indicatorPaint)
        canvas.restore()
    }
}
