/*
 * Base fragment typed by its ViewBinding. It inflates the binding in onCreateView and calls
 * initView once the view exists. It reports show and hide events under fragmentAlias() on resume
 * and pause while trackEnable() is true. The loading helpers forward to the hosting BaseActivity,
 * and hindSoftInput hides the keyboard for this fragment's root view.
 */
package com.tencent.mm.ui.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.mm.ui.core.action.ActionTrack

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Reassigned each time the view is created. Reading it before the first onCreateView throws.
     */
    lateinit var binding: VB

    abstract fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun fragmentAlias(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = viewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs every time the view is recreated, for example when the fragment returns from the
        // back stack, so initView must tolerate being called more than once per fragment instance.
        initView()
    }

    /**
     * 是否进行统计
     */
    open fun trackEnable() = true

    override fun onPause() {
        super.onPause()
        if (trackEnable()) {
            // With the alias "feed", onPause records "feed_hide" and onResume records "feed_show".
            ActionTrack.trackPageHide("${fragmentAlias()}_hide")
        }
    }

    override fun onResume() {
        super.onResume()
        if (trackEnable()) {
            ActionTrack.trackPageShow("${fragmentAlias()}_show")
        }
    }

    /**
     * 显示LoadingDialog
     */
    fun showLoadingDialog(hintRes: Int) {
        // requireActivity throws when the fragment is detached. The dismiss helpers read the
        // nullable activity instead and simply do nothing in that case.
        val activity = requireActivity()
        if (activity is BaseActivity) {
            // Uses the activity's manager, so the loading dialog is attached to the activity
            // rather than to this fragment.
            val parentFragmentManager = requireActivity().supportFragmentManager
            activity.showLoadingDialog(hintRes, parentFragmentManager)
        }
    }

    /**
     * 关闭LoadingDialog
     */
    fun dismissLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.dismissLoadingDialog()
        }
    }

    /**
     * 显示LoadingDialog
     */
    fun showLoadingDialog(hintText: String = "") {
        val activity = requireActivity()
        if (activity is BaseActivity) {
            val parentFragmentManager = requireActivity().supportFragmentManager
            activity.showLoadingDialog(hintText, parentFragmentManager)
        }
    }

    /**
     * 显示广告的LoadingDialog
     */
    fun showAdLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.showAdLoadingDialog()
        }
    }

    /**
     * 关闭广告的LoadingDialog
     */
    fun dismissAdLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.dismissAdLoadingDialog()
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hindSoftInput() {
        // The guard skips the call before the first onCreateView, when the root view, and so its
        // window token, is not yet available.
        if (::binding.isInitialized) {
            context?.run {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
