package unnamed

import android.content.Context

/**
 * Short ways to the SDK environment for the platform adapters: context, config, sizes.
 */
object AdSdkHolder {
    @JvmStatic
    val context: Context get() = AdSdk.INSTANCE.context

    @JvmStatic
    val isReady: Boolean get() = AdSdk.INSTANCE.isReady

    @JvmStatic
    fun getFabric(): AdSdkConfig = AdSdk.INSTANCE.config

    @JvmStatic
    fun defaultWidth(): Int = screenWidthPx()

    @JvmStatic
    fun defaultHeight(): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidthPx(): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun pxToDp(px: Int): Float = px / context.resources.displayMetrics.density
}
