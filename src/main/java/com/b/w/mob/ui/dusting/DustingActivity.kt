/*
 * Hosts the dusting screen, where the user first picks speaker or headphone mode with two buttons.
 * Picking a mode hides both buttons and places a DustingFragment in the content frame. The
 * activity keeps that fragment in a field so the back key and the exit dialog can query and stop
 * it. Until a mode is picked the field is null, so back behaves normally.
 */
package com.b.w.mob.ui.dusting

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import unnamed.DustingLayoutBinding
import unnamed.CleanBaseActivity
import unnamed.DustingFragment
import unnamed.ExitConfirmDialog
import unnamed.RomUtils

class DustingActivity : CleanBaseActivity() {

    /**
     * Inflated once, on first access, under a lock; every read of binding goes through this
     * delegate.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DustingLayoutBinding.inflate(layoutInflater)
    }
    override val binding: DustingLayoutBinding by bindingLazy

    override fun getPageId(): Int = 3400

    override fun activityAlias(): String = "dusting"

    private var dustingFragment: DustingFragment? = null

    override fun initView() {
        binding.titleBar.setWhiteMode()
        binding.titleBar.setBackgroundTransparent()
        // On MIUI the headphone button is hidden, which leaves speaker mode as the only choice.
        if (RomUtils.isMiui()) {
            binding.primaryButton.visibility = View.GONE
        }
        binding.secondaryButton.setOnClickListener {
            ActionTrack.trackClick("dusting_speaker")
            switchMode(false)
        }
        binding.primaryButton.setOnClickListener {
            ActionTrack.trackClick("dusting_head_phone")
            switchMode(true)
        }
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, true)
    }

    /**
     * Each call builds a new fragment with the mode flag in its arguments and points the field at
     * it; replace leaves only that fragment in the content frame.
     */
    fun switchMode(isHeadphoneMode: Boolean) {
        binding.titleBar.setDefMode()
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.visibility = View.GONE
        binding.contentFrame.visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putBoolean("INTENT_IS_HEADPHONE_MODE", isHeadphoneMode)
        }
        dustingFragment = DustingFragment().also {
            it.arguments = bundle
            it.setViewId(R.id.dustingIdRes6)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, dustingFragment!!)
            .commit()
    }

    // Asks for confirmation before leaving while dusting is still running
    override fun onBackPressed() {
        if (dustingFragment != null) {
            // The dialog is shown unless isDusting reports false.
            if (dustingFragment!!.isDusting() != false) {
                showExitDialog()
                return
            }
        }
        super.onBackPressed()
    }

    fun showExitDialog() {
        val fragment = ExitConfirmDialog()
        fragment.setOnDialogDismissListener1(object : OnDialogDismissListener {
            override fun onDialogDismiss(activity: Activity?) {
                // Stops the fragment's dusting if a fragment exists, then closes the activity.
                dustingFragment?.stopDusting()
                finish()
            }
        })
        fragment.show(supportFragmentManager, "\u6b63\u5728\u6e05\u7070\uff0c\u771f\u7684\u8981\u9000\u51fa\u5417\uff1f")
    }
}
