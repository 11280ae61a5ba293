/*
 * Runs a reward-progress screen. initView wires the buttons, a sign-in list and two flows from
 * HundredViewModel, then starts a first-run dialog chain (caption, newly reward, progress), where
 * each dialog is opened from the previous one's dismiss listener. Rewarded ads go through
 * showAdVideo, which checks expiry and the video count before loading an ad. Closing an ad leads
 * to onAdClosed, and both onAdClosed and several dialog dismissals end in laterShow, which reads
 * the stored amount again and refreshes the cash labels, the progress bar and the remaining-video
 * text.
 */
package com.tencent.mm.ui.core.hundred

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.databinding.ActivityHundredCashBinding
import com.tencent.mm.ui.core.databinding.DialogHundredNewlyBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import com.tencent.mm.ui.core.utils.AToastUtils as ToastUtil
import unnamed.AdFlyweightListener

class HundredCashActivity : BaseActivity() {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        showExitDialog()
    }

    private var upDialog: HundredUpDialog? = null

    private var buttonAnimator: ValueAnimator? = null

    override fun onDestroy() {
        // The animator repeats forever and writes to binding views, so it is cancelled before the
        // activity is torn down.
        buttonAnimator?.cancel()
        buttonAnimator = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, HundredCashActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun activityAlias(): String {
        return "hundred_cash"
    }

    override val binding: ActivityHundredCashBinding by lazy {
        ActivityHundredCashBinding.inflate(layoutInflater)
    }

    override val viewModel: HundredViewModel by viewModels()
    private val signAdapter = SignAdapter(this)

    override fun initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#EF2D1C"), false)
        binding.btnEarn.setOnClickListener {
            ActionTrack.trackClick("hundred_cash_video_click")
            // Passing force = true lets this button skip the video count check in showAdVideo, and
            // onAdClosed() with its default add = true then decreases the count.
            showAdVideo(true) { onAdClosed() }
        }
        binding.tvCash.setOnClickListener {
            showProgressDialog()
        }
        binding.icBack.setOnClickListener {
            finish()
        }
        signAdapter.onSignClick = {
            ActionTrack.trackClick("hundred_cash_signin_click")
            if (it.state == 1) {
                // Only items whose state is 1 start a sign-in. The adapter updates that item only
                // after the ad closes.
                onSign(it.index) { signAdapter.updateState(it) }
            }
        }
        binding.rvSign.adapter = signAdapter
        binding.validTimeTip.text =
            getString(R.string.hundred_days_remain, HundredUtils.getRemainDays().toString())

        binding.textEarn.text =
            getString(R.string.hundred_cash_imm, HundredUtils.getRemainVideoCnt().toString())
        loadMarquee()
        // Starts the first-run dialog chain; later dialogs open from dismiss listeners.
        showCaptionDialog()
        animateButton()
        lifecycleScope.launchWhenCreated {
            // Each emission of signedList is appended to the adapter through addDataList.
            viewModel.signedList.collect { signAdapter.addDataList(it) }
        }
        viewModel.loadSigned()
    }

    private fun animateButton() {
        // Scale goes 1.0 → 0.8 → 1.0 over 800 ms and restarts endlessly, applied equally to the
        // button and its label so they pulse together.
        buttonAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animator ->
                val anim = animator.animatedValue as Float
                binding.btnEarn.scaleX = anim
                binding.btnEarn.scaleY = anim
                binding.textEarn.scaleX = anim
                binding.textEarn.scaleY = anim
            }
            start()
        }
    }

    /**
     * The sign-in path passes add = false, so signing shows the dialog and refreshes the screen
     * without consuming a video count.
     */
    private fun onAdClosed(add: Boolean = true) {
        showUpMoneyDialog()
        if (add) {
            HundredUtils.run { decreaseVideoCnt() }
        }
        laterShow()
    }

    private fun onSign(index: Int, signed: () -> Unit) {
        // An index already in the signed days only shows a toast, and no ad is loaded.
        if (HundredUtils.getSignedDays().contains(index)) {
            ToastUtil.show("今日已经签到啦，明日再来吧")
        } else {
            showAdVideo {
                onAdClosed(false)
                signed()
            }
        }
    }

    // force skips the daily video count check
    private fun showAdVideo(force: Boolean = false, onAdClose: () -> Unit) {
        // Expiry is checked before the count, so even a forced call stops here once the activity
        // has expired.
        if (HundredUtils.isExpired()) {
            ToastUtil.show("活动已过期")
            return
        }
        if (!HundredUtils.hasVideoCntNoCheck() && !force) {
            ToastUtil.show("今日视频次数已用完，明日再来")
            return
        }
        showAdLoadingDialog()
        // The loading dialog stays up until the ad either fails or falls out. On failure onAdClose
        // is never called, so no reward dialog or refresh follows.
        AdSlotManager.get().loadAd(2000, listener = object : AdLoadListener {
            override fun onADFailed() { dismissAdLoadingDialog() }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                dismissAdLoadingDialog()
                adFlyweight.show(this@HundredCashActivity, binding.root, object : AdFlyweightListener {
                    override fun onAdFlyweightClose(
                        channelApp: String, adType: Int, slotId: Int, adTitle: String, startTime: Long, endTime: Long
                    ) = onAdClose()
                })
            }
        })
    }

    private fun showExitDialog() {
        // The exit dialog only appears while videos remain, and its tomorrow action closes the
        // activity. Otherwise back finishes immediately.
        if (HundredUtils.hasVideoCnt()) {
            val dialog = HundredExitDialog.newInstance()
            dialog.setOnTomorrow {
                finish()
            }
            dialog.show(supportFragmentManager, "HundredExitDialog")
        } else {
            finish()
        }
    }

    // A showing dialog is closed; otherwise it is (re)shown
    private fun showUpMoneyDialog() {
        // Calling this while the dialog shows dismisses it and clears the field, so the next call
        // builds a fresh instance.
        if (upDialog?.dialog?.isShowing == true) {
            upDialog?.dismiss()
            upDialog = null
            return
        }
        if (upDialog == null) {
            upDialog = HundredUpDialog.newInstance()
        }
        upDialog?.run {
            // The dismiss listener is registered again on every show and refreshes the screen
            // through laterShow.
            setOnDialogDismissListener1(object : OnDialogDismissListener {
                override fun onDialogDismiss(activity: Activity?) {
                    laterShow()
                }
            })
            show(supportFragmentManager, "HundredUpDialog")
        }
    }

    private fun showCaptionDialog() {
        // The flag is stored right after showing, so the caption appears only while "show_cap" is
        // unset. That first time also calls saveExpiredTime and initVideoCnt, while later launches
        // skip straight to showFirstReward.
        if (!Fridge.get().getBoolean("show_cap", false)) {
            val dialog = HundredCaptionDialog.newInstance()
            dialog.isCancelable = false
            dialog.setOnDialogDismissListener1(object : OnDialogDismissListener {
                override fun onDialogDismiss(activity: Activity?) {
                    showFirstReward()
                }
            })
            dialog.show(supportFragmentManager, "HundredCaptionDialog")
            Fridge.get().putBoolean("show_cap", true)
            HundredUtils.run {
                saveExpiredTime()
                initVideoCnt()
            }
        } else {
            showFirstReward()
        }
    }

    private fun showFirstReward() {
        // Same once-only pattern keyed on "show_newly". Either branch ends in
        // showProgressDialog(true), so the chain always reaches the progress dialog.
        if (!Fridge.get().getBoolean("show_newly", false)) {
            val dialog: BaseDialog<DialogHundredNewlyBinding> = HundredNewlyDialog()
            dialog.setOnDialogDismissListener1(object : OnDialogDismissListener {
                override fun onDialogDismiss(activity: Activity?) {
                    showProgressDialog(true)
                }
            })
            dialog.show(supportFragmentManager, "HundredNewlyDialog")
            Fridge.get().putBoolean("show_newly", true)
        } else {
            showProgressDialog(true)
        }

    }

    private fun showProgressDialog(newly: Boolean = false) {
        val dialog = HundredProgressDialog.newInstance()

        // Videos started from this dialog are not forced, so they respect the count check and
        // decrease the count when closed.
        dialog.onVideo = { showAdVideo { onAdClosed() } }
        dialog.setOnDialogDismissListener1(object : OnDialogDismissListener {
            override fun onDialogDismiss(activity: Activity?) {
                // Only the first-run chain passes newly = true. A dialog opened by tapping tvCash
                // does not refresh the screen on dismiss.
                if (newly) {
                    laterShow()
                }
            }
        })
        dialog.show(supportFragmentManager, "HundredProgressDialog")
    }

    private fun loadMarquee() {
        lifecycleScope.launchWhenCreated {
            viewModel.awardUsersList.collect { binding.hdAwardNames.setData(it) }
        }
    }

    internal fun laterShow() {
        val amount = Fridge.get().getLong("money_amount", 0L)
        // Works against a target of 10000. For example, an amount of 2500 gives remain 7500 and a
        // progress value of 2500 / 100 = 25. A missing key reads as 0, which shows the full 10000
        // as remaining.
        val remain = 10000L - amount
        val str = HundredUtils.formatMoney(remain) + "元"
        val content = getString(R.string.hundred_cash_diff, str)
        // spanContent receives the formatted remain string together with the full text and a color
        // resource.
        binding.cashDiff.text = HundredUtils.spanContent(this, R.color.color_FB4E5F, content, str)
        binding.cashAmount.text = HundredUtils.formatMoney(amount)
        binding.hdProgress.progress = (amount / 100).toInt()
        binding.textEarn.text =
            getString(R.string.hundred_cash_imm, HundredUtils.getRemainVideoCnt().toString())
    }


}
