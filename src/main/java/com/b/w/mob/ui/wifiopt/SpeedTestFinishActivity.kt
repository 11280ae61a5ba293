/*
 * Shows speed test results passed in as intent extras and fills three ad slots, then sends the
 * user to a retest, optimisation or hardware page. `start` writes the extras under the same keys
 * that `initView` reads back. The banner and card ads are shown as soon as they load. The third ad
 * is only kept in `pendingAd` and checked after a back press. The binding is inflated lazily by
 * `BindingInflater` and cast to the concrete layout binding, so views resolve on first use in
 * `initView`.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.ActivitySpeedTestFinishBinding
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.CleanFinishNavigator
import unnamed.IntentUtils
import unnamed.CacheProvider2
import unnamed.PageActivity
import unnamed.ScreenUtils

class SpeedTestFinishActivity : PageActivity() {

    companion object Launcher {

        /**
         * Ping and speeds are passed as ready-made display strings and shown unchanged.
         * `finishType` picks which card is shown.
         */
        fun start(
            context: Context,
            ping: String,
            downloadSpeed: String,
            uploadSpeed: String,
            finishType: Int,
            enterAnim: Int,
            exitAnim: Int
        ) {
            val intent = IntentUtils.createPageIntent(context, SpeedTestFinishActivity::class.java, enterAnim, exitAnim, 301)
            intent.putExtra("intent_key_finish_type", finishType)
            intent.putExtra("intent_key_ping", ping)
            intent.putExtra("intent_key_download", downloadSpeed)
            intent.putExtra("intent_key_upload", uploadSpeed)
            context.startActivity(intent)
        }

    }

    /**
     * A value of 1001 keeps the default layout. Only 1002 swaps the optimisation card for the
     * hardware card.
     */
    private var finishType = 1001

    /**
     * Inflation is deferred until `binding` is first read, which happens in `initView`, after the
     * activity is set up. Synchronized mode makes concurrent first reads share one inflation.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BindingInflater(this))
    /**
     * Stays null until the slot 1020 ad loads. If that load fails, nothing is stored, so the
     * back-press check does nothing.
     */
    private var pendingAd: AdFlyweight? = null

    override fun getPageId(): Int = 3359

    override fun activityAlias(): String = "speed_test_finish"

    override fun initView() {
        binding.rootLayout.setBackgroundTransparent()
        // If the extra is missing, the value falls back to 1001, so the default card layout stays.
        finishType = intent.getIntExtra("intent_key_finish_type", 1001)
        if (finishType == 1002) {
            binding.optCard.gone()
            binding.hardwareCard.visible()
        }
        binding.hardwareCard.setIconRes(R.drawable.ic_speed_test_finish_hardware)
        binding.hardwareCard.setTitleRes(R.string.speed_test_finish_hardware_title)
        binding.hardwareCard.setDescRes(R.string.speed_test_finish_hardware_desc)
        binding.hardwareCard.setOnClickListener {
            onHardwareOptClick(it)
        }
        
        val ping = intent.getStringExtra("intent_key_ping")
        val download = intent.getStringExtra("intent_key_download")
        val upload = intent.getStringExtra("intent_key_upload")
        
        binding.pingItem.setTitle("网络延时")
        // A missing extra is shown as an empty description instead of passing null to the item.
        binding.pingItem.setDesc(ping ?: "")
        
        binding.downloadItem.setTitle("下载速度")
        binding.downloadItem.setDesc(download ?: "")
        
        binding.uploadItem.setTitle("上传速度")
        binding.uploadItem.setDesc(upload ?: "")
        
        // Counts visits to this page: reads the usage counter and stores it plus one
        val usedTimes = CacheProvider2.getCache("byteww_llqql_user_st").getInt("function_used_times", 0) + 1
        CacheProvider2.getCache("byteww_llqql_user_st").putInt("function_used_times", usedTimes)

        // The banner container becomes visible only when an ad arrives. `AdFlyweightCallback`
        // hides it again if showing fails or the ad is closed.
        AdSlotManager.getInstance().loadAd(1030, 0, 0, object : AdListener {
            override fun onADFailed() {
                binding.flSpeedTestFinishAd.gone()
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.flSpeedTestFinishAd.visible()
                adFlyweight.show(
                    this@SpeedTestFinishActivity,
                    binding.flSpeedTestFinishAd,
                    AdFlyweightCallback(this@SpeedTestFinishActivity)
                )
            }
        }, lifecycleScope)

        // The card slot passes 28dp, converted to pixels, as its third argument. Its inline
        // listener overrides only show failure, so other ad events fall to the listener's
        // defaults.
        AdSlotManager.getInstance().loadAd(1040, 0, ScreenUtils.dp2px(28.0f), object : AdListener {
            override fun onADFailed() {
                binding.cardSpeedTestFinishAd.gone()
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.cardSpeedTestFinishAd.visible()
                adFlyweight.show(this@SpeedTestFinishActivity, binding.cardSpeedTestFinishAd, object : AdFlyweightListener {
                    override fun onAdFlyweightShowFailure(error: AdErrorInfo) {
                        binding.cardSpeedTestFinishAd.gone()
                    }
                })
            }
        }, lifecycleScope)
        
        // Keeps this ad for the back-press check
        AdSlotManager.getInstance().loadAd(1020, 0, 0, object : AdListener {
            override fun onADFailed() {}

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                pendingAd = adFlyweight
            }
        }, lifecycleScope)
        
        binding.retestButton.setOnClickListener {
            onRetestClick(it)
        }
        
        binding.optButton.setOnClickListener {
            onOptClick(it)
        }
        
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    /**
     * Casts because `BindingInflater` returns the general `ViewBinding` type, while the layout's
     * views are needed by name.
     */
    override val binding: ActivitySpeedTestFinishBinding get() = bindingLazy.value as ActivitySpeedTestFinishBinding

    /**
     * Retest and optimise both close this page after starting the next one, so back does not
     * return here.
     */
    private fun onRetestClick(v: View) {
        ActionTrack.trackClick("wifi_speed_test_finish_retest")
        SpeedTestActivity.start(this, getPageId(), 3352)
        finish()
    }

    private fun onOptClick(v: View) {
        ActionTrack.trackClick("wifi_speed_test_finish_opt")
        WiFiStyle2OptActivity.start(this, getPageId(), 3352)
        finish()
    }

    /**
     * This page is not finished, so backing out of the hardware page returns to these results.
     */
    private fun onHardwareOptClick(v: View) {
        ActionTrack.trackClick("wifi_speed_test_finish_hardware")
        WiFiHWOptActivity.start(this, getPageId(), 3351)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val ad = pendingAd
        // The follow-up page is launched only when the held ad has loaded and its type is 2.
        // Otherwise only the default back handling runs.
        if (ad != null && ad.type == 2) {
            CleanFinishNavigator.launchAfterCleanFinish(
                this,
                3358,
                getPageId(),
                8899,
                transactionType,
                0
            )
        }
    }
}
