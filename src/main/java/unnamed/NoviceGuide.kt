package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A first-use guide over an activity: the screen is dimmed except for a round hole over the target view, the
 * guide's pages sit just below the target (moved by the offsets), and a tap anywhere closes it.
 */
class NoviceGuide {

    interface Listener {
        fun onShown()

        fun onDismiss()
    }

    private var target: View? = null
    private var radius = 0
    private var offsetX = 0
    private var offsetY = 0
    private var showArrow = false
    private var listener: Listener? = null
    private var pages: List<View> = emptyList()

    fun target(view: View?): NoviceGuide = apply { target = view }

    /** Radius of the hole over the target, in pixels. */
    fun radius(radius: Int): NoviceGuide = apply { this.radius = radius }

    fun offsetX(offsetX: Int): NoviceGuide = apply { this.offsetX = offsetX }

    fun offsetY(offsetY: Int): NoviceGuide = apply { this.offsetY = offsetY }

    /** The pages' own art carries the arrow; kept for the callers that ask for it. */
    fun showArrow(showArrow: Boolean): NoviceGuide = apply { this.showArrow = showArrow }

    fun listener(listener: Listener): NoviceGuide = apply { this.listener = listener }

    /** The views shown below the target, top to bottom. */
    fun pages(pages: List<View>): NoviceGuide = apply { this.pages = pages }

    fun build(): NoviceGuide = this

    fun show(activity: Activity) {
        val content: ViewGroup = activity.findViewById(android.R.id.content) ?: return
        val overlay = Overlay(activity)
        pages.forEach { overlay.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        overlay.setOnClickListener {
            content.removeView(overlay)
            listener?.onDismiss()
        }
        content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        listener?.onShown()
    }

    private inner class Overlay(context: Context) : FrameLayout(context) {
        private val dimPaint = Paint().apply { color = Color.parseColor("#B3000000") }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val targetCenter = IntArray(2)
        private var targetBottom = 0
        private var targetLeft = 0

        init {
            setWillNotDraw(false)
            isClickable = true
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        private fun measureTarget() {
            val view = target ?: return
            val own = IntArray(2)
            val at = IntArray(2)
            getLocationInWindow(own)
            view.getLocationInWindow(at)
            targetLeft = at[0] - own[0]
            targetBottom = at[1] - own[1] + view.height
            targetCenter[0] = targetLeft + view.width / 2
            targetCenter[1] = at[1] - own[1] + view.height / 2
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            measureTarget()
            var y = targetBottom + offsetY
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val x = (targetLeft + offsetX).coerceIn(0, (width - child.measuredWidth).coerceAtLeast(0))
                child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
                y += child.measuredHeight
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            if (target != null) {
                canvas.drawCircle(targetCenter[0].toFloat(), targetCenter[1].toFloat(), radius.toFloat(), clearPaint)
            }
        }
    }
}
