/*
 * Shows how many ad-watching tasks the user has done against the number a wallet item needs before
 * withdrawal, and lets them either withdraw or watch another ad. Counts live in two view-model
 * flows, and two collectors redraw the text, progress bar and sound cue while the dialog is
 * resumed. The button either passes the item to the withdraw listener or loads and shows an ad,
 * completing server task "406" when the ad closes. A LocalTaskCompletedMessage from FlowBusCore
 * then reloads the count from Wallet.taskCompletedSize into the flow, which updates the screen.
 */
package com.tencent.mm.ui.core.wallet

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogWithdrawAdProgress2Binding
import com.tencent.mm.ui.core.sound.SoundPlayer
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.AToastUtils
import kotlinx.coroutines.Dispatchers
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.getScreenWidth

class WithdrawAdProgressDialog : BaseDialog<DialogWithdrawAdProgress2Binding>() {
    override fun getDimAmount(): Float = 0f
    override fun getWindowWidth(): Int = -1
    override fun getWindowHeight(): Int = -1

    override fun dialogAlias(): String {
        return "wallet_withdraw_progress"
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawAdProgress2Binding {
        return DialogWithdrawAdProgress2Binding.inflate(inflater, container, false)
    }

    /**
     * Scoped to this fragment by viewModels(), so the count flows outlive configuration changes of
     * the dialog.
     */
    private val viewModel: WithdrawAdProgressViewModel by viewModels()
    private var walletItemData: WalletItemData? = null
    private val backgroundSoundPlayer: SoundPlayer by lazy { SoundPlayer() }

    override fun onDestroy() {
        super.onDestroy()
        backgroundSoundPlayer.release()
    }

    override fun initView() {
        // Callers must put a WalletItemData under "walletItemData"; if it is missing, the cast to
        // the non-nullable type throws.
        walletItemData = arguments?.getSerializable("walletItemData") as WalletItemData
        // Seeds the flows before the collectors start; without an additional section, the needed
        // count falls back to 0.
        viewModel.recordValueFlow.value = walletItemData?.coin ?: 0
        viewModel.adViewCountFlow.value = Wallet.taskCompletedSize
        viewModel.needAdViewCountFlow.value = walletItemData?.additional?.needViewCount ?: 0
        val spannableString = SpannableString(getString(R.string.withdraw_ad_progress_2_reward_title_1))
        // Colours only the last two characters of the title string.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")),
            spannableString.length - 2,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWithdrawAdProgress2Title1.text = spannableString
        binding.ivWithdrawAdProgressClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnWithdrawProgress2.setOnClickListener {
            // With 3 watched and 5 needed, an ad is loaded; at 5 of 5 the dialog closes and
            // withdrawal proceeds. A needed count of 0 always takes the withdraw branch.
            if (viewModel.adViewCountFlow.value >= viewModel.needAdViewCountFlow.value) {
                dismissAllowingStateLoss()
                onWalletWithdrawClickListener?.onWalletWithdrawClick(walletItemData)
            } else {
                ActionTrack.trackClick("wallet_withdraw_progress_receive")
                showAdLoadingDialog()
                // The loading dialog opened just above stays up until a load or show callback
                // dismisses it.
                AdSlotManager.getInstance().loadAd(
                    2000,
                    listener = object : AdLoadListener {
                        override fun onADFailed() {
                            dismissAdLoadingDialog()
                            AToastUtils.show("加载失败")
                        }

                        override fun onADFallOut(adFlyweight: AdFlyweight) {
                            dismissAdLoadingDialog()
                            adFlyweight.show(
                                requireActivity(),
                                binding.root,
                                object : AdFlyweightListener {
                                    override fun onAdFlyweightShow() {
                                        // Once this ad is showing, another slot is loaded, sized
                                        // to the screen width and dp_260 high.
                                        AdSlotManager.getInstance().loadAd(
                                            1040,
                                            requireActivity().getScreenWidth(),
                                            resources.getDimension(R.dimen.dp_260).toInt()
                                        )
                                    }

                                    override fun onAdFlyweightClose(
                                        uuid: String, Cpm: Int, Ecpm: Int, adId: String, impression_id: Long, request_id: Long
                                    ) {
                                        // This loader stays up until the LocalTaskCompletedMessage
                                        // handler below dismisses it.
                                        showLoadingDialog("奖励获取中")
                                        // Passes the closed ad's identifiers and price values on
                                        // with the task id.
                                        TaskManagerFactory.completeTask(
                                            "406", ServerTaskParams(uuid, Cpm, Ecpm, adId, impression_id, request_id)
                                        )
                                    }

                                    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                        dismissAdLoadingDialog()
                                        AToastUtils.show("加载失败")
                                    }

                                    override fun onAdFlyweightClick() {
                                    }
                                })
                        }
                    },
                    scope = lifecycleScope
                )
            }
        }
        // Reacts to count changes. The bar is a percentage: 3 of 5 gives 3 * 100f / 5 = 60. With 5
        // needed the bar reads 60, and with 0 needed the float division gives infinity or NaN,
        // which toInt turns into Int.MAX_VALUE or 0.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.adViewCountFlow.collect {
                    binding.tvWithdrawAdProgress2VideoAlreadyWatch.text = it.toString()
                    binding.progressWithdrawAdProgress2.progress =
                        (it * 100f / viewModel.needAdViewCountFlow.value).toInt()
                    // Each count that still falls short plays one of two cues, chosen at random.
                    // Reaching the goal plays a different cue and relabels the button.
                    if (it >= viewModel.needAdViewCountFlow.value) {
                        backgroundSoundPlayer.play(R.raw.withdraw_can, 0)
                        binding.btnWithdrawProgress2.text = "立即提现"
                    } else {
                        when ((1..2).random()) {
                            1 -> {
                                backgroundSoundPlayer.play(R.raw.withdraw_lure, 0)
                            }

                            2 -> {
                                backgroundSoundPlayer.play(R.raw.withdraw_lure_1, 0)
                            }
                        }
                    }
                }
            }
        }
        // Covers changes to the needed count, which the collector above does not watch, so the bar
        // stays right when either value moves.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.needAdViewCountFlow.collect {
                    binding.tvWithdrawAdProgress2VideoGeneralWatch.text = "/${it}"
                    binding.progressWithdrawAdProgress2.progress =
                        (viewModel.adViewCountFlow.value * 100f / it).toInt()
                }
            }
        }
        // Delivered on Main.immediate while the dialog is at least STARTED, so the UI is touched
        // directly.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            LocalTaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: LocalTaskCompletedMessage ->
            // The completion can arrive while the loader shown on the ad's close is still waiting
            // to be shown; it is shown first so that it can be dismissed.
            requireActivity().supportFragmentManager.executePendingTransactions()
            dismissLoadingDialog()
            // Takes the global completed count rather than adding one, so the flow always mirrors
            // Wallet.
            viewModel.adViewCountFlow.value = Wallet.taskCompletedSize
            if (viewModel.adViewCountFlow.value >= viewModel.needAdViewCountFlow.value) {
                AToastUtils.show("已达到提现条件")
            } else {
                // With 5 needed and 3 done, the message shows 2 remaining.
                AToastUtils.show("再完成${viewModel.needAdViewCountFlow.value - viewModel.adViewCountFlow.value}个任务就能提现了哦～")
            }
        }
    }

    /**
     * Set by the host. It is called only after the dialog dismisses itself with the goal met.
     */
    var onWalletWithdrawClickListener: OnWalletWithdrawClickListener? = null

    override fun onPause() {
        super.onPause()
        // Stops the cue while the dialog is not in the foreground.
        backgroundSoundPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the ad loader whenever the dialog resumes, so it does not linger after the screen
        // returns from the ad.
        dismissAdLoadingDialog()
    }
}
