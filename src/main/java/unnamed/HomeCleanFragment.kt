/*
 * Runs a home screen that counts a memory figure up to a random value during a scan animation,
 * offers a speed-up action that starts SpeedUpActivity with that figure converted to bytes, and
 * fades in a lazily inflated floating guide as the page scrolls. On the first onResume it fills
 * the card rows, then after 800 ms registers the ViewModel and event observers, and after 1500 ms
 * may start a clean check and show the enter guide. Later resumes only refresh cards and show a
 * pending return guide. Timestamps in key-value stores gate the work: a speed-up or clean within
 * the last ten minutes suppresses a new scan. resetScanState and startScanAnimation share the
 * guide background, text colour and highlight flag, so a guide inflated later picks up whichever
 * style is current.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.b.w.mob.ui.cleancore.authremind.AuthGroupActivity
import com.b.w.mob.ui.cleancore.authremind.AuthReminderLoader
import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.phoneclean.GarbageCleanActivity
import com.b.w.mob.ui.phonespeedup.SpeedUpActivity
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.invisible
import com.tencent.mm.ui.core.utils.visible
import kotlin.random.Random

class HomeCleanFragment : ViewBindingFragment<HomeFragmentBinding>(), AuthReminderLoader.ReminderCallback {
    private lateinit var popupHelper: MainGuideManager
    private lateinit var infoHelper: GuideManager
    private lateinit var mViewModel: TrashCleanViewModel

    private lateinit var scanAnim: ObjectAnimator
    /**
     * Fade distance in pixels for the floating guide; handleScrollBehavior reaches full opacity
     * once scrollY reaches this value.
     */
    private val scrollThreshold = ScreenUtils.dp2px(200f)
    /**
     * Stays null until the page is first scrolled below the top, because the guide comes from a
     * ViewStub that can be inflated only once.
     */
    private var guideLayout: ConstraintLayout? = null
    private var guideText: TextView? = null
    private var memorySizeText: TextView? = null

    /**
     * Updated on every scroll change and read when the finger lifts, to choose which way
     * handleSwipeGuide snaps.
     */
    private var isScrollingDown = false
    /**
     * Splits onResume into one-time setup and the lighter refresh run on every later resume.
     */
    private var firstResume = true
    /**
     * Set by the back-from-function event and consumed by the next non-first onResume, which shows
     * the return guide once and clears both flags.
     */
    private var popupPending = false
    private var popupShowCleanFlag = false
    private var speedGuideShown = false
    private var speedUpDone = false
    /**
     * Keeps the scan's highlight styling from being reapplied on every animation frame;
     * resetScanState clears it so the next scan can highlight again.
     */
    private var guideHighlighted = false
    /**
     * Set when the first-run speed result page opens and cleared by the guide-dismissed event;
     * while it is true, requestPopupRefresh shows nothing.
     */
    private var refreshBlocked = false

    private val normalColor = R.color.homeColorRes12
    private val highlightColor = R.color.homeColorRes8
    /**
     * Current guide background and text colour, held so inflateGuideLayout can style a guide
     * created after the style has changed.
     */
    private var guideBg = R.drawable.homeDrawableRes42
    private var guideTxtColor = normalColor

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding =
        HomeFragmentBinding.inflate(inflater, container, false)

    override fun fragmentAlias(): String = "home"

    override fun initView() {
        // Offsets the root layout by dp_14 on the left and by the status-bar height plus dp_13 at
        // the top, so content starts below the status bar.
        val lp = binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
        val l = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_14).toInt()
        val statusH = StatusBarUtils.getStatusBarHeight(requireContext())
        val extra = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_13).toInt()
        val h = statusH + extra
        lp.setMargins(l, h, 0, 0)

        binding.lottieView.setFrame(1)
        binding.speedUpButton.setUseStyle2(true)

        // Read once here; startScanAnimation writes this preference when the first scan ends, so
        // the value only changes on the next creation of the view.
        speedGuideShown = GuidePrefs.prefs().getBoolean("main_style2_speed_guide_is_show", false)
        infoHelper = GuideManager(requireContext(), 111)
        val base = requireActivity() as BaseActivity
        popupHelper = MainGuideManager.getInstance(base, infoHelper)

        binding.bgImage.setOnClickListener { startActivity(Intent(activity, AuthGroupActivity::class.java)) }
        binding.speedUpButton.setOnClickListener { speedUpClick() }
        binding.scrollView.setOnTouchListener { v, event -> handleSwipeGuide(v, event) }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, l, t, ol, ot ->
            handleScrollBehavior(v, l, t, ol, ot)
        })
    }

    // On release, snap the scroll view either to the header or back to the top depending on the scroll direction
    private fun handleSwipeGuide(v: View, ev: MotionEvent): Boolean {
        // Only the finger lift acts, and only while scrollY is above the snap point; past it the
        // scroll is left where it is. Example: header top 900 and offset 150 give a threshold of
        // 750, so release at scrollY 300 snaps to 750 when scrolling down and to 0 when scrolling
        // up.
        if (ev.action == MotionEvent.ACTION_UP) {
            val context = context
            // The offset is dp_59 plus the status-bar height; without a context it falls back to
            // 80 dp.
            val statusBarHeight = if (context != null) {
                resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_59) + StatusBarUtils.getStatusBarHeight(context)
            } else {
                null
            } ?: ScreenUtils.dp2px(80f).toFloat()
            val threshold = binding.headerView.top - statusBarHeight.toInt()
            if (isScrollingDown && binding.scrollView.scrollY < threshold) {
                // Posted so the smooth scroll starts after the current touch event has been
                // handled.
                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, threshold) }
            } else if (!isScrollingDown && binding.scrollView.scrollY < threshold) {
                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, 0) }
            }
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls normally.
        return false
    }

    private fun handleScrollBehavior(v: NestedScrollView, l: Int, t: Int, oldL: Int, oldT: Int) {
        Log.d("ScrollTest", "onScrollChange: ---> scrollX : $l    scrollY : $t   oldScrollX : $oldL  oldScrollY : $oldT")

        // Inflates the guide on the first downward scroll and only toggles visibility afterwards,
        // so the stub is never inflated twice.
        if (t > 0 && (guideLayout == null || guideLayout!!.visibility == View.GONE)) {
            if (guideLayout == null) inflateGuideLayout()
            guideLayout!!.visible()
        } else if (t <= 0 && guideLayout != null && guideLayout!!.visibility == View.VISIBLE) {
            guideLayout!!.gone()
        }

        // Opacity grows linearly with scroll; with a 600 px threshold, scrollY 150 gives alpha
        // 0.25 and anything from 600 on gives 1.
        val alpha = if (t < scrollThreshold) (t.toFloat() / scrollThreshold) else 1f
        guideLayout?.alpha = alpha

        isScrollingDown = oldT < t
    }

    fun addInfoItemsTop() {
        var i = 0
        // The first four banner views go into the top row and the rest into the bottom row.
        for (view in infoHelper.getBannerViews()) {
            if (i < 4) binding.topInfoRow.addView(view) else binding.bottomInfoRow.addView(view)
            i++
        }
    }

    fun addSecondRowItems() {
        var i = 0
        // The first three card views go into the top row and the rest into the bottom row.
        for (view in infoHelper.getCardViews()) {
            if (i < 3) binding.topRow.addView(view as View) else binding.bottomRow.addView(view as View)
            i++
        }
    }

    private fun checkCache() {
        // A missing timestamp reads as -1, which makes the difference huge and so always starts
        // the scan.
        val last = KvStore.prefs("byteww_llqql_delay_time").getLong("action_delay_time_SPEED", -1L)
        val diff = System.currentTimeMillis() - last
        // A speed-up within the last ten minutes skips the scan
        if (diff < 600000L) {
            // Shows the finished state with the check icon instead of the memory figure, and
            // refreshes cards without animating.
            resetScanState(true)
            infoHelper.refresh()
            infoHelper.updateCards()
        } else {
            startScanAnimation()
        }
    }

    private fun setupObservers() {
        // Returns without registering anything if the fragment was detached during the 800 ms
        // delay.
        if (!isAdded) return
        checkCache()
        // Assigned here and nowhere else, so code that reads mViewModel depends on this method
        // having run first.
        mViewModel = ViewModelLookup.of(this, TrashCleanViewModel::class.java)
        mViewModel.stepLiveData.observe(this) {
            onSpeedMemoryChanged(it)
        }
        LiveEvents.with("after_used_speed").observe(this) {
            onAfterUsedSpeed(it)
        }
        LiveEvents.with("key_main_clean_guide_start_speed").observe(this) {
            onCleanGuideStart(it)
        }
        LiveEvents.with("KEY_GET_STORAGE_PERMISSION").observe(this) {
            onStoragePermission(it)
        }
        LiveEvents.with("KEY_MAIN_ON_NEW_INTENT").observe(this) {
            onNewIntent(it)
        }
        LiveEvents.with("key_main_virus_unlock").observe(this) {
            onVirusUnlock(it)
        }
        LiveEvents.with("after_used_virus").observe(this) {
            onVirusAfterUsed(it)
        }
        LiveEvents.with("key_main_lucky_money_unlock").observe(this) {
            onLuckyMoneyUnlock(it)
        }
        LiveEvents.with("KEY_MAIN_EXIT_DIALOG_CLEAN", Int::class.java).observe(this) {
            onExitDialogClean(it)
        }
        LiveEvents.with("key_back_from_function", Boolean::class.java).observe(this) {
            handleBackFromFunction(it)
        }
        LiveEvents.with("key_need_show_main_stay_popup").observe(this) {
            onStayPopup(it)
        }
        LiveEvents.with("key_main_style2_speed_guide_dismiss").observe(this) {
            onSpeedGuideDismissed(it)
        }
        LiveEvents.with("key_xm_config_changed").observe(this) {
            onConfigChanged(it)
        }
    }

    private fun onCleanGuideStart(o: Any?) {
        infoHelper.refreshSpecialCards()
    }

    fun onSpeedMemoryChanged(size: Int) {}

    private fun onAfterUsedSpeed(it: Any?) {
        resetScanState(true)
    }

    fun onStoragePermission(it: Any?) {
        requestCleanCheck(false)
    }

    private fun onNewIntent(it: Any?) {
        checkAndClean(it)
    }

    private fun onVirusUnlock(it: Any?) {
        onSpeedUpFinished(it)
    }

    fun onVirusAfterUsed(it: Any?) {}

    private fun onExitDialogClean(it: Int) {
        openGarbageClean(it)
    }

    fun handleBackFromFunction(it: Boolean) {
        // Defers the return guide to the next onResume instead of showing it while another screen
        // is in front.
        popupPending = true
        popupShowCleanFlag = it
    }

    private fun onStayPopup(it: Any?) {
        requestPopupRefresh()
    }

    private fun onSpeedGuideDismissed(it: Any?) {
        refreshBlocked = false
    }

    private fun onConfigChanged(it: Any?) {
        onDefaultEvent()
    }

    private fun showPopupDelayed() {
        // Scheduled 700 ms after setupObservers, so mViewModel is already assigned when
        // requestCleanCheck reads it.
        requestCleanCheck(false)
        if (speedGuideShown) popupHelper.showEnterGuide(childFragmentManager)
    }

    fun requestPopupRefresh() {
        // Suppressed while the first-run speed result page is open, until its dismiss event clears
        // the flag.
        if (refreshBlocked) {
            return
        }
        popupHelper.showMainGuide(childFragmentManager, mViewModel.resultLiveData.value)
    }

    private fun speedUpClick() {
        val expired = IntentUtils.isDelayExpired(60002)
        // If delay 60002 has expired, 301 is passed, otherwise 302.
        val pos = if (expired) 301 else 302

        val intent = IntentUtils.createPageIntent(
            activity, SpeedUpActivity::class.java,
            111, 1300, pos
        )

        if (!TextUtils.isEmpty(binding.memoryText.text)) {
            // The shown figure is taken as megabytes and converted to bytes; 700 becomes
            // 734003200.
            val num = binding.memoryText.text.toString().toLong()
            intent.putExtra("key_memory_size", num * 1024L * 1024L)
        }

        val act = requireActivity() as BaseActivity
        IntentUtils.startFunction(act, intent, 60002)
        ActionTrack.trackClick("home_phone_speed")
    }

    fun checkAndClean(it: Any?) {
        val last = KvStore.prefs("byteww_llqql_delay_time").getLong("action_delay_time_SPEED", -1L)
        val diff = System.currentTimeMillis() - last
        // Only rescans when the last speed-up is more than ten minutes old; at exactly 600000 ms
        // checkCache scans but this does not. The clean check below runs in either case, as a full
        // reload.
        if (diff > 600000L) {
            resetScanState(false)
            startScanAnimation()
        }
        requestCleanCheck(true)
    }

    fun onDefaultEvent() {}

    fun onSpeedUpFinished(it: Any?) {
        infoHelper.resetCardItem()
        speedUpDone = true
    }

    fun onLuckyMoneyUnlock(it: Any?) {
        infoHelper.resetBanner()
    }

    /**
     * With showIcon true it shows the finished state (check icon and row, figures hidden); with
     * false it shows the figures and the animation paused on frame 1, ready for a new scan. Either
     * way the guide styling goes back to normal.
     */
    fun resetScanState(showIcon: Boolean) {
        binding.speedUpButton.stopZoomAnim()
        binding.guideBg.setBackgroundResource(R.drawable.homeDrawableRes42)
        guideBg = R.drawable.homeDrawableRes42
        guideTxtColor = normalColor
        guideHighlighted = false
        // The floating guide may not exist yet; if it does, it is restyled too so it matches the
        // card.
        if (guideLayout != null) {
            guideLayout!!.setBackgroundResource(guideBg)
            memorySizeText!!.setTextColor(resources.getColor(guideTxtColor))
        }
        binding.lottieView.cancelAnimation()
        binding.lottieView.invisible()
        // Colour changes are skipped when detached, since resources need a context.
        if (context != null) {
            val grey = R.color.homeColorRes16
            binding.memoryText.setTextColor(resources.getColor(grey))
            binding.memoryUnit.setTextColor(resources.getColor(grey))
            binding.memoryLabel.setTextColor(resources.getColor(grey))
            binding.guideLabel.setTextColor(resources.getColor(grey))
            binding.speedUpButton.setTextColor(resources.getColor(R.color.homeColorRes17))
        }
        if (showIcon) {
            binding.statusImage.invisible()
            binding.memoryText.gone()
            binding.memoryUnit.gone()
            binding.memoryLabel.gone()
            binding.guideLabel.gone()
            binding.checkIcon.visible()
            binding.checkRow.visible()
        } else {
            binding.statusImage.visible()
            binding.lottieView.visible()
            binding.lottieView.setFrame(1)
            binding.memoryText.visible()
            binding.memoryUnit.visible()
            binding.memoryLabel.visible()
            binding.guideLabel.visible()
            binding.checkIcon.gone()
            binding.checkRow.gone()
        }
    }

    /**
     * Must run only once per view because the stub is replaced on inflation; handleScrollBehavior
     * ensures this by checking guideLayout for null.
     */
    fun inflateGuideLayout() {
        val infl = binding.guideStub.inflate() as ConstraintLayout
        guideLayout = infl
        guideText = guideLayout!!.findViewById(R.id.homeIdRes67)
        memorySizeText = guideLayout!!.findViewById(R.id.homeIdRes37)
        val speedUpText = memorySizeText!!
        // Repeats the speed-up launch from speedUpClick, so both entry points pass the same extras
        // and request code.
        speedUpText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val expired = IntentUtils.isDelayExpired(60002)
                val pos = if (expired) 301 else 302

                val intent = IntentUtils.createPageIntent(
                    activity, SpeedUpActivity::class.java,
                    111, 1300, pos
                )

                if (!TextUtils.isEmpty(binding.memoryText.text)) {
                    val num = binding.memoryText.text.toString().toLong()
                    intent.putExtra("key_memory_size", num * 1024L * 1024L)
                }
                val act = requireActivity() as BaseActivity
                IntentUtils.startFunction(act, intent, 60002)
                ActionTrack.trackClick("home_phone_speed")
            }
        })

        // The figure is copied from memoryText when the guide is inflated and not updated by the
        // scan animation afterwards.
        guideText!!.text = "可优化${binding.memoryText.text}MB"
        guideLayout!!.setBackgroundResource(guideBg)
        memorySizeText!!.setTextColor(resources.getColor(guideTxtColor))
        memorySizeText!!.text = "一键加速"
    }

    fun startScanAnimation() {
        startScanRotation()
        // Both bounds are inclusive: the figure ends between 500 and 999 and the count lasts 2000
        // to 3000 ms.
        val targetNum = (500..999).random(Random)
        val animator = ValueAnimator.ofInt(0, targetNum)
        val rangeL = 2000L..3000L
        val animDur = (rangeL.first..rangeL.last).random(Random)
        animator.duration = animDur

        animator.addUpdateListener { anim ->
            binding.memoryText.text = anim.animatedValue.toString()
            if (!guideHighlighted) {
                val animVal = anim.animatedValue as Int
                // Highlighting starts when the count passes 500; a target of exactly 500 never
                // passes it, so that scan ends without the highlight.
                if (animVal > 500) {
                    guideHighlighted = true
                    binding.guideBg.setBackgroundResource(R.drawable.homeDrawableRes29)
                    guideBg = R.drawable.homeDrawableRes29
                    guideTxtColor = highlightColor

                    if (guideLayout != null) {
                        guideLayout!!.setBackgroundResource(guideBg)
                        memorySizeText!!.setTextColor(resources.getColor(guideTxtColor))
                    }

                    if (context != null) {
                        val dark = R.color.homeColorRes11
                        binding.memoryText.setTextColor(resources.getColor(dark))
                        binding.memoryUnit.setTextColor(resources.getColor(dark))
                        binding.memoryLabel.setTextColor(resources.getColor(dark))
                        binding.guideLabel.setTextColor(resources.getColor(dark))
                        binding.speedUpButton.setTextColor(resources.getColor(R.color.homeColorRes7))
                    }
                }
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // scanAnim is always initialized here because startScanRotation runs at the start
                // of this method.
                scanAnim.cancel()
                binding.speedUpButton.isEnabled = true
                binding.speedUpButton.startZoomAnim()
                binding.scanIcon.visibility = View.GONE
                binding.lottieView.playAnimation()
                infoHelper.refresh()
                infoHelper.updateCards()
                // Runs only on the first scan ever: it records the flag, opens the speed result
                // page with the figure in bytes, and blocks the main guide until that page is
                // dismissed.
                if (!GuidePrefs.prefs().getBoolean("main_style2_speed_guide_is_show", false)) {
                    GuidePrefs.prefs().putBoolean("main_style2_speed_guide_is_show", true)
                    if (activity != null) {
                        var rawVal = 0L
                        if (!TextUtils.isEmpty(binding.memoryText.text)) {
                            val txt = binding.memoryText.text.toString()
                            rawVal = txt.toLong() * 1024L * 1024L
                        }
                        val act = activity as BaseActivity
                        SpeedResultNav.show(act, rawVal)
                        refreshBlocked = true
                    }
                }
            }
        })
        animator.start()
    }

    fun startScanRotation() {
        binding.scanIcon.visible()
        // The rotation animator is built once and reused by later scans; repeatCount -1 makes it
        // loop until cancelled.
        if (!::scanAnim.isInitialized) {
            scanAnim =
                ObjectAnimator.ofFloat(binding.scanIcon, "rotation", 0f, 360f).apply {
                    duration = 1500L
                    repeatCount = -1
                    interpolator = LinearInterpolator()
                }
        }
        scanAnim.start()
    }

    fun requestCleanCheck(forceRefresh: Boolean) {
        if (context != null) {
            // No scan is requested without a context, without the storage permission, or within
            // ten minutes of the last clean; forceRefresh picks reloadData over checkAndStartScan.
            val granted = PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
            if (granted) {
                val lastRefresh = KvStore.prefs("byteww_llqql_delay_time").getLong("action_delay_time_clean", -1L)
                val now = System.currentTimeMillis()
                if (now - lastRefresh > 600000L) {
                    if (forceRefresh) {
                        mViewModel.reloadData()
                    } else {
                        mViewModel.checkAndStartScan()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            addSecondRowItems()
            addInfoItemsTop()
            // The two delays order the start-up work: observers and mViewModel at 800 ms, popup
            // and clean check at 1500 ms.
            Handler().postDelayed({
                setupObservers()
            }, 800L)
            Handler().postDelayed({
                showPopupDelayed()
            }, 1500L)

            val firstMain = KvStore.prefs("byteww_llqql_user_st").getBoolean("is_first_main", true)
            // On the very first home visit the flag is cleared and the reminder refresh is
            // skipped; on every later first resume the reminders are refreshed.
            if (firstMain) {
                KvStore.prefs("byteww_llqql_user_st").putBoolean("is_first_main", false)
            } else {
                AuthReminderLoader.refreshReminders(activity, this, false)
            }

            // Counts how many times the home view has been created, not every resume.
            val cnt = KvStore.prefs("byteww_llqql_user_st").getInt("home_total_count", 0) + 1
            KvStore.prefs("byteww_llqql_user_st").putInt("home_total_count", cnt)
        } else {
            infoHelper.refresh()
            infoHelper.updateCards()
            if (popupPending) {
                // The pending flags are cleared right after showing, so one back-from-function
                // event yields at most one return guide.
                popupHelper.showReturnGuide(childFragmentManager, popupShowCleanFlag, mViewModel.resultLiveData.value)

                popupPending = false
                popupShowCleanFlag = false
            }
        }
    }

    fun openGarbageClean(it: Int) {
        val hasExp = IntentUtils.isDelayExpired(60001)
        val pageIdx = if (hasExp) 301 else 302

        val intent = IntentUtils.createPageIntent(
            activity, GarbageCleanActivity::class.java,
            111, 1113, pageIdx
        )
        // The clean type from the exit dialog is passed through unchanged to GarbageCleanActivity.
        intent.putExtra("intent_key_clean_type", it)
        val act = requireActivity() as BaseActivity
        IntentUtils.startFunction(act, intent, 60001)
    }

    override fun onRemindersLoaded(reminders: List<AbsReminder>) {
    }

    override fun onReminderNeeded(reminder: AbsReminder) {
    }

    override fun onMultipleMissing(loaderExist: Boolean) {
        // Posted to the main looper so the view change happens on the UI thread whatever thread
        // calls this.
        Handler(Looper.getMainLooper()).post {
            binding.bgImage.visible()
        }
    }
}
