/*
 * Draws a circular gauge of radial tick marks plus a rotating indicator bitmap, with ticks at or
 * below the current angle painted in the progress color. Attributes and paints are set up at
 * construction, and onMeasure derives the center, the radii and every tick endpoint, then scales
 * the indicator and places its target rect. onDraw only reads that measured state, so nothing
 * appears until a measure pass has run. setCurrentAngle is the sole external input: it stores
 * degrees, measured clockwise from the top, and requests a redraw.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.tencent.mm.ui.core.R as CoreR

import kotlin.math.cos
import kotlin.math.sin

class DashBoardView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val trackPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val bitmapPaint: Paint = Paint()

    private var trackColor: Int = Color.parseColor("#FFCFCFCE")
    private var progressColor: Int = Color.parseColor("#FF1C7BDC")

    private var outerRadius: Float = 50f
    private var defaultSize: Int = 40

    private var majorTickLength: Int = 30
    private var minorTickLength: Int = 20

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    private var centerX: Float = 0f
    private var centerY: Float = 0f

    /**
     * Tick endpoints keyed by angle in degrees; each outer map shares its keys with the matching
     * inner map, so onDraw can fetch the inner end of every outer point.
     */
    private val majorOuterPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()
    private val majorInnerPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()

    private val minorOuterPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()
    private val minorInnerPoints: LinkedHashMap<Float, PointF> = LinkedHashMap()

    /**
     * Four major ticks give 90° spacing; a 3° minor step gives minor ticks at 3, 6, … 357, i.e.
     * 119 of them.
     */
    private var majorTickCount: Int = 4
    private var minorAngleStep: Float = 3f

    private var strokeWidth: Float = 4f

    private var indicatorPadding: Float = 20f

    private var indicatorSize: Float = 90f

    private lateinit var indicatorBp: Bitmap

    private val indicatorSrcRect: Rect = Rect()

    private val indicatorDstRect: Rect = Rect()

    init {
        // Tick lengths fall back to raw pixel values (30 and 20) when unset, while the indicator
        // size falls back to a resource dimension.
        val typedArray = context.resources.obtainAttributes(attrs, R.styleable.DashBoardView)
        trackColor = typedArray.getColor(R.styleable.DashBoardView_trackColor, trackColor)
        progressColor = typedArray.getColor(R.styleable.DashBoardView_progressColor, progressColor)
        majorTickLength = typedArray.getDimensionPixelSize(R.styleable.DashBoardView_majorTickLength, 30)
        minorTickLength = typedArray.getDimensionPixelSize(R.styleable.DashBoardView_minorTickLength, 20)
        indicatorSize = typedArray.getDimension(
            R.styleable.DashBoardView_indicatorSize,
            resources.getDimension(CoreR.dimen.dp_30)
        )
        strokeWidth = typedArray.getDimension(R.styleable.DashBoardView_strokeWidth, 4f)
        typedArray.recycle()
        initPaints()
    }

    private fun initPaints() {
        trackPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            color = trackColor
            strokeWidth = this@DashBoardView.strokeWidth
        }

        progressPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            color = progressColor
            strokeWidth = this@DashBoardView.strokeWidth
        }

        bitmapPaint.apply {
            isAntiAlias = true
            isDither = true
        }
        // Decoded at full resolution here; onMeasure replaces it with a copy scaled to
        // indicatorSize.
        indicatorBp = BitmapFactory.decodeResource(resources, R.drawable.ic_dash_board_indicator)
    }

    private var currentAngle: Float = 0f

    /**
     * Degrees, 0 to 360; invalidate() makes onDraw recolor ticks and re-rotate the indicator.
     */
    fun setCurrentAngle(angle: Float) {
        currentAngle = angle
        invalidate()
    }

    // Angle is in degrees, measured clockwise from the top of the dial.
    private fun getPointOnCircle(radius: Float, cirAngle: Float): PointF {
        return PointF().apply {
            // Subtracting 90 moves zero from the +x axis to the top, and since screen y grows
            // downward, angles run clockwise; e.g. 45° gives cos(-45°)=0.707, sin=-0.707, a point
            // up and to the right. The axis cases set exact coordinates, and the +270 branch
            // differs from -90 by a full turn, so it yields the same point.
            val radians = Math.toRadians(cirAngle - 90.0)
            when {
                cirAngle == 0f -> {
                    x = centerX
                    y = centerY - radius
                }
                cirAngle < 90 -> {
                    val radians90 = Math.toRadians(cirAngle + 270.0)
                    x = (centerX + radius * cos(radians90)).toFloat()
                    y = (centerY + radius * sin(radians90)).toFloat()
                }
                cirAngle == 90f -> {
                    x = centerX + radius
                    y = centerY
                }
                cirAngle > 90 && cirAngle < 180 -> {
                    x = (centerX + radius * cos(radians)).toFloat()
                    y = (centerY + radius * sin(radians)).toFloat()
                }
                cirAngle == 180f -> {
                    x = centerX
                    y = centerY + radius
                }
                cirAngle > 180 && cirAngle < 270 -> {
                    x = (centerX + radius * cos(radians)).toFloat()
                    y = (centerY + radius * sin(radians)).toFloat()
                }
                cirAngle == 270f -> {
                    x = centerX - radius
                    y = centerY
                }
                else -> {
                    x = (centerX + radius * cos(radians)).toFloat()
                    y = (centerY + radius * sin(radians)).toFloat()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            for ((k, v) in majorOuterPoints) {
                val i = v
                val j = majorInnerPoints[k]!!
                // A tick is lit once the angle reaches its key; at currentAngle 90, majors 0 and
                // 90 and minors 3 through 90 use progressPaint.
                val paint = if (currentAngle >= k) progressPaint else trackPaint
                drawLine(i.x, i.y, j.x, j.y, paint)
            }
            for ((k, v) in minorOuterPoints) {
                val i = v
                val j = minorInnerPoints[k]!!
                val paint = if (currentAngle >= k) progressPaint else trackPaint
                drawLine(i.x, i.y, j.x, j.y, paint)
            }
            // Rotating about the center turns the upright indicator bitmap to point at
            // currentAngle.
            this.save()
            this.rotate(currentAngle, centerX, centerY)

            this.drawBitmap(indicatorBp, indicatorSrcRect, indicatorDstRect, bitmapPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Without an exact width the view falls back to 50 + majorTickLength, e.g. 80 px with the
        // default length, and height then copies the width.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize
        } else {
            viewWidth = 50 + majorTickLength
        }

        viewHeight = if (heightMode != MeasureSpec.EXACTLY) {
            viewWidth
        } else {
            heightSize
        }
        centerX = viewWidth / 2f
        centerY = viewHeight / 2f
        // Despite the name, this is the major tick spacing: 360 / 4 = 90°.
        val minorStep = 360f / majorTickCount
        val max = Math.min(viewWidth, viewHeight)
        // min() is an Int, so halving truncates; for a 300 px view and stroke 4: outer 150 - 8 =
        // 142, major inner 142 - 30 - 8 = 104, minor inner 142 - 20 - 8 = 114.
        outerRadius = max / 2 - 2f * strokeWidth
        val innerRadius: Float = outerRadius - majorTickLength - 2 * strokeWidth

        val minorInnerR = outerRadius - minorTickLength - 2f * strokeWidth

        // Runs from 0 and stops before 360, giving keys 0, 90, 180 and 270 so the top tick is not
        // duplicated.
        var step = 0f
        do {
            majorOuterPoints[step] = getPointOnCircle(outerRadius, step)
            majorInnerPoints[step] = getPointOnCircle(innerRadius, step)
            step += minorStep
        } while (step < 360)

        // Starts at one minor step, not 0; keys 90, 180 and 270 still land here too, so a shorter
        // minor tick is drawn over those major positions.
        var sMinorStep = minorAngleStep
        do {
            minorOuterPoints[sMinorStep] = getPointOnCircle(outerRadius, sMinorStep)
            minorInnerPoints[sMinorStep] = getPointOnCircle(minorInnerR, sMinorStep)
            sMinorStep += minorAngleStep
        } while (sMinorStep < 360)

        val bpWidth = indicatorBp.width
        val bpHeight = indicatorBp.height

        // Scale the indicator so that its height matches indicatorSize.
        val scale = indicatorSize / bpHeight

        val matrix = Matrix().apply {
            this.setScale(scale, scale)
        }

        indicatorBp =
            Bitmap.createBitmap(indicatorBp, 0, 0, bpWidth, bpHeight, matrix, false)
        indicatorSrcRect.set(0, 0, indicatorBp.width, indicatorBp.height)
        // The bitmap is centered horizontally and its bottom edge sits half its width below the
        // center, so the base of the needle surrounds the rotation point.
        indicatorDstRect.set(
            (centerX - indicatorBp.width / 2).toInt(),
            (centerY - indicatorBp.height + indicatorBp.width / 2).toInt(),
            (centerX + indicatorBp.width / 2).toInt(),
            (centerY + indicatorBp.width / 2).toInt()
        )
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
