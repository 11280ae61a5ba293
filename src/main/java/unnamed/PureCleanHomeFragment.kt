/*
 * Shows a home screen with a counting "scan" figure and buttons that open cleanup, speed-up, dust,
 * Wi-Fi and messaging-clean pages. initView wires the buttons, then in a lifecycle coroutine waits
 * 800 ms and, using a cached speed-up timestamp and a ten-minute window, either shows the result
 * state or runs the counting animation. It then subscribes to the view model's step data and three
 * event channels, and 700 ms later asks the view model to scan or reload when storage permission
 * is granted. startSpeedScan and updateScanUi share the binding, the two arc drawables and the
 * rotation animator, switching the same views between a scanning look and a result look.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.cleancore.authremind.AuthReminderLoader
import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder
import com.b.w.mob.ui.dusting.DustingActivity
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.phoneclean.GarbageCleanActivity
import com.b.w.mob.ui.phonespeedup.SpeedUpActivity
import com.b.w.mob.ui.wechatclean.WechatCleanActivity
import com.b.w.mob.ui.wifiopt.SpeedTestActivity
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.SysUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.invisible
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.view.ArcRectDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes itself to AuthReminderLoader.refreshReminders as the callback, but all three callback
 * methods below have empty bodies, so loaded reminders change nothing on this screen.
 */
class PureCleanHomeFragment : ViewBindingFragment<PureCleanHomeBinding>(), AuthReminderLoader.ReminderCallback {

    /**
     * Makes the switch to the alert background and colors happen only once per count animation; it
     * is set to true in startSpeedScan's update listener and nothing in this class sets it back to
     * false.
     */
    private var isHighlighted = false

    /**
     * Created lazily on first use, which happens inside the initView coroutine or in
     * runAutoCleanCheck, both after the view exists.
     */
    private val viewModel by lazy {
        ViewModelLookup.get(this, TrashCleanViewModel::class.java)
    }

