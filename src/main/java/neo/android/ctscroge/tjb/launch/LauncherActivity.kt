/*
 * Runs the launch screen: it waits for the user's agreement, shows a progress bar and may show a
 * splash ad before handing off to MainActivity. If the agreement is already accepted, initView
 * starts progress and calls loadSplash(false) after 700 ms; otherwise AgreementDialog is shown and
 * startLaunch, called through the AgreementListener contract, logs in and then calls
 * loadSplash(true) or startMain. loadSplash either goes straight to startMain or loads a splash ad
 * whose show, failure and close callbacks on this activity lead back to startMain. The flags
 * launchStarted, loginReady, needSplashAd and launchState are shared across these steps and decide
 * which path runs.
 */
package neo.android.ctscroge.tjb.launch

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.kwai.video.hodor.util.Timber
import com.velvavio.server.ctsgora.R
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.ApplicationLifecycleObserver
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.R as CoreR
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.ad.AdStrategyUtils
import com.tencent.mm.ui.core.novice.NoviceHelper
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.core.wallet.Wallet
import com.tencent.mm.ui.core.web.Web
import neo.android.ctscroge.tjb.ResidentService
import neo.android.ctscroge.tjb.main.MainActivity
import unnamed.ActivityLauncherBinding
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.AgreementDialog
import unnamed.AgreementListener
import unnamed.AgreementManager
import unnamed.ConfigManager2
import unnamed.LaunchViewModel
import unnamed.LauncherViewModel
import unnamed.LoginListener
import unnamed.PlatformInfo
import unnamed.ProgressHost
import unnamed.WebListener

