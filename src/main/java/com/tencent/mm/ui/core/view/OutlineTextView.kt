/*
 * Gives TextView text an outline by drawing it twice: a filled pass in the normal text colors,
 * then a stroked pass in the outline color on top. Outline color, width and fake bold come from
 * attributes or the setters. A width of 0 skips the outline and draws once. During the two passes,
 * invalidate calls are dropped, so swapping the text color does not schedule another draw.
 */
package com.tencent.mm.ui.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.mm.ui.core.R

@SuppressLint("RestrictedApi")
class OutlineTextView : AppCompatTextView {

    private var strokeColor = 0
    private var strokeWidth = 0f
    /**
     * This stays 0, so without an outlineWidth attribute or a setter call the outline is off.
     */
    private var defaultStrokeWidth = 0f
    private var isDrawing = false
    private var fakeBold: Boolean = false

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

    private fun initResources(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            // A missing outline color falls back to currentTextColor, which here already holds the
            // color the superclass constructor read from attrs.
            val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.outlineAttrs)
            strokeColor =
                typedArray.getColor(R.styleable.outlineAttrs_outlineColor, currentTextColor)
            strokeWidth =
                typedArray.getDimension(R.styleable.outlineAttrs_outlineWidth, defaultStrokeWidth)
            fakeBold = typedArray.getBoolean(R.styleable.outlineAttrs_fakeBold, false)
            typedArray.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        setStrokeWidth(strokeWidth)
    }

    override fun invalidate() {
        if (isDrawing) return
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            isDrawing = true
            val paint = paint
            paint.style = Paint.Style.FILL
            // Fake bold is set only on the outlined path.
            paint.isFakeBoldText = fakeBold
            super.onDraw(canvas)
            // Saving the whole ColorStateList, not just the current color, lets the later restore
            // keep state-dependent text colors.
            val currentColors = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // setTextColor would normally request a redraw; isDrawing turns that into a no-op, so
            // onDraw does not trigger itself.
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(currentColors)
            isDrawing = false
        } else {
            super.onDraw(canvas)
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    /**
     * Converts the width from the given unit to pixels; for example, a dp unit with 2f at density
     * 3 gives 6px. Like the other setters, this only updates the field, which the next draw uses.
     */
    fun setStrokeWidth(unit: Int, width: Float) {
        this.strokeWidth =
            TypedValue.applyDimension(unit, width, context.resources.displayMetrics)
    }
}