    /**
     * Default background, set in initView and put back by updateScanUi whenever the screen leaves
     * the alert state.
     */
    private val resourceArcDrawable: ArcRectDrawable by lazy {
        ArcRectDrawable(
            resources.getColor(R.color.i_dp),
            resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_30).toInt()
        )
    }
    /**
     * Alert background, swapped in once the counted value passes 500.
     */
    private val alertArcDrawable: ArcRectDrawable by lazy {
        ArcRectDrawable(
            Color.parseColor("#FE6358"),
            resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_30).toInt()
        )
    }
    /**
     * Reads binding when first touched, so it must not be used before the view is inflated; it
     * turns once every 1500 ms at constant speed and repeats until the count animator's
     * onAnimationEnd cancels it.
     */
    private val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.rotateIcon, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    override fun fragmentAlias(): String {
        return "home"
    }

    override fun trackEnable(): Boolean {
        return false
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PureCleanHomeBinding {
        return PureCleanHomeBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // Pushes the content below the status bar: the top margin is the status bar height plus
        // dp_23, and the left margin is dp_14.
        var layoutParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_14).toInt(),
            StatusBarUtils.getStatusBarHeight(requireContext())
                    + resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_23)
                .toInt(), 0, 0
        )
        binding.backgroundView.background = resourceArcDrawable
        binding.scanAnimView.setFrame(1)
        binding.speedUpButton.setUseStyle2(true)
        binding.speedUpButton.setOnClickListener {
            ActionTrack.trackClick("pure_home_speed_up")
            // The last argument is 301 or 302 depending on whether IntentUtils.isDelayExpired
            // reports the 60002 key as expired, the same key later passed to startFunction.
            var intent = IntentUtils.createPageIntent(
                activity,
                SpeedUpActivity::class.java,
                111,
                1300,
                if (IntentUtils.isDelayExpired(60002)) {
                    301
                } else {
                    302
                }
            )
            // scanSizeText holds the last counted integer; when present it is multiplied by 1024 *
            // 1024, for example 700 becomes 734003200 under "key_memory_size".
            if (!TextUtils.isEmpty(binding.scanSizeText.text)) {
                var speedKb = binding.scanSizeText.text.toString().toLong()
                intent.putExtra("key_memory_size", speedKb * 1024 * 1024)
            }
            IntentUtils.startFunction(requireActivity() as PageActivity, intent, 60002)
        }
        binding.dustingButton.setOnClickListener {
            ActionTrack.trackClick("pure_home_dusting")
            requireActivity().startActivity(
                IntentUtils.createPageIntent(
                    requireContext(),
                    DustingActivity::class.java,
                    111,
                    3400,
                    301
                )
            )
        }
        binding.wechatCleanButton.setOnClickListener {
            ActionTrack.trackClick("pure_home_wechat_clean")
            // If SysUtils reports the package available, the clean page opens; otherwise the flow
            // goes straight to the finish page and records the current time as "last_use_time_wx".
            if (SysUtils.isAppAvailable(requireContext(), "com.tencent.mm")) {
                IntentUtils.startPage(
                    requireContext(),
                    WechatCleanActivity::class.java,
                    111, 1500, 301
                )
            } else {
                CleanFinishNavigator.notifyFeedCleaned("w_c");
                CleanFinishNavigator.startCleanFinishSimple(
                    requireActivity() as PageActivity,
                    1500,
                    1500,
                    302,
                    "",
                    "",
                    "",
                    "",
                    "已优化",
                    "试试别的炫酷功能吧",
                    true
                );
                CacheProvider2.getCache("byteww_llqql_delay_time")
                    .putLong("last_use_time_wx", System.currentTimeMillis())
            }
        }
        binding.cleanMainButton.setOnClickListener {
            ActionTrack.trackClick("pure_home_clean_main")
            var intent = IntentUtils.createPageIntent(
                requireContext(),
                GarbageCleanActivity::class.java,
                111,
                8904,
                301
            )
            IntentUtils.startFunction(requireActivity() as PageActivity, intent, 60001)
        }
        binding.wifiButton.setOnClickListener {
            ActionTrack.trackClick("pure_home_wifi_speed")
            SpeedTestActivity.start(requireContext(), 111, 3303)
        }
        // The coroutine runs in lifecycleScope, so its delays and later steps stop if the
        // fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            delay(800L)
            var lastSpeedTime =
                CacheProvider2.getCache("byteww_llqql_delay_time").getLong("action_delay_time_SPEED", -1)
            // A stored speed-up time within the last 600000 ms (ten minutes) shows the result
            // state. With no stored time the default is -1, so the difference is larger than the
            // window and the scan animation runs.
            if (System.currentTimeMillis() - lastSpeedTime < 600000L) {
                updateScanUi(true)
            } else {
                startSpeedScan()
            }
            // Observers are registered only after the 800 ms delay, each bound to this fragment as
            // lifecycle owner.
            viewModel.stepLiveData.observe(this@PureCleanHomeFragment, this@PureCleanHomeFragment::onResultCode)
            EventChannels.get<Any>("after_used_speed")
                .observe(this@PureCleanHomeFragment) { updateScanUi(true) }
            EventChannels.get<Any>("KEY_GET_STORAGE_PERMISSION")
                .observe(this@PureCleanHomeFragment) { onRefreshEvent(it) }
            EventChannels.get<Any>("KEY_MAIN_ON_NEW_INTENT")
                .observe(this@PureCleanHomeFragment) { onSpeedEvent(it) }
            // Together with the first delay, the auto-clean check runs about 1500 ms after
            // initView.
            delay(700)
            runAutoCleanCheck(false)
        }
        // On the very first home visit the flag is cleared and reminders are skipped; every later
        // visit asks AuthReminderLoader to refresh them.
        if (CacheProvider2.getCache("byteww_llqql_user_st").getBoolean("is_first_main", true)) {
            CacheProvider2.getCache("byteww_llqql_user_st").putBoolean("is_first_main", false)
        } else {
            AuthReminderLoader.refreshReminders(activity, this@PureCleanHomeFragment, false)
        }
        // Reads, increments and writes back a visit counter that starts from 0 when nothing is
        // stored.
        var count = CacheProvider2.getCache("byteww_llqql_user_st").getInt("home_total_count", 0) + 1
        CacheProvider2.getCache("byteww_llqql_user_st").putInt("home_total_count", count)
    }

    private fun showScanAnimation() {
        binding.rotateIcon.visible()
        rotationAnimator.start()
    }

    private fun startSpeedScan() {
        showScanAnimation()
        // Counts from 0 to a random end between 500 and 999, over a random 2000 to 3000 ms, while
        // the rotating icon spins.
        var valueAnimator = ValueAnimator.ofInt(
            0, (500..999).random()
        ).apply {
            duration = (2000..3000).random().toLong()
            addUpdateListener {
                binding.scanSizeText.text = it.animatedValue.toString()
                // Fires at most once per animation thanks to isHighlighted; if the random end is
                // exactly 500 the value never exceeds 500 and the alert look is never applied.
                if (!isHighlighted && it.animatedValue as Int > 500) {
                    isHighlighted = true
                    binding.backgroundView?.background = alertArcDrawable
                    // Colors are only applied while a context exists, because
                    // Fragment.getResources throws when the fragment is detached.
                    context?.let { context ->
                        binding.scanSizeText.setTextColor(
                            resources.getColor(
                                R.color.i_dp11
                            )
                        )
                        binding.unitText.setTextColor(
                            resources.getColor(
                                R.color.i_dp11
                            )
                        )
                        binding.tipText.setTextColor(
                            resources.getColor(
                                R.color.i_dp11
                            )
                        )
                        binding.extraText.setTextColor(
                            resources.getColor(
                                R.color.i_dp11
                            )
                        )
                        binding.speedUpButton.setTextColor(
                            resources.getColor(
                                R.color.i_dp7
                            )
                        )
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // When counting finishes, the spinner is stopped and hidden, and the speed-up
                // button is enabled and starts its zoom animation.
                override fun onAnimationEnd(animator: Animator) {
                    rotationAnimator.cancel()
                    binding.speedUpButton.isEnabled = true
                    binding.speedUpButton.startZoomAnim()
                    binding.rotateIcon.visibility = View.GONE
                    binding.scanAnimView.playAnimation()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
        valueAnimator.start()
    }

    private fun onResultCode(errorCode: Int) {
        if (errorCode == 30001) {
            CacheProvider2.getCache("byteww_llqql_user_st").getBoolean("is_reported_install_src_list", false)
        }
    }

    override fun onReminderNeeded(reminder: AbsReminder?) {
    }

    override fun onMultipleMissing(isMissStorage: Boolean) {
    }

    override fun onRemindersLoaded(reminders: MutableList<AbsReminder>?) {
    }

    /**
     * Stops every scan animation and restores the default background and text colors before
     * choosing which group to show.
     */
    private fun updateScanUi(showResult: Boolean) {
        binding.speedUpButton.stopZoomAnim()
        binding.backgroundView.background = resourceArcDrawable
        binding.scanAnimView.cancelAnimation()
        binding.scanAnimView.invisible()
        context?.let {
            binding.scanSizeText.setTextColor(resources.getColor(R.color.i_dp16))
            binding.unitText.setTextColor(resources.getColor(R.color.i_dp16))
            binding.tipText.setTextColor(resources.getColor(R.color.i_dp16))
            binding.extraText.setTextColor(resources.getColor(R.color.i_dp16))
            binding.speedUpButton.setTextColor(resources.getColor(R.color.i_dp17))
        }
        // true hides the scan figures and shows the result group; false brings the scan group back
        // with its animation view reset to frame 1 so a new count can run.
        if (showResult) {
            binding.scanGroup.invisible()
            binding.scanSizeText.gone()
            binding.unitText.gone()
            binding.tipText.gone()
            binding.extraText.gone()
            binding.resultGroup.visible()
            binding.resultText.visible()
        } else {
            binding.scanGroup.visible()
            binding.scanAnimView.visible()
            binding.scanAnimView.setFrame(1)
            binding.scanSizeText.visible()
            binding.unitText.visible()
            binding.tipText.visible()
            binding.extraText.visible()
            binding.resultGroup.gone()
            binding.resultText.gone()
        }
    }

    /**
     * Restarts the scan only when the stored speed-up time is more than ten minutes old, then
     * always calls the auto-clean check in refresh-only mode.
     */
    private fun onSpeedEvent(event: Any?) {
        var lastSpeedTime =
            CacheProvider2.getCache("byteww_llqql_delay_time").getLong("action_delay_time_SPEED", -1)
        if (System.currentTimeMillis() - lastSpeedTime > 600000L) {
            updateScanUi(false)
            startSpeedScan()
        }
        runAutoCleanCheck(true)
    }

    private fun onRefreshEvent(event: Any?) {
        runAutoCleanCheck(false)
    }

    /**
     * Reapplies the translucent status bar on every resume, since the host activity may have
     * changed it while another page was shown.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    /**
     * Does nothing without a context or the WRITE_EXTERNAL_STORAGE permission, or when the stored
     * clean time is within the last 600000 ms; otherwise onlyRefreshUi picks reloadData over
     * checkAndStartScan.
     */
    private fun runAutoCleanCheck(onlyRefreshUi: Boolean) {
        if (context != null && PermissionUtils.hasPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            var lastCleanTime =
                CacheProvider2.getCache("byteww_llqql_delay_time").getLong("action_delay_time_clean", -1)
            if (System.currentTimeMillis() - lastCleanTime > 600000L) {
                if (onlyRefreshUi) {
                    viewModel.reloadData()
                } else {
                    viewModel.checkAndStartScan()
                }
            }
        }
    }

}
