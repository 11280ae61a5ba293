/*
 * A result page shown after a WiFi check. start packs a ping string and a download speed into the
 * page intent, and initView reads them back to fill the speed bar and the network details.
 * initView also shows a random signal percentage from a band picked by the signal level, counts a
 * use in the cache and requests three ad slots. Slots 1030 and 1040 appear in their own containers
 * and are hidden on failure. Slot 1020 is only stored in adFlyweight for onBackPressed. Each
 * button records a click and opens another page, and the recheck button also closes this one.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import java.text.DecimalFormat
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.AppHolder
import unnamed.CacheProvider2
import unnamed.CleanFinishNavigator
import unnamed.IntentUtils
import unnamed.NetworkUtils
import unnamed.PageActivity
import unnamed.ScreenUtils
import unnamed.WiFiSafeFinishBinding
import unnamed.getDateTimeStr

class WiFiSafeFinishActivity : PageActivity() {
    override fun getPageId(): Int = 3349

    override fun activityAlias(): String = "wifi_safe_finish"

    companion object {
        /**
         * 启动AC
         *
         * @param context 上下文
         */
        fun start(context: Context, ping: String, speed: Double, animIn: Int, animOut: Int) {
            val intent = IntentUtils.createPageIntent(
                context,
                WiFiSafeFinishActivity::class.java,
                animIn,
                animOut,
                301
            )
            // These keys must match the ones initView reads.
            intent.putExtra("intent_key_ping", ping)
            intent.putExtra("intent_key_speed", speed)
            context.startActivity(intent)
        }
    }

    override val binding: WiFiSafeFinishBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WiFiSafeFinishBinding.inflate(layoutInflater)
    }

    private var adFlyweight: AdFlyweight? = null

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun initView() {
        binding.titleBar.setBackgroundTransparent()
        val signalLevel = NetworkUtils.getWifiSignalLevel()

        // A missing extra gives 0.0, which updateSpeedUi draws in the slow band.
        val speed = intent.getDoubleExtra("intent_key_speed", 0.0)

        updateSpeedUi(speed)

        // IntRange.random includes both ends. For example, level 4 falls in 3..5 and yields a
        // value such as "72%". Any level outside 0..5 takes the 20..60 range.
        var signalStrengthValue: String = when (signalLevel) {
            //信号10到30
            0 -> {
                "${IntRange(10, 30).random()}%"
            }
            //30到60
            1, 2 -> {
                "${IntRange(30, 60).random()}%"
            }
            //60到80
            in 3..5 -> {
                "${IntRange(60, 80).random()}%"
            }
            //随机
            else -> {
                "${IntRange(20, 60).random()}%"
            }
        }
        val signalStrengthTxt = "当前信号强度为${signalStrengthValue}，尚未增强"
        val spannableString = SpannableString(signalStrengthTxt)
        // 创建一个颜色跨度对象
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF3A8AFD"))
        // 指定要修改颜色部分的开始和结束位置
        val start = signalStrengthTxt.indexOf(signalStrengthValue)
        val end = start + signalStrengthValue.length
        // 将颜色跨度应用到指定范围
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvSignalStrength.text = spannableString
        binding.signalAnimView.startAnim()
        binding.tvWifiName.text = NetworkUtils.getWifiSsid()
        // "#.##" keeps at most two decimals and drops trailing zeros, so 12.0 shows as "12Mbps"
        // and 3.456 as "3.46Mbps".
        binding.tvDownloadSpeed.text = "${DecimalFormat("#.##").format(speed)}Mbps"
        binding.tvPing.text = intent.getStringExtra("intent_key_ping")
        binding.tvIpAddress.text = NetworkUtils.getLocalIpAddress()
        binding.tvTime.text = AppHolder.getInstance().getContext().getDateTimeStr()

        // A read-then-write increment on one shared cache entry. The default of 0 means the first
        // visit stores 1.
        val functionClickTime =
            CacheProvider2.getCache("byteww_llqql_user_st").getInt("function_used_times", 0) + 1
        CacheProvider2.getCache("byteww_llqql_user_st")
            .putInt("function_used_times", functionClickTime)

        AdSlotManager.instance.loadAd(1030, listener = object : AdListener {
            override fun onADFailed() {
                binding.flWifiSafeFinishAd.gone()
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.flWifiSafeFinishAd.visible()
                adFlyweight.show(
                    this@WiFiSafeFinishActivity, binding.flWifiSafeFinishAd,
                    AdFlyweightCloseListener(this@WiFiSafeFinishActivity)
                )
            }
        })

        // Slot 1040 fills the card container. CardAdListener hides it again when the ad fails to
        // show.
        AdSlotManager.instance.loadAd(1040, 0, ScreenUtils.dp2px(28f), object : AdListener {
            override fun onADFailed() {
                binding.cardWifiSafeFinishAd.gone()
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.cardWifiSafeFinishAd.visible()
                adFlyweight.show(
                    this@WiFiSafeFinishActivity,
                    binding.cardWifiSafeFinishAd,
                    CardAdListener(this@WiFiSafeFinishActivity)
                )
            }
        })


        // This slot is never shown here. Its ad is only kept so onBackPressed can check its type.
        AdSlotManager.instance.loadAd(1020, listener = object : AdListener {
            override fun onADFailed() {
            }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                this@WiFiSafeFinishActivity.adFlyweight = adFlyweight
            }
        })

        binding.btnRecheck.setOnClickListener {
            onBackClick(it)
        }

        binding.btnSpeedTest.setOnClickListener {
            onSpeedTestClick(it)
        }

        binding.btnSpeedUp.setOnClickListener {
            onSpeedUpClick(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(). The follow-up page is launched only when slot 1020
        // filled and its type is 2.
        if (adFlyweight != null && adFlyweight!!.type == 2) {
            CleanFinishNavigator.launchAfterCleanFinish(this, 3348, getPageId(), 8899, transactionType, 0)
        }
    }

    /**
     * Hides the card container only when showing fails. A close callback leaves it as it is.
     */
    class CardAdListener(private val activity: WiFiSafeFinishActivity) : AdFlyweightListener {
        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
            activity.binding.cardWifiSafeFinishAd.gone()
        }
    }

    /**
     * Hides the top ad container both when showing fails and when the ad is closed.
     */
    class AdFlyweightCloseListener(private val activity: WiFiSafeFinishActivity) : AdFlyweightListener {
        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
            activity.binding.flWifiSafeFinishAd.gone()
        }

        override fun onAdFlyweightClose(
            uuid: String,
            showType: Int,
            adStyle: Int,
            adId: String,
            consumeTime: Long,
            showDuration: Long
        ) {
            activity.binding.flWifiSafeFinishAd.gone()
        }

    }

    /**
     * Picks the bar drawable, the fill level and which of the three labels is coloured. Below 1
     * Mbps the bar is slow with a fixed 30. From 1 up to under 60 it is medium, scaled across
     * 30..70. At 60 and above it is fast, with 70..100.
     */
    private fun updateSpeedUi(speed: Double) {
        binding.tvNetSpeed.text = "网速 ${DecimalFormat("#.##").format(speed)}Mbps"
        // A default only. Every branch below replaces it.
        binding.pbSpeed.progressDrawable =
            resources.getDrawable(R.drawable.bg_speed_progress_fast)
        when {
            speed < 1.0 -> {
                binding.pbSpeed.progressDrawable =
                    resources.getDrawable(R.drawable.bg_speed_progress_slow)
                binding.pbSpeed.progress = 30
                // 设置文字颜色
                binding.tvSpeedSlow.setTextColor(Color.parseColor("#FFFE6012"))

                binding.tvSpeedMedium.setTextColor(Color.parseColor("#FFCCCCCC"))
                binding.tvSpeedFast.setTextColor(Color.parseColor("#FFCCCCCC"))
            }

            speed >= 1.0 && speed < 60.0 -> {
                binding.pbSpeed.progressDrawable =
                    resources.getDrawable(R.drawable.bg_speed_progress_medium)
                // 1 Mbps gives 30, and each further Mbps adds 40/59. For example, 30 Mbps gives 30
                // + 29 × 0.678 ≈ 49.66, truncated to 49. Just under 60 it stays at 69.
                binding.pbSpeed.progress = (30 + (speed - 1) * (40.0 / 59.0)).toInt()

                // 设置文字颜色
                binding.tvSpeedSlow.setTextColor(Color.parseColor("#FFCCCCCC"))
                binding.tvSpeedMedium.setTextColor(Color.parseColor("#FFFDD601"))
                binding.tvSpeedFast.setTextColor(Color.parseColor("#FFCCCCCC"))
            }

            else -> {
                binding.pbSpeed.progressDrawable =
                    resources.getDrawable(R.drawable.bg_speed_progress_fast)
                // Speeds above 100 are capped at 100. Otherwise 60..100 Mbps maps onto 70..100, so
                // 100 Mbps gives 70 + 40 × 0.75 = 100.
                binding.pbSpeed.progress = when {
                    speed > 100.0 -> {
                        100
                    }

                    else -> {
                        (70 + (speed - 60.0) * 0.75).toInt()
                    }
                }
                // 设置文字颜色
                binding.tvSpeedSlow.setTextColor(Color.parseColor("#FFCCCCCC"))
                binding.tvSpeedMedium.setTextColor(Color.parseColor("#FFCCCCCC"))
                binding.tvSpeedFast.setTextColor(Color.parseColor("#FF18B26B"))
            }
        }
    }
    /**
     * Opens SettingsReader with this page's id and 3340, then finishes this page, so back does not
     * return here.
     */
    private fun onBackClick(view: View) {
        ActionTrack.trackClick("wifi_safe_finish_re")
        SettingsReader.start(this, getPageId(), 3340)
        finish()
    }

    /**
     * Unlike the recheck button, this page stays open, so back returns to it.
     */
    private fun onSpeedTestClick(view: View) {
        ActionTrack.trackClick("wifi_safe_finish_speed_test")
        SpeedTestActivity.start(this, getPageId(), 3341)
    }

    /**
     * Also leaves this page open beneath the started one.
     */
    private fun onSpeedUpClick(view: View) {
        ActionTrack.trackClick("wifi_safe_finish_speed_up")
        WiFiStyle2OptActivity.start(this, getPageId(), 3342)
    }
}
