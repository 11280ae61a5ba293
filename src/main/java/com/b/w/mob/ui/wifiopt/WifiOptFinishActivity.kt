/*
 * Shows the result screen after a Wi-Fi or hardware optimization and offers follow-up actions plus
 * three ad slots. onCreate reads the launch extras into finishType, finishPageId and speedImproved
 * before the base class's onCreate runs. initView then picks the title and summary by finishType,
 * wires the buttons and starts the ad loads. Slots 1030 and 1040 fill their containers when an ad
 * arrives. Slot 1020 is only stored in adFlyweight, and onBackPressed reads it to decide whether
 * to open the clean-finish page.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.os.Bundle
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.CleanBaseActivity
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.IntentUtils
import unnamed.ScreenUtils
import unnamed.WifiOptFinishBinding

/**
 * WIFI优化完成页面
 */
class WifiOptFinishActivity : CleanBaseActivity() {

    /**
     * Defaults to the Wi-Fi variant. initView treats any value other than FINISH_TYPE_HARDWARE as
     * Wi-Fi, while getPageId treats any value other than FINISH_TYPE_OPT as hardware.
     */
    private var finishType: Int = FINISH_TYPE_OPT
    private var finishPageId = 0
    /**
     * Written only by the slot 1020 listener in initView and read only in onBackPressed.
     */
    private var adFlyweight: AdFlyweight? = null
    /**
     * Filled from the INTENT_KEY_FINISH_DELAY extra; it picks between the "improved by N%" summary
     * and the "already optimal" summary.
     */
    private var speedImproved = false

    /**
     * Built on first access with a synchronized lazy, so every access shares one inflated layout.
     */
    override val binding: WifiOptFinishBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiOptFinishBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Used as the source page id that each launched activity and the clean-finish navigator
     * receive.
     */
    override fun getPageId(): Int {
        return if (finishType == FINISH_TYPE_OPT) 3329 else 3339
    }

