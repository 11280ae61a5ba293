package com.tencent.mm.ui.core.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Header background: a rectangle of [color] whose bottom edge bows down in an arc; the straight
 * sides end [arcHeight] pixels above the bottom and the arc's lowest point touches it.
 */
class ArcRectDrawable(color: Int, private val arcHeight: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val sideBottom = (b.bottom - arcHeight).toFloat().coerceAtLeast(b.top.toFloat())
        path.reset()
        path.moveTo(b.left.toFloat(), b.top.toFloat())
        path.lineTo(b.right.toFloat(), b.top.toFloat())
        path.lineTo(b.right.toFloat(), sideBottom)
        // The control point sits an arc height below the bottom, so the curve peaks halfway, at
        // the bottom edge itself.
        path.quadTo(b.exactCenterX(), (b.bottom + arcHeight).toFloat(), b.left.toFloat(), sideBottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