class LauncherActivity : BaseActivity(), AgreementListener, AdFlyweightListener,
    ProgressHost {

    /**
     * SYNCHRONIZED lazy inflation means every caller gets the same binding instance, so views set
     * up in one callback are the ones shown by the others.
     */
    override val binding: ActivityLauncherBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLauncherBinding.inflate(layoutInflater)
    }

    /**
     * The dialog is created on first use and reports back to this activity, which is why rejecting
     * or accepting the agreement lands in the overrides below.
     */
    private val agreementDialog by lazy {
        AgreementDialog().apply {
            setListener(this@LauncherActivity)
        }
    }

    override val viewModel: LauncherViewModel by viewModels()

    /**
     * Takes this activity twice, once as context and once as the ProgressHost that receives
     * onProgress updates.
     */
    private val launchViewModel by lazy {
        LaunchViewModel(this, this)
    }

    /**
     * Declining the agreement closes the launcher without ever reaching login or the main screen.
     */
    override fun onAgreementRejected() {
        agreementDialog.dismiss()
        finish()
    }

    /**
     * Keeps startLaunch from running login and progress a second time if it is called again.
     */
    private var launchStarted = false

    /**
     * Set on either login outcome; until then startMain waits an extra 300 ms before deciding
     * where to go.
     */
    private var loginReady = false

    /**
     * Read from the launching intent and forwarded unchanged to MainActivity under the same extra
     * key.
     */
    private var distribution: String? = null

    // splash ad slot; 1011 is used on a hot launch
    private var launchState = 1010

    /**
     * Defaults to true and is overwritten from the intent; when false, loadSplash skips the ad and
     * goes straight to startMain.
     */
    private var needSplashAd = true

    private fun startMain() {
        Timber.d("startMain")
        ActionTrack.trackEvent("launch_end")
        // launchWhenResumed holds the hand-off until the activity is resumed, so a main screen is
        // not opened while the launcher is in the background.
        lifecycleScope.launchWhenResumed {
            if (!loginReady) {
                delay(300)
            }
            // A stack of one or fewer means only the launcher is open, so MainActivity is started
            // in a cleared task; otherwise an existing screen is below and the launcher simply
            // finishes to reveal it.
            if (AppActivityLifecycleCallback.SINGLETON.getActivityStack().size<=1){
                Timber.d("start Main")
                val intent = Intent(this@LauncherActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.putExtra("o_distribution", distribution)
                }
                startActivity(intent)
                finish()
            }else{
                Timber.d("start Main finish")
                finish()
            }
        }
    }

    override fun activityAlias(): String {
        return "launcher"
    }

    override fun initView() {
        Timber.d("init")
        // A missing extra counts as true, so a splash ad is attempted unless the caller explicitly
        // opts out.
        needSplashAd = intent.getBooleanExtra("need_splash_ad", true)
        distribution = intent.getStringExtra("o_distribution")
        StatusBarUtils.setTranslucentStatus(this, true);
        // A warm start switches the ad slot from 1010 to 1011 before loadSplash reads launchState.
        if (!ApplicationLifecycleObserver.isColdLaunch()) {
            launchState = 1011
        }
        lifecycleScope.launch {
            // The 700 ms wait runs before the agreement check, so the dialog or the progress bar
            // appears only after that pause.
            delay(700)
            if (!AgreementManager.isAgreed()) {
                agreementDialog.show(supportFragmentManager, "agreementDialog")
            } else {
                binding.progressBar.progressDrawable =
                    AppCompatResources.getDrawable(
                        this@LauncherActivity,
                        R.drawable.progressbar_launch
                    )
                startProgress()
                loadSplash(false)
            }
        }
        if (intent.getStringExtra("launch_type") == "notification_local") {
            ActionTrack.trackClick("notification_withdraw")
        }
    }


    private fun startProgress() {
        Timber.d("progressStart")
        binding.progressBar.max = launchViewModel.maxProgress().toInt()
        binding.progressGroup.visible()
        // Web.initialize is delayed by a further second after progress starts, so it does not run
        // alongside the first progress work.
        launchViewModel.start(true)
        lifecycleScope.launch {
            delay(1000)
            Web.initialize(this@LauncherActivity, WebListener())
        }
    }

    override fun startLaunch() {
        if (!launchStarted) {
            launchStarted = true
            AgreementManager.prepare()
            startProgress()
            // Both login outcomes set loginReady; success continues to the splash ad, failure
            // skips it and goes to the main screen.
            ConfigManager2.login(object : LoginListener {
                override fun onLoginSuccess() {
                    loginReady = true
                    loadSplash(true)
                    ConfigManager2.settings().refresh()
                    if (PlatformInfo.hasConfig()) {
                        // Settings are refreshed again after login, so the configured drawable and
                        // configGroup are applied even if the config arrived only with the login
                        // result.
                        binding.progressBar.progressDrawable =
                            getDrawable(R.drawable.progressbar_s_launch)
                        binding.configGroup.visible()
                    }
                }

                override fun onLoginFailed() {
                    loginReady = true
                    startMain()
                }
            })

            // This refresh happens right after the login request is made, so the bar shows a style
            // at once and may be restyled later in onLoginSuccess.
            ConfigManager2.settings().refresh()
            if (PlatformInfo.hasConfig()) {
                binding.progressBar.progressDrawable =
                    getDrawable(R.drawable.progressbar_s_launch)
                binding.configGroup.visible()
            } else {
                binding.progressBar.progressDrawable =
                    getDrawable(R.drawable.progressbar_launch)
            }
        }
    }

    private fun loadSplash(fromLoginSuccess: Boolean) {
        ConfigManager2.settings().refresh()
        // No config or an opted-out splash both end the launch here; the requests below run only
        // when an ad will be attempted.
        if (!PlatformInfo.hasConfig() || !needSplashAd) {
            startMain()
        } else {
            Timber.d("loadSplash")
            AdStrategyUtils.updateAdStrategy()
            TaskManagerFactory.getServerTaskManager().taskRewardExchangeRate()
            NoviceHelper.requestServerNoviceValue()
            TimeUtils.updateTimestamp()
            lifecycleScope.launch {
                delay(150)
                // launchState selects the slot; on failure the progress is finished before
                // leaving, and on success the ad is shown in flLaunchAd with this activity as its
                // listener, so its close or show failure ends in startMain.
                AdSlotManager.get().loadAd(launchState, listener = object : AdListener {
                    override fun onADFailed() {
                        launchViewModel.finishProgress()
                        startMain()
                    }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        adFlyweight.show(
                            this@LauncherActivity,
                            binding.flLaunchAd,
                            this@LauncherActivity
                        )
                        launchViewModel.finishProgress()
                    }

                }, scope = lifecycleScope)
                // The extra load for slot 2000 runs only on the already-agreed path from initView,
                // not after login.
                if (!fromLoginSuccess) {
                    AdSlotManager.get().loadAd(2000)
                }
            }
            UserInfoUtils.requestUserInfo(lifecycleScope, null)
            UserInfoUtils.requestUserEcpmLevel()
            Wallet.init()
            val intent = Intent(this, ResidentService::class.java)
            // From API 26 the service is started as a foreground service, which obliges it to call
            // startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    override fun onProgress(progress: Int) {
        binding.progressBar.progress = progress
        // The hint string is formatted with the same integer that was written to the bar.
        binding.tvProgress.text = getString(CoreR.string.launch_progress_hint, progress)
    }

    override fun onAdFlyweightClick() {
        ActionTrack.trackAdClick("launch_splash_ad_click")
    }

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        // A splash that cannot be shown still ends the launch, so the user is not left on this
        // screen.
        startMain()
    }

    override fun onAdFlyweightClose(
        uuid: String,
        index: Int,
        cacheIndex: Int,
        adId: String,
        exposeTime: Long,
        showTime: Long
    ) {
        ActionTrack.trackAdClose("launch_splash_ad_close")
        startMain()
    }

    override fun onAdFlyweightShow() {
        TaskManagerFactory.onSplashAdShow()
        ActionTrack.trackAdClose("launch_splash_ad_show")
        // Loading slot 1040 is requested as soon as the splash appears, passing the dp_270
        // dimension converted to whole pixels as its first size argument.
        AdSlotManager.get().loadAd(1040, resources.getDimension(
            R.dimen.dp_270
        ).toInt(), 0)
    }

    /**
     * Not calling super means Back is ignored while launching, so only the ad, login and agreement
     * paths can close this screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model created here, since it is built by lazy rather than through
        // viewModels() and so is not cleared by the framework.
        launchViewModel.release()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
