/*
 * Bottom action button whose background is a ShimmerDrawable. The drawable's state color follows
 * the button: state 1 when enabled or after a touch ends, 2 while a touch is in progress, and 3
 * when disabled. startAnimation starts the shimmer. Disabling the button, or hiding it while the
 * shimmer runs, stops the shimmer. Text is set to white at 18sp.
 */
package com.b.w.mob.ui.cleancore.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import unnamed.ShimmerDrawable

class CleanCommonBottomBtn(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    var loadingDrawable = ShimmerDrawable()

    fun startAnimation(){
        loadingDrawable.start()
    }

    init {
        setupAppearance()
    }
    fun setupAppearance() {
        background = loadingDrawable
        // The initial state comes from the current enabled flag, because setEnabled may already
        // have run before the drawable became the background.
        loadingDrawable.setStateColor(if (isEnabled) 1 else 3)

        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled button leaves the state alone. Any action other than UP or CANCEL, such as
        // DOWN or MOVE, sets state 2. A null event also lands in the else branch, because its
        // action compares unequal to both.
        if (isEnabled) {
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                loadingDrawable.setStateColor(1)
            } else {
                loadingDrawable.setStateColor(2)
            }
        }
        // Super still runs, so normal click handling happens after the color change.
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // May be called from the super constructor before the drawable exists
        val drawable = loadingDrawable ?: return

        if (enabled) {
            drawable.setStateColor(1)
        } else {
            drawable.setStateColor(3)
            // Disabling stops the shimmer, but enabling does not restart it, so startAnimation
            // must be called again.
            loadingDrawable.stop()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // May be called from the super constructor before the drawable exists
        val drawable = loadingDrawable ?: return
        // Only a running shimmer is affected. Becoming VISIBLE keeps it running, while GONE or
        // INVISIBLE stops it, and showing the button again later does not restart it.
        if (drawable.isRunning) {
            if (visibility == VISIBLE) {
                return
            }
            if (visibility == GONE || visibility == INVISIBLE) {
                loadingDrawable.stop()
            }
        }
    }


}
