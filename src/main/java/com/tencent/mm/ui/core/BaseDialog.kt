/*
 * Base DialogFragment that is typed by its ViewBinding. onCreateView inflates and stores the
 * binding through viewBinding(). onViewCreated styles the dialog window from the overridable
 * getters and then calls initView. Resume and pause report show and hide events under
 * dialogAlias(). The loading helpers forward to the hosting BaseActivity and do nothing when the
 * host is any other activity. show, showNow and the dismiss overrides are guarded by isAdded, so
 * repeated calls do not add or dismiss the same fragment twice.
 */
package com.tencent.mm.ui.core

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.tencent.mm.ui.core.action.ActionTrack

/**
 * DialogFragment基类，所有DialogFragment都继承此Dialog
 *
 */

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws, so callers that may run before the view
     * exists should check isBindInitialized() first.
     */
    lateinit var binding: VB

    /**
     * 创建ViewBinding
     */
    abstract fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化View
     */
    abstract fun initView()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = viewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When dialog or its window is null, all window styling is skipped, but initView still
        // runs.
        dialog?.window?.run {
            // With the defaults, MATCH_PARENT by WRAP_CONTENT, the dialog is a full-width, centred
            // strip sized to its content.
            setLayout(getWindowWidth(), getWindowHeight())
            setGravity(getWindowGravity())
            setDimAmount(getDimAmount())
            // A value of 0 means no custom animation resource, so the window keeps its default
            // animations.
            if (getAnim() != 0) {
                setWindowAnimations(getAnim())
            }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A transparent background lets the layout's own background and shape show instead of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    /**
     * 是否可以点击外部关闭
     */
    open fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        // Does nothing when the dialog has not been created yet.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    /**
     * 重写Dialog的宽
     */
    open fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 重写Dialog的高
     */
    open fun getWindowHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 重写Dialog的重心
     */
    open fun getWindowGravity() = Gravity.CENTER

    /**
     * Dialog背景的深色
     */
    open fun getDimAmount(): Float = 0.5f

    /**
     * 弹窗动画
     */
    open fun getAnim(): Int = 0

    /**
     * dialog别名，用法统计
     */
    abstract fun dialogAlias(): String

    /**
     * 是否进行统计
     */
    open fun trackEnable() = true


    override fun onResume() {
        super.onResume()
        if (trackEnable()) {
            // With the alias "share", onResume records "share_show" and onPause records
            // "share_hide".
            ActionTrack.trackPageShow(dialogAlias() + "_show")
        }
    }

    override fun onPause() {
        super.onPause()
        if (trackEnable()) {
            ActionTrack.trackPageHide(dialogAlias() + "_hide")
        }
    }

    /**
     * 在Dialog消失时回调
     *
     * @param dialog Dialog
     */
    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity may be null if the dismiss happens after this fragment is detached, so
        // listeners receive a nullable value.
        onDialogDismissListener?.onDialogDismiss(activity = activity)
    }

    /**
     * Dialog消失回调接口
     */
    var onDialogDismissListener: OnDialogDismissListener? = null

    /**
     * 显示LoadingDialog
     */
    fun showLoadingDialog(hintRes: Int) {
        // The loading dialog goes into the activity's fragment manager rather than this dialog's
        // child manager, so it is attached to the activity.
        val activity = activity
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.showLoadingDialog(hintRes, requireActivity().supportFragmentManager)
        }
    }

    fun showLoadingDialog(hintText: String = "") {
        val activity = activity
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.showLoadingDialog(hintText, requireActivity().supportFragmentManager)
        }
    }

    /**
     * 显示广告的LoadingDialog
     */
    fun showAdLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.showAdLoadingDialog()
        }
    }

    /**
     * 关闭LoadingDialog
     */
    fun dismissLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.dismissLoadingDialog()
        }
    }

    /**
     * 关闭广告的LoadingDialog
     */
    fun dismissAdLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.dismissAdLoadingDialog()
        }
    }

    fun isBindInitialized(): Boolean {
        return ::binding.isInitialized
    }

    fun setOnDialogDismissListener1(listener: OnDialogDismissListener?) {
        // Has the same effect as assigning onDialogDismissListener directly.
        onDialogDismissListener = listener
    }

    override fun dismiss() {
        // Turns dismiss into a no-op when the fragment is not attached, for example on a second
        // dismiss call.
        if (isAdded) super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    /**
     * 避免重复添加，并忽略提交时的异常
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // isRemoving covers a fragment that is still being torn down, so a show call during
            // that time is ignored.
            if (isAdded || isVisible || isRemoving) {
                // 不要重复添加
            } else {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                // Allowing state loss lets the dialog be shown after onSaveInstanceState. The
                // surrounding catch swallows any other exception, so a failed show produces no
                // error for the caller.
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isAdded || isVisible || isRemoving) {
            // 不要重复添加
        } else {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // The commit runs synchronously, so the fragment is added by the time this returns.
            // Unlike show, exceptions here reach the caller.
            transaction.commitNowAllowingStateLoss()
        }
    }

}