    override fun activityAlias(): String {
        return "wifi_opt"
    }

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        if (finishType == FINISH_TYPE_HARDWARE) {
            binding.wifiOptOnlyView.gone()
            binding.safeItem.visible()
            binding.titleBar.setTitle("硬件优化")
            // The percentage is a random integer from 5 through 10 inclusive, so a draw of 7 shows
            // "上网速度提升7%".
            binding.summaryText.text = if (speedImproved) {
                "上网速度提升${
                    (5..10).random().toString() + "%"
                }"
            } else {
                "上网速度已达到最佳"
            }
        } else {
            // The Wi-Fi branch leaves wifiOptOnlyView and safeItem visibility as the layout
            // defines them.
            binding.titleBar.setTitle("Wi-Fi优化")
            binding.summaryText.text = if (speedImproved) {
                "信号强度提升${
                    (5..10).random().toString() + "%"
                }"
            } else {
                "信号强度已达到最佳"
            }
        }
        // Both items are configured for both variants, whether or not they are shown.
        binding.safeItem.setIconRes(R.drawable.ic_wifi_opt_finish_safe)
        binding.safeItem.setTitleRes(R.string.wifi_opt_finish_safe_title)
        binding.safeItem.setDescRes(R.string.wifi_opt_finish_safe_desc)
        binding.safeItem.setOnClickListener {
            ActionTrack.trackClick("wifi_opt_finish_safe")
            // Each launch passes its own request code so results coming back can be told apart.
            SettingsReader.start(this, getPageId(), REQ_CODE_SAFE)
        }
        binding.hardwareItem.setIconRes(R.drawable.ic_wifi_opt_finish_hardware)
        binding.hardwareItem.setTitleRes(R.string.wifi_opt_finish_hardware_title)
        binding.hardwareItem.setDescRes(R.string.wifi_opt_finish_hardware_desc)
        binding.hardwareItem.setOnClickListener {
            ActionTrack.trackClick("wifi_opt_finish_hardware")
            WiFiHWOptActivity.start(this, getPageId(), REQ_CODE_HARDWARE_OPT)
        }

        // Read-then-write counter in the shared cache: a stored 3 becomes 4, and a missing key
        // counts as 0 and becomes 1.
        val ts = CacheProvider2.getCache("byteww_llqql_user_st").getInt("function_used_times", 0)
        CacheProvider2.getCache("byteww_llqql_user_st")
            .putInt("function_used_times", ts + 1)

        val adManager = AdSlotManager.getInstance()
        // Slot 1030 fills adFrame and hides it again on load failure, on close or on show failure.
        adManager.loadAd(1030, 0, 0, object : AdListener {
            override fun onADFailed() {
                binding.adFrame.gone()
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.adFrame.visible()
                adFlyweight.show(
                    this@WifiOptFinishActivity,
                    binding.adFrame,
                    object : AdFlyweightListener {
                        override fun onAdFlyweightClose(
                            uuid: String,
                            slotId: Int,
                            subSlotId: Int,
                            adId: String,
                            showTime: Long,
                            duration: Long,
                        ) {
                            binding.adFrame.gone()
                        }

                        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                            binding.adFrame.gone()
                        }
                    })
            }
        })
        /**
         * 卡片广告
         */
        adManager.loadAd(
            1040,
            0,
            ScreenUtils.dp2px(28f),
            object : AdListener {
                // The card slot hides adCard on load failure, on close and on show failure.
                override fun onADFailed() {
                    binding.adCard.gone()
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    binding.adCard.visible()
                    adFlyweight.show(
                        this@WifiOptFinishActivity,
                        binding.adCard,
                        object : AdFlyweightListener {
                            override fun onAdFlyweightClose(
                                uuid: String,
                                slotId: Int,
                                subSlotId: Int,
                                adId: String,
                                showTime: Long,
                                duration: Long,
                            ) {
                                binding.adCard.gone()
                            }

                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                binding.adCard.gone()
                            }
                        }
                    )
                }
            })


        // 返回时根据该广告的状态决定后续跳转
        adManager.loadAd(1020, 0, 0, object : AdListener {
            override fun onADFailed() {

            }

            // The ad is kept rather than shown; its type is checked when the user presses back.
            override fun onADFallOut(adFlyweight: AdFlyweight) {
                this@WifiOptFinishActivity.adFlyweight = adFlyweight
            }
        })

        // Both variants reuse REQ_CODE_OPT, but they start different flows depending on
        // finishType.
        binding.retestButton.setOnClickListener {
            if (finishType == FINISH_TYPE_OPT) {
                ActionTrack.trackClick("wifi_opt_finish_re")
                WiFiStyle2OptActivity.start(this, getPageId(), REQ_CODE_OPT)
            } else {
                ActionTrack.trackClick("wifi_hardware_finish_re")
                WiFiHWOptActivity.start(this, getPageId(), REQ_CODE_OPT)
            }
            // Closing this page keeps it from sitting under the rerun flow.
            finish()
        }
        binding.speedTestButton.setOnClickListener {
            ActionTrack.trackClick("wifi_opt_finish_speed_test")
            SpeedTestActivity.start(this, getPageId(), REQ_CODE_SPEED_TEST)
        }
    }

    /**
     * The false argument is passed together with the transparent title bar background set in
     * initView.
     */
    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The result page opens only when the slot 1020 ad has fallen out and its type is 2. It
        // stays null if that load failed or has not returned yet.
        if (adFlyweight != null && adFlyweight!!.type == 2) {
            // finishPageId is passed alongside getPageId, and the two always differ for the same
            // finishType (3328 against 3329, or 3338 against 3339).
            CleanFinishNavigator.launchAfterCleanFinish(
                this,
                finishPageId,
                getPageId(),
                8899,
                transactionType,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra falls back to the Wi-Fi variant.
        finishType = intent.getIntExtra(INTENT_KEY_FINISH_TYPE, FINISH_TYPE_OPT)
        finishPageId = if (finishType == FINISH_TYPE_OPT) {
            3328
        } else {
            3338
        }
        speedImproved = intent.getBooleanExtra(INTENT_KEY_FINISH_DELAY, false)
        // The fields are assigned first so they already hold the launch values when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the card ad's views from adCard once the activity is destroyed.
        binding.adCard.removeAllViews()
    }

    companion object {

        private const val FINISH_TYPE_OPT = 1001
        private const val FINISH_TYPE_HARDWARE = 1002
        private const val INTENT_KEY_FINISH_TYPE = "intent_key_finish_type"
        private const val INTENT_KEY_FINISH_DELAY = "intent_key_finish_delay"

        private const val REQ_CODE_OPT = 3320
        private const val REQ_CODE_HARDWARE_OPT = 3332
        private const val REQ_CODE_SPEED_TEST = 3321
        private const val REQ_CODE_SAFE = 3331

        /**
         * Packs the variant and the improvement flag into the extras that onCreate reads back.
         */
        fun start(
            context: Context,
            finishType: Int,
            speedImproved: Boolean,
            enterAnim: Int,
            exitAnim: Int
        ) {
            // The enter and exit animations come from the caller and are handed to IntentUtils
            // with the page intent.
            val intent = IntentUtils.createPageIntent(
                context,
                WifiOptFinishActivity::class.java,
                enterAnim,
                exitAnim,
                301
            )
            intent.putExtra(INTENT_KEY_FINISH_TYPE, finishType)
            intent.putExtra(INTENT_KEY_FINISH_DELAY, speedImproved)
            context.startActivity(intent)
        }
    }

}
