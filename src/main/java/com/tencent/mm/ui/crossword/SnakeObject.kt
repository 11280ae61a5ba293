package com.tencent.mm.ui.crossword

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * One bright stroke running clockwise round the key cell's border, a quarter of the border long.
 * It starts on the edge its direction names (1001 top, 1002 right, 1003 bottom, 1004 left), at
 * the x given for the top and bottom edges, and moves on at each draw.
 */
class SnakeObject {
    private var currentXStart = 0f
    private var currentDirection = DIRECTION_TOP
    private var snakeWidth = 0f
    private var radius = 0f
    // Distance along the border from the top-left corner; placed at the first draw.
    private var offset = -1f
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.parseColor("#FFE36E")
    }

    fun setCurrentXStart(x: Float) {
        currentXStart = x
    }

    fun setCurrentDirection(direction: Int) {
        currentDirection = direction
    }

    fun setSnakeWidth(width: Float) {
        snakeWidth = width
        paint.strokeWidth = width
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun draw(canvas: Canvas) {
        val inset = snakeWidth / 2
        val w = canvas.width - 2 * inset
        val h = canvas.height - 2 * inset
        val perimeter = 2 * (w + h)
        if (perimeter <= 0f) return
        if (offset < 0) {
            offset = when (currentDirection) {
                DIRECTION_RIGHT -> w
                DIRECTION_BOTTOM -> w + h + (w - (currentXStart - inset)).coerceIn(0f, w)
                DIRECTION_LEFT -> 2 * w + h
                else -> (currentXStart - inset).coerceIn(0f, w)
            }
        }
        val end = offset
        val start = end - perimeter / 4
        val path = Path()
        point(start, w, h, perimeter, inset).let { path.moveTo(it.first, it.second) }
        listOf(0f, w, w + h, 2 * w + h).flatMap { listOf(it - perimeter, it, it + perimeter) }
            .filter { it > start && it < end }.sorted()
            .forEach { corner -> point(corner, w, h, perimeter, inset).let { path.lineTo(it.first, it.second) } }
        point(end, w, h, perimeter, inset).let { path.lineTo(it.first, it.second) }
        canvas.drawPath(path, paint)
        // A lap takes about two seconds at one draw every 16 ms.
        offset = (offset + perimeter / 120) % perimeter
    }

    private fun point(distance: Float, w: Float, h: Float, perimeter: Float, inset: Float): Pair<Float, Float> {
        val d = ((distance % perimeter) + perimeter) % perimeter
        return when {
            d < w -> Pair(inset + d, inset)
            d < w + h -> Pair(inset + w, inset + d - w)
            d < 2 * w + h -> Pair(inset + w - (d - w - h), inset + h)
            else -> Pair(inset, inset + h - (d - 2 * w - h))
        }
    }

    companion object {
        const val DIRECTION_TOP = 1001
        const val DIRECTION_RIGHT = 1002
        const val DIRECTION_BOTTOM = 1003
        const val DIRECTION_LEFT = 1004
    }
}
