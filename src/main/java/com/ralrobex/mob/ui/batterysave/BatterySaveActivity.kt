/*
 * Runs a battery-saving screen in three stages inside one fragment container. While the activity
 * opens, a rotating circle and a frame animation play. When the rotation ends, the shared
 * ProcessListViewModel starts its process scan and a ProcessListFragment is shown. A
 * "key_process_list_btn_click" event from that list makes the view model clean and swaps in
 * BatterySaveFragment, which later opens the finish page and closes this activity. The back key
 * works only during the list stage, tracked by backBlocked.
 */
package com.ralrobex.mob.ui.batterysave

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle

import com.b.w.mob.ui.cleancore.R.string
import com.tencent.mm.ui.core.statusbar.StatusBarUtils

import unnamed.ActivityBatterySaveBinding
import unnamed.CleanBaseActivity
import unnamed.CleanFinishNavigator
import unnamed.EventBus
import unnamed.ViewModelLookup.of
import unnamed.createRotateAnimator

class BatterySaveActivity : CleanBaseActivity() {
    /**
     * Built on first access through the overridden binding property, so views exist before
     * initView touches them.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBatterySaveBinding.inflate(layoutInflater)
    }

    // While true, the back key is ignored
    private var backBlocked = true

    /**
     * Assigned in initView after the event observer is registered; the observer reads it only when
     * an event arrives.
     */
    lateinit var mViewModel: ProcessListViewModel

    /**
     * The same value is passed by BatterySaveFragment as the source page id when it opens the
     * finish page.
     */
    override fun getPageId(): Int {
        return 3200
    }

    override fun activityAlias(): String {
        return "battery_save"
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, false)
        startIconAnimation()

        // The list button moves the flow forward: the selected apps are cleaned first, then the
        // animated fragment replaces the list and blocks back again.
        EventBus.with("key_process_list_btn_click", Int::class.java)
            .observe(this) {
                mViewModel.clean()
                showBatterySaveFragment()
            }

        mViewModel = of(this, ProcessListViewModel::class.java)
    }

    private fun showBatterySaveFragment() {
        backBlocked = true
        reportPageShow()
        val fragment = BatterySaveFragment()
        fragment.transactionType = transactionType
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    override val binding: ActivityBatterySaveBinding
        get() = bindingLazy.value

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    private fun reportPageShow() {
        CleanFinishNavigator.notifyFeedCleaned("b_s")
    }

    private fun startIconAnimation() {
        // The end of this rotation is what triggers the scan and the list page; nothing else calls
        // showBatterySavedPage.
        val animator = createRotateAnimator(binding.ivBatterySavingCircle, 2)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showBatterySavedPage()
            }
        })
        animator.start()

        val animationDrawable = binding.ivBatteryAnimation.drawable as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Unblocks back, stops the frame animation and starts the scan; the list fragment reads the
     * view model's LiveData, which fills once the scan finishes.
     */
    private fun showBatterySavedPage() {
        backBlocked = false
        val animationDrawable = binding.ivBatteryAnimation.drawable as AnimationDrawable
        animationDrawable.stop()

        mViewModel.saveBattery()

        val args = Bundle()
        args.putInt(ProcessListFragment.titleKey, string.batterySaveTitle)
        args.putString(ProcessListFragment.btnKey2, "一键省电")
        val fragment = ProcessListFragment()
        fragment.arguments = args
        fragment.transactionType = transactionType
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Swallows back presses during the opening animation and the final fragment, so neither stage
     * can be left part way.
     */
    override fun onBackPressed() {
        if (!backBlocked) super.onBackPressed()
    }
}
