/*
 * Draws the key cell's background: a bitmap, an inset filled rounded rectangle, and two
 * SnakeObject instances drawn on top. While the drawable is started, each draw posts a delayed
 * message to mHandler, whose handling invalidates the drawable, so drawing repeats about every 16
 * ms until stop clears the flag. The snakes are created lazily on the first draw, because the
 * second one's start position depends on the canvas width.
 */
package com.tencent.mm.ui.crossword

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

/**
 *   Animated background drawable of the key cell.
 */
class SnakeDrawable(val context: Context) : Drawable(), Animatable {
    /**
     * Read by draw to decide whether to schedule the next frame. stop only clears it, so at most
     * one already posted frame still follows.
     */
    private var start = false
    private val mBgPaint = Paint()
    private val interval = 16
    private var radius: Float = context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_8)
    private var snakeWidth: Float = context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_3)
    private val snakeList = mutableListOf<SnakeObject>()

    init {
        mBgPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#9E6A50")
        }
    }

    /**
     * Built with the no-argument Handler, so messages are handled on the looper of the thread that
     * constructs the drawable. Any message simply triggers a redraw.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    /**
     * Runs once, on the first draw, while snakeList is empty. item1 keeps the SnakeObject defaults
     * apart from its width and radius.
     */
    private fun initData(canvas: Canvas) {
        snakeWidth = context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_3)
        radius = context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_8)
        val item1 = SnakeObject().apply {
            setSnakeWidth(this@SnakeDrawable.snakeWidth)
            setRadius(this@SnakeDrawable.radius)
        }
        snakeList.add(item1)


        val item2 = SnakeObject().apply {
            // Starts snakeWidth plus radius in from the right edge.
            setCurrentXStart(canvas.width.toFloat() - this@SnakeDrawable.snakeWidth - this@SnakeDrawable.radius)
            setCurrentDirection(1003)
            setSnakeWidth(this@SnakeDrawable.snakeWidth)
            setRadius(this@SnakeDrawable.radius)
        }
        snakeList.add(item2)
    }

    override fun draw(canvas: Canvas) {
        val rf = RectF(
            snakeWidth,
            snakeWidth,
            canvas.width.toFloat() - snakeWidth,
            canvas.height.toFloat() - snakeWidth
        )

        val rect = Rect(0 , 0 , canvas.width , canvas.height)
        // Using the same rect as both source and target copies the bitmap's top-left region, at
        // canvas size, without scaling.
        val bitmap = (context.resources.getDrawable(R.drawable.bg_crossword_word, null) as BitmapDrawable).bitmap
        canvas.drawBitmap(bitmap ,rect , rect ,Paint())
        canvas.drawRoundRect(rf, radius, radius, mBgPaint)
        if (snakeList.isEmpty()) {
            initData(canvas)
        }
        for (snake in snakeList) {
            snake.draw(canvas)
        }
        if (start) {
            mHandler.sendEmptyMessageDelayed(0, interval.toLong())
        }
    }

    /**
     * Alpha and color filters are ignored.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        start = true
        invalidateSelf()
    }

    override fun stop() {
        start = false
    }

    override fun isRunning(): Boolean {
        return start
    }
}
