package com.tencent.mm.ui.core.wallet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.mm.ui.core.AppActivityLifecycleCallback

/**
 * An in-app banner in the style of a WeChat message notification, shown at the top of the current
 * page for a few seconds. A tap hides it and calls the click callback.
 */
object WxRedWalletNotification {

    private const val SHOW_TIME_MS = 5000L

    fun start(icon: Int, smallIcon: Int, title: Int, content: Int, onClick: ((View) -> Unit)?) {
        val activity = AppActivityLifecycleCallback.SINGLETON.getCurrentActivity() ?: return
        val decor = activity.window.decorView as? ViewGroup ?: return
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0xF2FFFFFF.toInt())
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ImageView(activity).apply { setImageResource(icon) })
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, 0, 0, 0)
                addView(TextView(activity).apply { setText(title) })
                addView(TextView(activity).apply { setText(content) })
            })
            if (smallIcon != 0) {
                addView(ImageView(activity).apply { setImageResource(smallIcon) })
            }
        }
        banner.setOnClickListener {
            decor.removeView(banner)
            onClick?.invoke(it)
        }
        decor.addView(banner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        banner.postDelayed({ decor.removeView(banner) }, SHOW_TIME_MS)
    }
}
