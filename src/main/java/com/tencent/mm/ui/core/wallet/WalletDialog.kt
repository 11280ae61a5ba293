/*
 * Runs the wallet dialog: it shows the coin balance and a list of withdrawal options, pulses the
 * withdrawal button, and turns ad and withdrawal results into toasts, loading dialogs and reward
 * dialogs. initView reads the fragment arguments, hands the config to WalletViewModel, requests
 * the slot-1030 ad early and starts two flow collectors that keep the balance text and the adapter
 * in step with their sources. Tapping a list item goes through the view model's withdrawCheck,
 * which answers through withdrawCallback; a SUCCESS result may show a slot-1030 ad before
 * withdrawSuccess ends the flow. The withdrawal button instead plays a slot-2000 ad whose close
 * runs a task check and can open a reward dialog.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.databinding.DialogWalletBinding
import com.tencent.mm.ui.core.databinding.LayoutGuideBinding
import com.tencent.mm.ui.core.dialog.AgainRewardDialog
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.task.Task
import com.tencent.mm.ui.core.task.TaskCheckCallback
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.keepDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.PopupBuilder
import unnamed.PopupPlacement
import unnamed.getScreenWidth

/**
 * Acts as its own click listener, list-item withdraw listener and withdraw-check callback, so taps
 * on views, taps on list items and check results all arrive at methods of this class.
 */
