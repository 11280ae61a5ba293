/*
 * Runs the wallet screen: it shows the coin balance and a list of withdraw items fed by two flows,
 * plays a looping pulse on the earn button, and routes taps into ad slots, a WeChat login and the
 * view model's withdraw check. On first use it walks the user through one or two guides: the earn
 * guide clicks the button itself, the earn video's reward dialog then opens the withdraw guide,
 * and that guide may ask for a login. Login results come back over the application-wide bus into
 * onLoginSuccess or onLoginFailed, and withdraw results come back through withdrawCallback. The
 * flags rpGuideShowAd and loginShowAd carry state between these callbacks, and onDestroy posts one
 * of two bus messages depending on whether this was the first visit.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogWalletBinding
import com.tencent.mm.ui.core.login.WechatLoginHelper
import com.tencent.mm.ui.core.login.WechatLoginMessage
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.keepDecimal
import com.tencent.mm.ui.core.viewBinding
import com.tencent.mm.ui.core.databinding.LayoutGuideBinding
import com.tencent.mm.ui.core.databinding.LayoutWithdrawGuideBinding
import com.tencent.mm.ui.core.dialog.AgainRewardDialog
import com.tencent.mm.ui.core.task.Task
import com.tencent.mm.ui.core.task.TaskCheckCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdErrorInfo
import unnamed.AdFlyweightListener
import unnamed.getScreenWidth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.NoviceGuide

/**
 * Acts as its own click listener, withdraw-item listener, withdraw callback and login callback, so
 * every result path below lands back on this instance.
 */
