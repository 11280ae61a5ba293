package com.tencent.mm.ui.core.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers: a translucent (drawn-under) status bar, a solid colour, light or dark icons, and
 * the status bar height that screens pad their top with.
 */
object StatusBarUtils {

    /** Draws the activity under a transparent status bar; [lightMode] gives dark icons. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity?, lightMode: Boolean) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (lightMode) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Same as [setTranslucentStatus]; the code uses this name for full-screen pages. */
    @JvmStatic
    fun setFullScreenLightStatusBar(activity: Activity?, lightMode: Boolean) {
        setTranslucentStatus(activity, lightMode)
    }

    /** A solid status bar [color] with the content below it; [lightMode] gives dark icons. */
    @JvmStatic
    fun setColor(activity: Activity?, color: Int, lightMode: Boolean) {
        setColor(activity, color, 255, lightMode)
    }

    @JvmStatic
    fun setColor(activity: Activity?, color: Int, alpha: Int, lightMode: Boolean) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        window.decorView.systemUiVisibility =
            if (lightMode) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

    /** A solid status bar [color], icons left as they are. */
    @JvmStatic
    fun setColorNoTranslucent(activity: Activity?, color: Int) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity?, fitSystemWindows: Boolean) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.getChildAt(0)?.fitsSystemWindows = fitSystemWindows
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
