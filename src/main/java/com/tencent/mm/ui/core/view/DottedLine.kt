/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. Dash
 * length, gap, thickness and color come from XML attributes, which each constructor reads once.
 * The Paint is built lazily on the first onDraw from the field values present at that moment.
 */
package com.tencent.mm.ui.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tencent.mm.ui.core.R

//虚线
class DottedLine : View {

    constructor(context: Context) : super(context) {
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initResources(context, attrs)
    }

    var dashGap = 0
    var dashLength = 0
    var dashThickness = 0
    var paintColor = 0

    var ORIENTATION_HORIZONTAL = 0
    var ORIENTATION_VERTICAL = 1
    /**
     * 0 draws a horizontal line and 1 a vertical one; any other value also takes the vertical
     * branch in onDraw.
     */
    var orientation = 0 //0-horizontal, 1-vertical

    /**
     * Without attrs, as in code construction, nothing is read and every field keeps 0. When an
     * attribute is missing, the defaults are a 5px gap, a 5px dash, a 3px thickness, black, and
     * horizontal.
     */
    private fun initResources(context: Context?, attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray =
                context?.obtainStyledAttributes(attrs, R.styleable.DottedLine)
            if (typedArray != null) {
                dashGap = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dashGap, 5)
                dashLength = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dashLength, 5)
                dashThickness = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dashThickness, 3)
                paintColor = typedArray.getColor(
                    R.styleable.DottedLine_dotted_line_color,
                    Color.BLACK
                )
                orientation = typedArray.getInt(
                    R.styleable.DottedLine_dotted_orientation,
                    ORIENTATION_HORIZONTAL
                )
                typedArray.recycle()
            }
        }
    }

    // Paint object for drawing in onDraw
    private val paint: Paint by lazy {
        // The Paint is created only once, so changing dashGap, dashLength, dashThickness or
        // paintColor after the first draw does not change how the line looks.
        Paint().apply {
            isAntiAlias = true
            color = paintColor
            style = Paint.Style.STROKE
            strokeWidth = dashThickness.toFloat()
            // The intervals {dash, gap} repeat along the stroke; with 5 and 5, each 10px segment
            // is 5px drawn and then 5px blank.
            pathEffect = DashPathEffect(
                floatArrayOf(dashLength.toFloat(), dashGap.toFloat()),
                0f
            )
        }
    }

    public override fun onDraw(canvas: Canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // Centering the stroke at half the height keeps it inside the view; a 3px stroke on a
            // 9px-high view covers y 3 to 6.
            val center = height * 0.5f
            canvas.drawLine(0f, center, width.toFloat(), center, paint)
        } else {
            val center = width * 0.5f
            canvas.drawLine(center, 0f, center, height.toFloat(), paint)
        }
    }
}
