/*
 * Cooling screen that reads the battery temperature once, shows a cooling result fragment, and
 * switches to an app-list detail fragment in response to event bus messages. The battery receiver
 * unregisters itself after its first delivery, and receiverUnregistered stops onDestroy from
 * unregistering it a second time. temperature must be set before showResultFragment runs, because
 * that method copies it into the fragment arguments. resultShowing gates back navigation: while it
 * is true, back is ignored; otherwise back pops the detail fragment or falls through to the
 * default behavior.
 */
package com.b.w.mob.ui.cooldown

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import unnamed.ActivityCoolingBinding
import unnamed.BackgroundRunner
import unnamed.BaseBindingFragment
import unnamed.CleanFinishNavigator
import unnamed.CoolDownAppListFragment
import unnamed.CoolDownResultFragment
import unnamed.EventBus
import unnamed.PageActivity
import unnamed.PhoneCoolFragment
import unnamed.Logger as Writer

class CoolingActivity : PageActivity() {

    /**
     * Starts true. showResultFragment sets it back to true, and showDetailFragment clears it.
     */
    private var resultShowing: Boolean = true

    /**
     * Clean result fragment
     */
    var rootFragment: CoolDownResultFragment? = null

    /**
     * Clean detail fragment
     */
    var detailFragment: CoolDownAppListFragment? = null

    /**
     * Latest displaying fragment
     */
    var currentFragment: BaseBindingFragment<*>? = null

    override val binding: ActivityCoolingBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCoolingBinding.inflate(layoutInflater)
    }

    /**
     * Set once the receiver is unregistered, by either onReceive or onDestroy, so
     * unregisterReceiver runs at most once.
     */
    var receiverUnregistered = false

    var temperature = 0f

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            unregisterReceiver(this)
            receiverUnregistered = true
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and dividing by 1 keeps the raw
            // value, so a reading of 325 stays 325f here.
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 1.toFloat()
            Writer.d("temperature --> get :  $temperature")
            // Non-positive readings, including a missing extra that defaults to 0, are replaced
            // with a random whole number from 25 to 35, and the final log is skipped.
            if (temperature <= 0) { // random
                temperature = (25..35).random().toFloat()
                Writer.d("temperature --> random :  $temperature")
                return
            } else if (temperature > 100) { // first two digits, then the last digit as decimal
                // Worked example: 325f becomes "325", then "32" + "." + "5", giving 32.5. A
                // four-digit value such as 1234 keeps its first two digits and its last digit,
                // giving 12.4.
                temperature.toInt().toString().let {
                    temperature = (it.substring(0, 2) + "." + it[it.length - 1]).toFloat()
                }

            }
            Writer.d("temperature --> final :  $temperature")
        }
    }

    override fun getPageId() = 1200

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the latest intent
        // immediately. Passing that intent to onReceive sets temperature synchronously before
        // showResultFragment reads it, unless a delivery has already unregistered the receiver.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { if (!receiverUnregistered) batteryReceiver.onReceive(this, it) }
        showResultFragment()


        // All three channels route to companion handlers that ignore the payload. A detail click
        // opens the app list, while the result and app-list buttons both show a new result
        // fragment.
        EventBus.channel("key_cooling_result_detail_click")
            .observe(this) { onResultDetailClick(this, it) }

        EventBus.channel("key_cooling_result_btn_click")
            .observe(this) { onResultButtonClick(this, it) }

        EventBus.channel("key_cooling_app_list_btn_click")
            .observe(this) { onAppListClick(this, it) }
    }

    private fun trackCoolDownShown() {
        // Every time the result fragment is shown, "c_d" is reported off the main thread.
        BackgroundRunner.runInBackground {
            CleanFinishNavigator.notifyFeedCleaned("c_d")
        }
    }

    override fun activityAlias() = "cool_down"

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun onBackPressed() {
        // Branches are checked in order. The last one runs only when results are not showing and
        // the current fragment is not the detail fragment.
        when {
            resultShowing -> return
            currentFragment == detailFragment -> {
                currentFragment = rootFragment
                // Pops the "detail" back stack entry that showDetailFragment added.
                supportFragmentManager.popBackStack()
            }
            !resultShowing -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!receiverUnregistered) {
            unregisterReceiver(batteryReceiver)
            receiverUnregistered = true
        }
    }

    companion object {
        private fun onResultDetailClick(activity: CoolingActivity, ignored: Any?) {
            activity.showDetailFragment()
        }

        private fun onResultButtonClick(activity: CoolingActivity, ignored: Any?) {
            activity.showResultFragment()
        }

        private fun onAppListClick(activity: CoolingActivity, ignored: Any?) {
            activity.showResultFragment()
        }
    }

    private fun showResultFragment() {
        resultShowing = true
        val bundle = Bundle().apply {
            putFloat("intent_key_temperature", temperature)
        }
        // Each call adds a new PhoneCoolFragment to the container, and that fragment carries the
        // activity's transactionType.
        val fragment = PhoneCoolFragment().apply {
            arguments = bundle
            transactionType = this@CoolingActivity.transactionType
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
        trackCoolDownShown()
    }

    private fun showDetailFragment() {
        if (supportFragmentManager.isDestroyed) {
            return
        }
        // resultShowing is cleared before the duplicate check, so back navigation is enabled even
        // when the detail fragment is already the current one.
        resultShowing = false
        if (detailFragment != null && currentFragment == detailFragment) {
            return
        }
        // A single CoolDownAppListFragment is created on first use and reused on later calls.
        if (detailFragment == null) {
            detailFragment = CoolDownAppListFragment()
        }
        currentFragment = detailFragment
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, detailFragment!!)
            .addToBackStack("detail").commitAllowingStateLoss()
    }
}