class WalletActivity : BaseActivity(), View.OnClickListener, OnWalletWithdrawClickListener, WithdrawCallback,
    LoginCallback {
    override val binding by viewBinding(DialogWalletBinding::inflate)
    /**
     * Set from the IS_FIRST extra; it picks the delayed guide path in initView and decides which
     * bus message onDestroy posts.
     */
    private var isFirst: Boolean = false
    /**
     * Set from IS_V4; on first use it skips the earn guide and goes to the withdraw guide, and it
     * keeps onWalletWithdrawClick out of the post-login ad branch.
     */
    private var isV4: Boolean = false

    /**
     * Lazy, so the RecyclerView, the item collector and withdrawSuccess all share one adapter
     * instance.
     */
    internal val walletListAdapter by lazy {
        WalletListAdapter(this, this@WalletActivity)
    }

    override val viewModel by viewModels<WalletViewModel>()

    /**
     * Spotlights the earn button with one hint page. Dismissing it sets rpGuideShowAd before
     * clicking the button in code, so the earn video's reward dialog knows to chain the withdraw
     * guide. On this path the pulse animation starts only here, because initView skipped it.
     */
    private fun showRPGuide() {
        NoviceGuide()
            .target(binding.ivWalletWithdrawal)
            .radius(150)
            .offsetX(20)
            .offsetY(10)
            .listener(object : NoviceGuide.Listener {
                override fun onDismiss() {
                    ActionTrack.trackClick("wallet_novice_guide_receive")
                    rpGuideShowAd = true
                    binding.ivWalletWithdrawal.performClick()
                    walletAnimStart()
                }

                override fun onShown() {
                }
            })
            .pages(rpGuidePages()).build().show(this)
    }

    /**
     * Spotlights the withdraw button inside the list's first child, so at least one item must be
     * laid out when this runs. Dismissing it loads slot 1030 and, when logged out, starts a WeChat
     * login whose result returns through the bus observer in initView.
     */
    internal fun showWithdrawGuide() {
        NoviceGuide()
            .target(binding.rvWalletWithdrawList[0].findViewById(R.id.btn_wallet_withdraw_item))
            .radius(150)
            .offsetX(20)
            .showArrow(true)
            .offsetY(10)
            .listener(object : NoviceGuide.Listener {
                override fun onDismiss() {
                    ActionTrack.trackClick("wallet_novice_guide_withdraw")
                    AdSlotManager.getInstance().loadAd(1030)
                    if (!UserInfoUtils.loginState) {
                        WechatLoginHelper.requestWechatLogin(this@WalletActivity)
                    }
                }

                override fun onShown() {
                }
            })
            .pages(withdrawGuidePages()).build().show(this)
    }

    override fun activityAlias(): String {
        return "wallet"
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)
        // Removes the window's dim and stretches it to the full screen, so nothing behind it is
        // darkened.
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isFirst = intent?.getBooleanExtra("IS_FIRST", false) ?: false
        isV4 = intent?.getBooleanExtra("IS_V4", false) ?: false
        // The launching intent must carry walletConfigData: a missing extra comes back null, and
        // the cast to the non-null type throws.
        val walletConfig = intent?.getSerializableExtra("walletConfigData") as WalletConfigData
        viewModel.updateWalletConfig(walletConfig)

        if (isFirst) {
            // Guides start 400 ms later, after the first frames are drawn; showWithdrawGuide needs
            // the list's first child to exist by then.
            lifecycleScope.launch {
                delay(400)
                if (isV4) {
                    showWithdrawGuide()
                    walletAnimStart()
                } else {
                    showRPGuide()
                }
            }
        } else {
            walletAnimStart()
        }

        binding.ivWithdrawExplain.setOnClickListener(this)
        binding.ivWithdrawDetail.setOnClickListener(this)
        binding.ivWalletWithdrawal.setOnClickListener(this)
        binding.icWalletClose.setOnClickListener(this)
        binding.rvWalletWithdrawList.adapter = walletListAdapter
        binding.rvWalletWithdrawList.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimension(R.dimen.dp_11).toInt(),
                false
            )
        )
        // WeChat login results arrive over the application-wide event bus
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            WechatLoginMessage::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { loginMessage: WechatLoginMessage ->
            WechatLoginHelper.loginHandle(this, loginMessage, this)
        }
        // Both flows are collected for the activity's lifetime, and each emission rewrites the
        // balance texts or the list.
        lifecycleScope.launchWhenCreated {
            Wallet.localCashFlow.collect(localCashFlowCollector(this@WalletActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.walletItemFlow.collect(walletItemCollector(this@WalletActivity))
        }
        // Loads slots 1020 and 1030 at start with no listener; slot 1030 is loaded again on each
        // withdraw path.
        AdSlotManager.getInstance().loadAd(1020)
        AdSlotManager.getInstance().loadAd(1030)
    }

    /**
     * Matches the tapped view by identity; any other view does nothing.
     */
    override fun onClick(view: View?) {
        if (view == binding.icWalletClose) {
            finish()
        } else if (view == binding.ivWithdrawExplain) {
            ActionTrack.trackClick("wallet_withdraw_explain")
            WalletExplainDialog().show(supportFragmentManager, "WalletExplainDialog")
        } else if (view == binding.ivWithdrawDetail) {
            ActionTrack.trackClick("wallet_withdraw_record")
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        } else if (view == binding.ivWalletWithdrawal) {
            // The earn button keeps a loading dialog up until slot 2000 either fails or hands over
            // an ad. A failure also clears rpGuideShowAd, so no later reward dialog opens the
            // withdraw guide.
            showLoadingDialog("加载中")
            ActionTrack.trackClick("wallet_receive")
            AdSlotManager.getInstance()
                .loadAd(2000, scope = lifecycleScope, listener = object : AdLoadListener {
                    override fun onADFailed() {
                        dismissLoadingDialog()
                        AToastUtils.show("加载失败")
                        rpGuideShowAd = false
                    }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        dismissLoadingDialog()
                        adFlyweight.show(
                            this@WalletActivity,
                            binding.root,
                            onClickAdFallOutCallback(this@WalletActivity)
                        )
                    }
                })
        }
    }

    /**
     * Posts an empty NoviceLargeDialogShowMessage after a first visit and an empty
     * WalletCloseMessage otherwise, exactly one per destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFirst) {
            val message = NoviceLargeDialogShowMessage("")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(NoviceLargeDialogShowMessage::class.java.name, message, 0L)
        } else {
            val message = WalletCloseMessage("")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(WalletCloseMessage::class.java.name, message, 0L)
        }
    }

    /**
     * Right after a login in the non-V4 flow, a tap only shows slot 1030 once and clears
     * loginShowAd whether or not the ad loads, so the next tap goes through. Otherwise it tracks
     * the item's coin cost (0 for null) and loads 1030. When logged in it asks the view model to
     * check the withdraw, which answers in withdrawCallback, and a null item does nothing. When
     * logged out it starts a login.
     */
    override fun onWalletWithdrawClick(walletItemData: WalletItemData?) {
        if (loginShowAd && !isV4) {
            ActionTrack.trackClick("wallet_novice_guide_receive")
            AdSlotManager.getInstance()
                .loadAd(1030, listener = object : AdLoadListener {
                    override fun onADFailed() {
                        dismissLoadingDialog()
                        loginShowAd = false
                    }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        adFlyweight.show(this@WalletActivity, binding.root, onWalletWithdrawClickAdFallOut())
                        dismissLoadingDialog()
                        loginShowAd = false
                    }
                }, scope = lifecycleScope)
        } else {
            ActionTrack.trackClick(
                "wallet_withdraw", mapOf(
                    "coin" to (walletItemData?.coin ?: 0)
                )
            )
            AdSlotManager.getInstance().loadAd(1030)
            if (UserInfoUtils.loginState) {
                walletItemData?.let { viewModel.withdrawCheck(it, this@WalletActivity) }
            } else {
                WechatLoginHelper.requestWechatLogin(this)
            }
        }
    }

    /**
     * Set when the earn guide triggers the earn video; cleared on any failure, or once the reward
     * dialog has been given the withdraw-guide hook.
     */
    private var rpGuideShowAd = false
    /**
     * Set by onLoginSuccess and consumed by the next withdraw tap.
     */
    private var loginShowAd = false

    override fun onLoginFailed() {
        dismissLoadingDialog()
        AToastUtils.show("登录失败")
    }

    /**
     * Only arms loginShowAd. The withdraw that led to the login is not retried, so the user has to
     * tap again.
     */
    override fun onLoginSuccess() {
        loginShowAd = true
        dismissLoadingDialog()
    }

    /**
     * Scales the earn button 1→0.8→1→0.8→1 over 1500 ms, a double pulse with 375 ms per linear
     * segment. When it ends it restarts through walletHintAnim in lifecycleScope, so the loop
     * lasts until that scope is cancelled; each call starts its own loop.
     */
    private fun walletAnimStart() {
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f)
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            // animatedValue is a Float here because the animator was built with ofFloat.
            binding.ivWalletWithdrawal.scaleX = animator.animatedValue as Float
            binding.ivWalletWithdrawal.scaleY = animator.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch(block = walletHintAnim(animator))
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }

    override fun orientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Turns the view model's verdict for one item into UI; codes not listed are ignored.
     */
    override fun withdrawCallback(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData) {
        when (withdrawErrorCode) {
            WithdrawErrorCode.START_WITHDRAW -> {
                showLoadingDialog("提现中")
                // When the wait dialog is dismissed, slot 1030 is loaded with a WithdrawAdListener
                // that receives this item. The loadAd right after show requests the same slot with
                // no listener while the dialog is up.
                WithdrawWaitDialog.create().apply {
                    setOnDialogDismissListener1(object : OnDialogDismissListener {
                        override fun onDialogDismiss(activity: Activity?) {
                            AdSlotManager.getInstance().loadAd(
                                1030,
                                scope = lifecycleScope,
                                listener = WithdrawAdListener(this@WalletActivity, walletItemData)
                            )
                        }
                    })
                }.show(supportFragmentManager, "WithdrawWaitDialog")
                AdSlotManager.getInstance().loadAd(1030)
            }
            WithdrawErrorCode.SUCCESS -> {
                withdrawSuccess(walletItemData)
            }
            WithdrawErrorCode.FAILED -> {
                dismissLoadingDialog()
                AToastUtils.show("提现失败")
            }
            WithdrawErrorCode.COIN_DISCONTENT -> {
                dismissLoadingDialog()
                AToastUtils.show("您账户金币余额不足")
            }
            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                dismissLoadingDialog()
                // Remaining views are the needed count minus today's count: needViewCount 5 with 2
                // views today shows 3.
                AToastUtils.show("您还需观看" + (walletItemData.additional.needViewCount
                        - WalletUtils.todayWalletAdViewCount) + "次视频才可提现"
                )
            }
            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                dismissLoadingDialog()
                // Remaining days are the needed days minus the view model's current login-day
                // count: 7 needed with 4 logged shows 3.
                AToastUtils.show("您还需登录" + (walletItemData.additional.needLoginDays - viewModel.loginDayCountFlow.value) + "天才可提现")

            }
            else -> {

            }
        }
    }

    /**
     * Marks the item by its flag in the adapter and shows the success dialog with the coin amount
     * in yuan: 3000 coins becomes 0.3 before keepDecimal(1) and toString.
     * WithdrawSuccessDismissListener takes over when the dialog closes.
     */
    private fun withdrawSuccess(walletItemData: WalletItemData) {
        dismissLoadingDialog()
        AToastUtils.show("提现已发起，将在系统审核后到账")
        SoundUtils.play(R.raw.withdrawal_success)
        walletListAdapter.withdrawSuccess(walletItemData.additional.flag)
        val onDismissListener = WithdrawSuccessDismissListener(walletItemData)
        WithdrawSuccessV2Dialog.create(
            (walletItemData.coin / 10000f).keepDecimal(1)
                .toString()
        )
            .apply {
                setOnDialogDismissListener1(onDismissListener)
            }
            .show(supportFragmentManager, "WithdrawSuccessDialog")
    }

    // The page's guide pages, collectors and ad callbacks (the same steps WalletDialog writes inline).

    private fun rpGuidePages() = listOf(
        LayoutGuideBinding.inflate(layoutInflater).apply { tvGuideHint.text = "点击按钮赚取金币" }.root
    )

    /**
     * A single page with no text set, unlike the earn guide's page.
     */
    private fun withdrawGuidePages() = listOf<View>(LayoutWithdrawGuideBinding.inflate(layoutInflater).root)

    /** Shows the coin balance and its cash value (10000 coins a yuan). */
    private fun localCashFlowCollector(activity: WalletActivity) = FlowCollector<Int> {
        activity.binding.tvWalletBalance.text = it.toString()
        // For example, an emission of 25000 shows 25000, and 2.5 goes through keepDecimal into
        // wallet_balance_cash.
        activity.binding.tvWalletBalanceCash.text = activity.getString(
            R.string.wallet_balance_cash,
            (it / 10000.0f).keepDecimal().toString()
        )
    }

    /** Lists the wallet's items by ascending coin cost; a null emission leaves the list as it is. */
    private fun walletItemCollector(activity: WalletActivity) = FlowCollector<List<WalletItemData?>?> {
        if (it != null) {
            // Null entries are dropped before sorting, so the adapter receives only real items; a
            // stable sort keeps equal costs in their incoming order.
            activity.walletListAdapter.addDataList(it.filterNotNull().sortedBy { data -> data.coin }, true)
        }
    }

    /**
     * The earn-coins video: once closed, task 405 is checked and its coins shown in AgainRewardDialog, and the
     * view counts towards today's wallet views. In the first-use flow the withdraw guide follows that dialog.
     */
    private fun onClickAdFallOutCallback(activity: WalletActivity) = object : AdFlyweightListener {
        override fun onAdFlyweightShow() {
            // Once the video is showing, slot 1040 is loaded at the screen's width and dp_260
            // high.
            AdSlotManager.getInstance().loadAd(
                1040, activity.getScreenWidth(), activity.resources.getDimension(R.dimen.dp_260).toInt()
            )
        }

        override fun onAdFlyweightShowFailure(error: AdErrorInfo) {
            activity.dismissLoadingDialog()
            AToastUtils.show("加载失败")
            activity.rpGuideShowAd = false
        }

        override fun onAdFlyweightClose(
            channelApp: String, adType: Int, slotId: Int, adTitle: String, startTime: Long, endTime: Long
        ) {
            activity.showLoadingDialog("奖励获取中")
            // The reward is checked as task 405 with the ad's channel, type, slot, title and play
            // window, and the loading dialog stays up until either callback runs.
            Task.taskCheck(channelApp, "405", adType, slotId, adTitle, startTime, endTime, object : TaskCheckCallback {
                override fun onTaskChecked(rewardCoin: Long) {
                    activity.dismissLoadingDialog()
                    val rewardDialog = AgainRewardDialog.create(rewardCoin.toInt(), "405")
                    // Reading and clearing the flag here means only the first reward after the
                    // earn guide opens the withdraw guide.
                    if (activity.rpGuideShowAd) {
                        activity.rpGuideShowAd = false
                        rewardDialog.setOnDialogDismissListener1(OnDialogDismissListener { activity.showWithdrawGuide() })
                    }
                    rewardDialog.show(activity.supportFragmentManager, "CommonRewardDialog")
                    // Recorded only after a successful check, so a failed check never reaches
                    // WalletUtils.walletAdView.
                    WalletUtils.walletAdView()
                }

                override fun onTaskCheckedFailed(errorCode: Int, errorMsg: String) {
                    activity.dismissLoadingDialog()
                    activity.rpGuideShowAd = false
                }
            }, activity.lifecycleScope)
        }
    }

    /** The one ad 1030 shown on the first withdraw tap after a login; it starts nothing. */
    private fun onWalletWithdrawClickAdFallOut() = object : AdFlyweightListener {}

    /** After the double pulse: half a second's pause, then the same pulse again. */
    private fun walletHintAnim(animator: ValueAnimator): suspend CoroutineScope.() -> Unit = {
        delay(500)
        animator.start()
    }
}
