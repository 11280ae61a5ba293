package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Builds a guide popup over an activity: the screen is masked except a rounded hole over the anchor view, the
 * placement's view sits beside the hole (PopupWindowParams), and a tap anywhere closes it.
 */
class PopupBuilder {

    interface Listener {
        fun onShown()

        fun onDismiss()
    }

    private var anchor: View? = null
    private var maskAlpha = 150
    private var corner = 0
    private var padding = 0
    private var listener: Listener? = null
    private val placements = mutableListOf<PopupPlacement>()

    fun setAnchor(view: View): PopupBuilder = apply { anchor = view }

    /** The mask's alpha, 0 (clear) to 255 (opaque black). */
    fun setWidth(alpha: Int): PopupBuilder = apply { maskAlpha = alpha.coerceIn(0, 255) }

    /** The hole's corner radius, in dp. */
    fun setHeight(corner: Int): PopupBuilder = apply { this.corner = corner }

    /** How far the hole reaches beyond the anchor on each side, in dp. */
    fun setSpacing(padding: Int): PopupBuilder = apply { this.padding = padding }

    fun setListener(listener: Listener): PopupBuilder = apply { this.listener = listener }

    fun setPlacement(placement: PopupPlacement): PopupBuilder = apply { placements.add(placement) }

    fun build(): Popup = Popup()

    inner class Popup {
        fun show(activity: Activity) {
            val content: ViewGroup = activity.findViewById(android.R.id.content) ?: return
            val mask = Mask(activity)
            val inflater = LayoutInflater.from(activity)
            placements.forEach { mask.addView(PopupUtils.inflatePopupView(inflater, it)) }
            mask.setOnClickListener {
                content.removeView(mask)
                listener?.onDismiss()
            }
            content.addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            listener?.onShown()
        }
    }

    private inner class Mask(context: Context) : ViewGroup(context) {
        private val density = context.resources.displayMetrics.density
        private val maskPaint = Paint().apply { color = Color.argb(maskAlpha, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val hole = RectF()

        init {
            setWillNotDraw(false)
            isClickable = true
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
            measureChildren(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
            )
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val own = IntArray(2)
            getLocationInWindow(own)
            val bounds = anchor?.let { PopupUtils.getViewBounds(it, own[0], own[1]) } ?: Rect()
            val pad = padding * density
            hole.set(bounds.left - pad, bounds.top - pad, bounds.right + pad, bounds.bottom + pad)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val lp = child.layoutParams as? PopupWindowParams.LayoutParams ?: continue
                val w = child.measuredWidth
                val h = child.measuredHeight
                var x = when (lp.anchor) {
                    PopupWindowParams.ANCHOR_LEFT -> hole.left - w
                    PopupWindowParams.ANCHOR_RIGHT -> hole.right
                    else -> when (lp.fitPosition) {
                        PopupWindowParams.FIT_START -> hole.left
                        PopupWindowParams.FIT_END -> hole.right - w
                        else -> hole.centerX() - w / 2f
                    }
                }
                var y = when (lp.anchor) {
                    PopupWindowParams.ANCHOR_TOP -> hole.top - h
                    PopupWindowParams.ANCHOR_BOTTOM -> hole.bottom
                    else -> when (lp.fitPosition) {
                        PopupWindowParams.FIT_START -> hole.top
                        PopupWindowParams.FIT_END -> hole.bottom - h
                        else -> hole.centerY() - h / 2f
                    }
                }
                x += lp.xOffset * density
                y += lp.yOffset * density
                child.layout(x.toInt(), y.toInt(), x.toInt() + w, y.toInt() + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            if (anchor != null) {
                canvas.drawRoundRect(hole, corner * density, corner * density, clearPaint)
            }
        }
    }
}
