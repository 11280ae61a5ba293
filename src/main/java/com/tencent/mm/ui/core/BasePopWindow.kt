/*
 * Wraps a PopupWindow around a layout inflated from a resource, sized by the constructor's width
 * and height, focusable and closed by outside touches. Callers create it, may call halfTrans to
 * dim the host activity, then show it under an anchor, centered, or at the top. Every show call
 * does nothing while the popup is already showing. This object is the dismiss listener, so
 * onDismiss undoes the dimming however the popup closes. The context is held only weakly, so
 * dimming and restoring skip quietly once the context is gone or is not an Activity.
 */
package com.tencent.mm.ui.core

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference

class BasePopWindow(
    context: Context,
    width: Int,
    heigth: Int,
    @LayoutRes layoutId: Int
):  ValueAnimator.AnimatorUpdateListener,
    PopupWindow.OnDismissListener {

    /**
     * Weak so the popup does not keep the host activity alive; getContext returns null once it is
     * collected.
     */
    private var weakContextRef: WeakReference<Context>

    private var rootView: View
    private var popupWindow: PopupWindow


    init {
        weakContextRef = WeakReference(context)

        // Inflated with no parent, so layout params on the root tag are not applied; the size
        // comes from width and heigth instead.
        rootView = LayoutInflater.from(context).inflate(layoutId, null)
        popupWindow = PopupWindow(rootView, width, heigth)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Registering this object lets onDismiss restore the window alpha on every dismissal path,
        // including outside touches.
        popupWindow.setOnDismissListener(this)
    }

    /**
     * ----------------------- public 方法
     */



    /** 获取上下文 */
    private fun getContext() : Context?{
        return weakContextRef.get()
    }

    /** 关闭弹窗*/
    fun dismiss(){
        popupWindow?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    /** Android 7.0 及以上，高度为 MATCH_PARENT 时修正弹窗高度 */
    fun fixHeight(view: View) {
        if (Build.VERSION.SDK_INT>=24){
            // Runs only while the height is still MATCH_PARENT; once it is replaced by a pixel
            // value, later calls keep that first value even for a different anchor.
            if (popupWindow.height== WindowManager.LayoutParams.MATCH_PARENT){
                val rect= Rect()
                view.getGlobalVisibleRect(rect)
                val dm= view.resources.displayMetrics
                // Fills from the anchor's visible bottom to the screen bottom, e.g. heightPixels
                // 2000 and rect.bottom 300 give a height of 1700.
                popupWindow.height=dm.heightPixels-rect.bottom
            }
        }
    }

    /**-------------------------------- 在指定 view 的下方
     * 显示弹窗
     * （带 xoff/yoff）
     */
    fun showUnder(parent: View, xoff: Int, yoff: Int){
        if (!popupWindow.isShowing){
            // The height is fixed before showAsDropDown because PopupWindow reads its size when it
            // is shown.
            fixHeight(parent)
            popupWindow.showAsDropDown(parent, xoff, yoff)
        }
    }

    /**
     * 显示弹窗
     * （无 xyoff）
     */
    fun showUnder(parent: View){
        if (!popupWindow.isShowing) {
            fixHeight(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    /**-------------------------------- 在窗口中央显示弹窗
     *
     */
    fun showAtCenter(parent: View, xoff: Int, yoff: Int){
        if (!popupWindow.isShowing) {
            // Clears the background before showing; showUnder keeps whatever background is set.
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.CENTER, xoff, yoff)
        }
    }

    /** 显示在顶部（水平居中） */
    fun showAtTop(parent: View, xoff: Int, yoff: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.TOP or Gravity.CENTER_HORIZONTAL, xoff, yoff)
        }
    }

    /** 获取 popupWindow */
    fun getPopWindow(): PopupWindow{
        return popupWindow
    }

    /** 获取 rootView */
    fun getRootView(): View{
        return rootView
    }

    /**
     * 背景半透明
     */
    fun halfTrans(){
        try {
            val activity = getContext() as? Activity
            if (activity != null) {
                val params = activity.window.attributes
                // Alpha 0.4 is paired with FLAG_DIM_BEHIND, and onDismiss resets alpha to 1 and
                // clears the flag, so the two methods must change together.
                params.alpha = 0.4f
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // The attributes must be written back to the window for the new alpha to take
                // effect.
                activity.window.attributes = params
            }
        }catch (e:Exception){

        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
    }

    /** 关闭后恢复背景透明度 */
    override fun onDismiss() {
        try {
            val activity = getContext() as? Activity
            if (activity != null) {
                val params = activity.window.attributes
                params.alpha = 1f
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = params
            }
        }catch (e:Exception){

        }
    }
}