internal class WalletDialog : BaseDialog<DialogWalletBinding>(), View.OnClickListener,
    OnWalletWithdrawClickListener, WithdrawCallback {

    /**
     * Set from the IS_FIRST argument in initView; when true, the guide popup is shown first and
     * the pulse animation waits until that popup is dismissed.
     */
    private var isFirst = false

    /**
     * Scoped to this dialog fragment; it takes the wallet config and provides the item list, the
     * withdraw check and the login-day count used in withdrawCallback.
     */
    private val viewModel by viewModels<WalletViewModel>()

    /**
     * Lazy so that requireContext runs only once the fragment is attached; the dialog is passed in
     * as the item listener, so item taps reach onWalletWithdrawClick.
     */
    internal val walletListAdapter by lazy {
        WalletListAdapter(requireContext(), this)
    }

    /**
     * Anchors a guide popup to the withdrawal button; the dismiss callback starts the pulse, so on
     * a first open the button only starts animating after the guide goes away.
     */
    private fun showRPGuide() {

        PopupBuilder().setAnchor(binding.ivWalletWithdrawal)
            .setWidth(150)
            .setHeight(20)
            .setSpacing(10)
            .setListener(object : PopupBuilder.Listener {
                override fun onShown() = Unit

                override fun onDismiss() {
                    walletAnimStart()
                }

            })
            .setPlacement(object : PopupPlacement {
                override fun getAnchor() = 4

                override fun getFitPosition() = 48

                override fun getView(layoutInflater: LayoutInflater): View {
                    val view = LayoutGuideBinding.inflate(layoutInflater)
                    view.tvGuideHint.text = "点击按钮赚取金币"
                    return view.root
                }

                override fun getXOffset() = 0

                override fun getYOffset() = 10

            })
            .build()
            .show(requireActivity())

    }


    /**
     * Scales the withdrawal button through 1, 0.8, 1, 0.8, 1 over 1500 ms at a linear rate, which
     * gives two shrink-and-return pulses of 750 ms each, with the same value applied to X and Y.
     */
    private fun walletAnimStart() {
        val walletAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                binding.ivWalletWithdrawal.scaleX = it.animatedValue as Float
                binding.ivWalletWithdrawal.scaleY = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Replay the pulse after a short pause
                    lifecycleScope.launch {
                        // The inner start() resolves to the animator from apply, not to the
                        // dialog; because the coroutine lives in lifecycleScope, once that scope
                        // is cancelled no new pulse is scheduled and the loop stops.
                        delay(500)
                        start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        walletAnimator.start()
    }

    /**
     * Ends a withdrawal: clears the loading dialog opened at START_WITHDRAW, toasts that the
     * withdrawal was submitted for review, plays the success sound and passes the item's flag,
     * which may be null, to the adapter.
     */
    internal fun withdrawSuccess(flag: String?) {
        dismissLoadingDialog()
        AToastUtils.show("提现已发起，将在系统审核后到账")
        SoundUtils.play(R.raw.withdrawal_success)
        walletListAdapter.withdrawSuccess(flag)
    }

    override fun dialogAlias() = "wallet"

    override fun viewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = DialogWalletBinding.inflate(layoutInflater, viewGroup, false)

    override fun initView() {
        // Missing arguments or a missing IS_FIRST key both leave isFirst false, so the plain pulse
        // path runs.
        isFirst = arguments?.getBoolean("IS_FIRST", false) ?: false
        // The cast has no null fallback, so a missing or differently typed walletConfigData
        // argument throws here; callers must always supply it.
        viewModel.updateWalletConfig(arguments?.getSerializable("walletConfigData") as WalletConfigData)

        // Requests slot 1030 with no listener; the same slot is checked with canShowAd and loaded
        // again in the SUCCESS branch of withdrawCallback.
        AdSlotManager.getInstance().loadAd(1030)

        if (isFirst) {
            showRPGuide()
        } else {
            walletAnimStart()
        }

        binding.ivWithdrawExplain.setOnClickListener(this)
        binding.ivWithdrawDetail.setOnClickListener(this)
        binding.ivWalletWithdrawal.setOnClickListener(this)
        binding.icWalletClose.setOnClickListener(this)
        binding.rvWalletWithdrawList.adapter = walletListAdapter
        // Item spacing comes from the dp_11 dimension, truncated to whole pixels by toInt.
        binding.rvWalletWithdrawList.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(R.dimen.dp_11).toInt()
            )
        )

        // The cash line divides the coin balance by 10000, so a balance of 25000 shows 25000 as
        // coins and 2.5 before keepDecimal formats it for the string resource.
        lifecycleScope.launchWhenCreated {
            Wallet.localCashFlow.collect {
                binding.tvWalletBalance.text = it.toString()
                binding.tvWalletBalanceCash.text = getString(
                    R.string.wallet_balance_cash,
                    (it / 10000.0f).keepDecimal().toString()
                )
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.walletItemFlow.collect {
                // A null emission leaves the list untouched; otherwise null items are dropped and
                // the rest are ordered by ascending coin, so coins 300, 50 and 100 are shown as
                // 50, 100, 300.
                if (it != null) {
                    walletListAdapter.addDataList(it.filterNotNull().sortedBy { data ->
                        data.coin
                    }, true)
                }
            }
        }
    }

    /**
     * Matches the clicked view by equality against the four bound views; a click from any other
     * view does nothing.
     */
    override fun onClick(view: View?) {
        if (view == binding.icWalletClose) {
            dismissAllowingStateLoss()
        } else if (view == binding.ivWithdrawExplain) {
            WalletExplainDialog().show(
                childFragmentManager,
                "WalletExplainDialog"
            )
        } else if (view == binding.ivWithdrawDetail) {
            startActivity(
                Intent(
                    requireContext(),
                    WithdrawRecordActivity::class.java
                )
            )
        } else if (view == binding.ivWalletWithdrawal) {
            // The loading dialog shown here is closed when the slot-2000 ad fails to load, when it
            // arrives, or when it fails to show.
            showLoadingDialog("加载中")
            AdSlotManager.getInstance()
                .loadAd(2000, listener = object : AdListener {
                    override fun onADFailed() {
                        dismissLoadingDialog()
                        AToastUtils.show("加载失败")
                    }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        dismissLoadingDialog()
                        adFlyweight.show(
                            requireActivity(),
                            binding.root,
                            object : AdFlyweightListener {
                                override fun onAdFlyweightShow() {
                                    // Once the ad is on screen, slot 1040 is requested with no
                                    // listener, sized to the screen width and the dp_260 dimension
                                    // in pixels.
                                    AdSlotManager.getInstance().loadAd(
                                        1040,
                                        requireActivity().getScreenWidth(),
                                        resources.getDimension(
                                            R.dimen.dp_260
                                        ).toInt()
                                    )
                                }

                                override fun onAdFlyweightShowFailure(adErrorInfo: AdErrorInfo) {
                                    dismissLoadingDialog()
                                    AToastUtils.show("加载失败")
                                }


                                override fun onAdFlyweightClick() {

                                }

                                // Closing the ad starts the reward check with the ad's session
                                // values and the task id "405"; a reward dialog appears only if
                                // the check succeeds, while failure just clears the loading dialog
                                // with no message.
                                override fun onAdFlyweightClose(
                                    uuid: String,
                                    curProgress: Int,
                                    duration: Int,
                                    ukId: String,
                                    placeId: Long,
                                    adType: Long
                                ) {
                                    showLoadingDialog("奖励获取中")
                                    Task.taskCheck(
                                        uuid,
                                        "405",
                                        curProgress,
                                        duration,
                                        ukId,
                                        placeId,
                                        adType,
                                        object : TaskCheckCallback {
                                            override fun onTaskChecked(rewardCoin: Long) {
                                                dismissLoadingDialog()
                                                // The reward is narrowed to Int, so a coin value
                                                // above Int.MAX_VALUE would wrap;
                                                // WalletUtils.walletAdView runs after the dialog is
                                                // shown.
                                                AgainRewardDialog.create(
                                                    rewardCoin.toInt(),
                                                    "405"
                                                ).show(
                                                    childFragmentManager,
                                                    "CommonRewardDialog"
                                                )
                                                WalletUtils.walletAdView()
                                            }

                                            override fun onTaskCheckedFailed(
                                                errorCode: Int,
                                                errorMsg: String
                                            ) {
                                                dismissLoadingDialog()
                                            }

                                        }, lifecycleScope
                                    )
                                }
                            })
                    }

                }, scope = lifecycleScope)
        }
    }

    /**
     * A null item is ignored; otherwise the check runs in the view model and reports back through
     * withdrawCallback on this dialog.
     */
    override fun onWalletWithdrawClick(walletItemData: WalletItemData?) {
        walletItemData?.let {
            viewModel.withdrawCheck(it, this)
        }
    }

    override fun withdrawCallback(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData) {
        // Each check result maps to UI: START_WITHDRAW opens the loading dialog, each failure code
        // closes it with a toast, and SUCCESS moves on to the ad and withdrawSuccess.
        when (withdrawErrorCode) {
            WithdrawErrorCode.START_WITHDRAW -> {
                showLoadingDialog("提现中")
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
                // The remaining count is needViewCount minus today's ad views, so 5 needed and 3
                // watched shows 2.
                AToastUtils.show("您还需观看${walletItemData.additional.needViewCount - WalletUtils.todayWalletAdViewCount}次视频才可提现")
            }

            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                dismissLoadingDialog()
                // The remaining days subtract the current value of loginDayCountFlow, so 7 needed
                // and 4 logged shows 3.
                AToastUtils.show("您还需登录${walletItemData.additional.needLoginDays - viewModel.loginDayCountFlow.value}天才可提现")
            }

            WithdrawErrorCode.SUCCESS -> {
                // On success the withdrawal is confirmed only after the slot-1030 ad closes or
                // fails to load or show, or at once when no ad can be shown.
                if (AdSlotManager.getInstance().canShowAd(1030)) {
                    AdSlotManager.getInstance()
                        .loadAd(1030, listener = object : AdListener {
                            override fun onADFailed() {
                                withdrawSuccess(walletItemData.additional.flag)
                            }

                            // Closes the loading dialog before the ad covers the screen; in
                            // onADFailed it is left for withdrawSuccess to close.
                            override fun onADFallOut(flyweight: AdFlyweight) {
                                dismissLoadingDialog()
                                flyweight.show(
                                    requireActivity(),
                                    binding.root,
                                    object : AdFlyweightListener {
                                        override fun onAdFlyweightShow() = Unit
                                        override fun onAdFlyweightClick() = Unit
                                        override fun onAdFlyweightShowFailure(adErrorInfo: AdErrorInfo) {
                                            withdrawSuccess(walletItemData.additional.flag)
                                        }
                                        override fun onAdFlyweightClose(
                                            uuid: String,
                                            curProgress: Int,
                                            duration: Int,
                                            ukId: String,
                                            placeId: Long,
                                            adType: Long
                                        ) {
                                            withdrawSuccess(walletItemData.additional.flag)
                                        }
                                    })
                            }

                        })
                } else {
                    // With no ad available, the withdrawal is confirmed at once, and
                    // withdrawSuccess closes the loading dialog opened at START_WITHDRAW.
                    withdrawSuccess(walletItemData.additional.flag)
                }
            }
        }
    }


}
