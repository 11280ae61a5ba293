/*
 * Runs the wallet page, where the user picks a withdrawal item from a list and either withdraws
 * cash or earns it by watching video ads. initView wires everything together. Flows for local
 * cash, stored withdraw items and notification names feed collectors that refresh the cash text,
 * the list and the withdraw button image. The withdraw button routes by item kind, task count and
 * cash to a direct withdrawal, a lucky draw, a progress dialog or a video ad. A withdrawal needs
 * login, then a wait dialog whose dismissal loads the video whose close sends the request; success
 * deletes the item, which makes the list flow emit again.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogWalletV2Binding
import com.tencent.mm.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.tencent.mm.ui.core.login.WechatLoginHelper
import com.tencent.mm.ui.core.login.WechatLoginMessage
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.getDayZeroTime
import com.tencent.mm.ui.core.web.WebActivity
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager

class WalletActivityV2 : BaseActivity(), OnWalletV2ListClickListener, LoginCallback {

    /**
     * The adapter's checkedItemPosition is the one record of the picked item; the withdraw button,
     * the collectors and the wait-dialog callback all read the item through it.
     */
    private val walletListAdapter: WalletV2ListAdapter by lazy {
        WalletV2ListAdapter(this, this)
    }

    /**
     * Pulses the daily reward button from 1.0 to 1.1 and back over 1300 ms, restarting forever.
     * initView starts or ends it, and rewardAdCallback ends it. The listener reads binding only
     * when frames run, so building the animator at field init does not inflate the layout.
     */
    private val walletV25RewardAnim: ValueAnimator = ValueAnimator.ofFloat(1.0F, 1.1F, 1.0F).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            binding.btnWalletV25Reward.scaleX = progress
            binding.btnWalletV25Reward.scaleY = progress
        }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Collects the looping animators started in initView so onDestroy can cancel them; their
     * infinite repeats would otherwise keep updating views.
     */
    private val walletAnims = mutableListOf<ValueAnimator>()

    override val viewModel: WalletV2ViewModel by viewModels()

    /**
     * Inflated lazily on first access, so the first caller (BaseActivity or initView) creates the
     * binding every other use shares.
     */
    override val binding: DialogWalletV2Binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletV2Binding.inflate(layoutInflater)
    }

    override fun activityAlias(): String = "wallet"

    override fun orientation(): Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun initView() {
        StatusBarUtils.setColor(this, Color.WHITE, 255, true)
        // With no dim and a full-size window the page covers the screen; the title is then pushed
        // down by the status bar height so it sits below the white bar.
        window.setDimAmount(0f)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        (binding.titleWalletV2.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, StatusBarUtils.getStatusBarHeight(this@WalletActivityV2), 0, 0)

        binding.titleWalletV2.setTitle(R.string.withdraw_title)
        binding.titleWalletV2.setWhiteMode()

        binding.tvWalletV2WithdraRecord.setOnClickListener {
            ActionTrack.trackClick("wallet_withdraw_record")
            startActivity(Intent(this@WalletActivityV2, WithdrawRecordActivity::class.java))
        }

        binding.layerWalletV2WithdrawRule.setOnClickListener {
            WebActivity.start(this, "https://withdraw-rules.example/withdrawal-rules.html")
        }

        // Collection is suspended while the page is not resumed, so the marquee only updates while
        // it is visible.
        lifecycleScope.launchWhenResumed {
            viewModel.withdrawNotificationListFlow.collect(withdrawNotificationCollector(this@WalletActivityV2))
        }

        // Login results arrive as bus events from CREATED onwards on the main thread; loginHandle
        // gets this activity as the callback, so onLoginSuccess and onLoginFailed close the
        // loading dialog.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, WechatLoginMessage::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { it: WechatLoginMessage ->

                WechatLoginHelper.loginHandle(this, it, this)

            }

        // Every local cash change goes to localCashCollector, which also recolours the withdraw
        // button.
        lifecycleScope.launchWhenCreated {
            Wallet.localCashFlow.collect(localCashCollector(this@WalletActivityV2))
        }

        // Sets the text at once from the flow's current value, converted by the exchange rate;
        // with 5000 and a rate of 10000 it shows "0.5".
        binding.tvWalletV2Cash.text =
            (Wallet.localCashFlow.value.toFloat() / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()).toString()

        // The DAO flow emits the whole stored list again after each change, such as the delete
        // after a successful withdrawal.
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.withdrawItemDAO.getAllWithdrawItem().collect(
                withdrawItemCollector(this@WalletActivityV2)
            )
        }

        binding.rvWalletV2.adapter = walletListAdapter

        binding.rvWalletV2.addItemDecoration(
            SpacingItemDecoration(
                3,
                resources.getDimension(R.dimen.dp_10).toInt(),
                false
            )
        )

        // The ad loading dialog is shown first; rewardAdCallback closes it when the ad fails or
        // arrives.
        binding.btnWalletV25Reward.setOnClickListener {
            showAdLoadingDialog()
            AdSlotManager.instance.loadAd(2000, listener = rewardAdCallback(this@WalletActivityV2), scope = lifecycleScope)
        }

        // Withdraw button breathes between 1.0 and 0.9 every 350 ms, reversing forever.
        ValueAnimator.ofFloat(1F, 0.9F).apply {
            addUpdateListener {
                val progress = it.animatedValue as Float
                binding.btnWalletV2Withdrawal.scaleX = progress
                binding.btnWalletV2Withdrawal.scaleY = progress
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { walletAnims += it }.start()

        // The wave image shrinks to nothing and grows back in step with the button.
        ValueAnimator.ofFloat(1F, 0F).apply {
            addUpdateListener {
                val progress = it.animatedValue as Float
                binding.ivWalletV2WithdrawalWave.scaleX = progress
                binding.ivWalletV2WithdrawalWave.scaleY = progress
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { walletAnims += it }.start()

        // The hand image slides diagonally by up to 50 pixels on both axes and back, again every
        // 350 ms.
        ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                val progress = it.animatedValue as Float
                binding.ivWalletV2WithdrawalHand.translationX = progress
                binding.ivWalletV2WithdrawalHand.translationY = progress
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { walletAnims += it }.start()

        // The 5-reward counts as taken when its zero time is tomorrow's
        if (TaskManagerFactory.getReward5ZeroTime() == TimeUtils.currentTimeMillis().getDayZeroTime() + 24 * 60 * 60 * 1000) {
            // Say today's zero time is T; after the reward video, rewardAdCallback stored T +
            // 86,400,000. Today the two match, so the button shows as taken. Tomorrow the check
            // compares with T + 2 days, no longer matches, and the button is live again.
            binding.btnWalletV25Reward.setImageResource(R.drawable.btn_wallet_v2_5_already)
            binding.btnWalletV25Reward.isEnabled = false
            walletV25RewardAnim.end()
        } else {
            binding.btnWalletV25Reward.setImageResource(R.drawable.btn_wallet_v2_5_go)
            binding.btnWalletV25Reward.isEnabled = true
            walletV25RewardAnim.start()
        }

        // The item is taken from the adapter's checked position; the click does nothing until the
        // list holds that position.
        binding.btnWalletV2Withdrawal.setOnClickListener {
            // getItem is given checkedItemPosition and may return null, which ends the click.
            val walletV2ListAdapter = walletListAdapter
            val walletV2ItemData =
                walletV2ListAdapter.getItem(walletV2ListAdapter.checkedItemPosition) ?: return@setOnClickListener
            // Novice items skip the local cash check and depend on completed tasks and the
            // server-side next withdraw item.
            if (walletV2ItemData.isFakeNovice || walletV2ItemData.isNovice) {
                if (Wallet.taskCompletedSize >= Wallet.needTaskCompleteSize) {
                    // All three checks must hold: server cash covers the next item's coin price,
                    // at least one remains, and its additional data allows withdrawing; a null
                    // nextWithdrawItem fails every check.
                    if ((Wallet.nextWithdrawItem?.let { Wallet.serverCashFlow.value >= it.coin } == true)
                        && (Wallet.nextWithdrawItem?.remain ?: 0) > 0
                        && (Wallet.nextWithdrawItem?.additional?.canWithDraw == true)
                    ) {
                        withdraw()

                    } else {
                        // The lucky draw gets the checked element straight from mDataList, cast to
                        // WithdrawItemData.
                        LuckyDrawDialog.show(
                            this@WalletActivityV2.supportFragmentManager,
                            (walletListAdapter.mDataList[walletListAdapter.checkedItemPosition] as WithdrawItemData)
                        )
                    }
                } else {
                    // Too few tasks: the progress dialog is shown with the next withdraw item as
                    // its argument.
                    val withdrawProgressDialog = WithdrawAdProgressDialog()
                    val bundle = Bundle()
                    // The dialog's arguments require nextWithdrawItem to be set when too few tasks
                    // are completed; the dialog is not shown when it is null.
                    bundle.putSerializable("walletItemData", Wallet.nextWithdrawItem ?: return@setOnClickListener)
                    withdrawProgressDialog.arguments = bundle
                    // When the dialog reports enough progress, the callback clicks this button
                    // again so the checks above are re-run.
                    withdrawProgressDialog.onWalletWithdrawClickListener = (
                        withdrawProgressCallback(this@WalletActivityV2)
                    )
                    withdrawProgressDialog.show(
                        this@WalletActivityV2.supportFragmentManager,
                        "WithdrawAdProgressDialog"
                    )
                }
            } else {
                // Same rule as onWalletV2ListClick's image: too little local cash or a null flag
                // leads to a video for more cash; otherwise the withdrawal starts.
                if (Wallet.localCashFlow.value.toInt() < walletV2ItemData.cash || walletV2ItemData.flag == null) {
                    showAdLoadingDialog()
                    AdSlotManager.instance.loadAd(2000, listener = withdrawAdCallback(this@WalletActivityV2), scope = lifecycleScope)
                } else {
                    withdraw()
                }
            }
        }
    }

    /**
     * Without login this only asks for a login, and the user must press the button again after it
     * succeeds.
     */
    private fun withdraw() {
        if (UserInfoUtils.loginState) {
            showLoadingDialog("提现中")
            val onDialogDismissListener = object : OnDialogDismissListener {
                override fun onDialogDismiss(activity: Activity?) {
                    AdSlotManager.instance.loadAd(
                        2000,
                        listener = withdrawWaitDismissCallback(this@WalletActivityV2),
                        scope = lifecycleScope
                    )
                }
            }
            // The request is sent only after this dialog is dismissed and the follow-up video is
            // closed, via withdrawWaitDismissCallback.
            val withdrawWaitDialog = WithdrawWaitDialog.create()
            withdrawWaitDialog.setOnDialogDismissListener1(onDialogDismissListener)
            withdrawWaitDialog.show(supportFragmentManager, "WithdrawWaitDialog")
            // This load has no listener and starts while the wait dialog is up, separate from the
            // load made on dismissal.
            AdSlotManager.instance.loadAd(2000)
        } else {
            WechatLoginHelper.requestWechatLogin(this)
        }
    }

    /**
     * Cancels every looping animator before teardown so their update listeners stop touching the
     * binding's views.
     */
    override fun onDestroy() {
        walletAnims.forEach { it.cancel() }
        walletV25RewardAnim.cancel()
        super.onDestroy()
    }

    /**
     * Dismisses the loading dialog and shows a failure toast.
     */
    override fun onLoginFailed() {
        dismissLoadingDialog()
        AToastUtils.show("登录失败")
    }

    override fun onLoginSuccess() {
        dismissLoadingDialog()
    }

    /**
     * The alternate image marks an item that can be withdrawn right now; notifyDataSetChanged
     * redraws the list so the checked state shown matches.
     */
    override fun onWalletV2ListClick(withdrawItemData: WithdrawItemData) {
        if (Wallet.localCashFlow.value.toInt() >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.btnWalletV2Withdrawal.setImageResource(R.drawable.btn_wallet_v2_withdrawal_w)
        } else {
            binding.btnWalletV2Withdrawal.setImageResource(R.drawable.btn_wallet_v2_withdrawal)
        }
        walletListAdapter.notifyDataSetChanged()
    }

    // The page's collectors and ad callbacks, handed out for the flows and ad loads in initView.

    /** Fills the withdraw notification marquee with one line per user name. */
    private fun withdrawNotificationCollector(activity: WalletActivityV2) = FlowCollector<List<String>> { names ->
        activity.binding.marqueeWalletV2WithdrawNotification.setData(
            names.map { "$it ${activity.getString(R.string.wallet_v2_withdraw_notification)}" }
        )
    }

    /** Shows the local cash in yuan, like initView, and re-checks the picked item's button. */
    private fun localCashCollector(activity: WalletActivityV2) = FlowCollector<Int> { localCash ->
        activity.binding.tvWalletV2Cash.text =
            (localCash.toFloat() / TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()).toString()
        // Re-runs the button check for the picked item, since a cash change can make it
        // withdrawable or not.
        activity.walletListAdapter.getItem(activity.walletListAdapter.checkedItemPosition)?.let {
            activity.onWalletV2ListClick(it)
        }
    }

    /** Puts the stored withdraw items into the list and sets the button for the picked one. */
    private fun withdrawItemCollector(activity: WalletActivityV2) = FlowCollector<List<WithdrawItemData>> { items ->
        val adapter = activity.walletListAdapter
        // Keeps the checked position inside the new list. With 3 items and position 2, deleting
        // one leaves 2 items, so 2 >= 2 resets it to 0.
        if (adapter.checkedItemPosition >= items.size) {
            adapter.checkedItemPosition = 0
        }
        adapter.addDataList(items, true)
        // Applies the button rule to whatever item is now picked.
        adapter.getItem(adapter.checkedItemPosition)?.let { activity.onWalletV2ListClick(it) }
    }

    /**
     * Shows a loaded video ad over the page; onClose runs once it is watched and closed. A failed load or show
     * closes the loading dialog with a toast.
     */
    private fun showVideoAd(activity: WalletActivityV2, onClose: (ServerTaskParams) -> Unit) = object : AdListener {
        // Closes both the ad loading dialog and the withdraw loading dialog, so every caller can
        // share this failure path.
        override fun onADFailed() {
            activity.dismissAdLoadingDialog()
            activity.dismissLoadingDialog()
            AToastUtils.show("加载失败")
        }

        // The ad is shown over the page's root view once it is ready; the ad loading dialog is
        // closed first.
        override fun onADFallOut(adFlyweight: AdFlyweight) {
            activity.dismissAdLoadingDialog()
            adFlyweight.show(activity, activity.binding.root as ViewGroup, object : AdFlyweightListener {
                override fun onAdFlyweightClose(
                    uuid: String, slotId: Int, platformId: Int, adId: String, bidPrice: Long, expensePrice: Long
                ) {
                    // The close data is bundled as ServerTaskParams and passed to onClose, which
                    // hands it to the task completion or the withdraw request.
                    onClose(ServerTaskParams(uuid, slotId, platformId, adId, bidPrice, expensePrice))
                }

                // A show failure closes only the loading dialog; the ad loading dialog was already
                // closed above.
                override fun onAdFlyweightShowFailure(error: AdErrorInfo) {
                    activity.dismissLoadingDialog()
                    AToastUtils.show("加载失败")
                }
            })
        }
    }

    /**
     * The daily 5-reward video: once watched, task 405 is completed and the reward is marked taken until
     * tomorrow (the zero time initView compares with).
     */
    private fun rewardAdCallback(activity: WalletActivityV2) = showVideoAd(activity) { params ->
        TaskManagerFactory.completeTask(Reward5RpDialog.TASK_POSITION, params)
        // Stores tomorrow's zero time, the exact value initView's check looks for.
        TaskManagerFactory.updateReward5ZeroTime(TimeUtils.currentTimeMillis().getDayZeroTime() + 24 * 60 * 60 * 1000)
        activity.binding.btnWalletV25Reward.setImageResource(R.drawable.btn_wallet_v2_5_already)
        activity.binding.btnWalletV25Reward.isEnabled = false
        activity.walletV25RewardAnim.end()
    }

    /** Enough videos are watched in the progress dialog: the withdraw button's checks run again. */
    private fun withdrawProgressCallback(activity: WalletActivityV2) = object : OnWalletWithdrawClickListener {
        override fun onWalletWithdrawClick(walletItemData: WalletItemData?) {
            // performClick runs the withdraw button's listener in full, so the novice checks are
            // re-evaluated with current data.
            activity.binding.btnWalletV2Withdrawal.performClick()
        }
    }

    /** Too little cash for the picked item: a watched video completes task 406, which adds local cash. */
    private fun withdrawAdCallback(activity: WalletActivityV2) = showVideoAd(activity) { params ->
        TaskManagerFactory.completeTask("406", params)
    }

    /**
     * After the wait dialog, a watched video sends the withdrawal of the picked item (pm/pp); success shows the
     * success dialog and drops the item from the store.
     */
    private fun withdrawWaitDismissCallback(activity: WalletActivityV2): AdListener {
        // The item is read when this listener is built, at the wait dialog's dismissal, not when
        // the video closes.
        val item = activity.walletListAdapter.getItem(activity.walletListAdapter.checkedItemPosition)
        return showVideoAd(activity) {
            if (item == null) {
                activity.dismissLoadingDialog()
                return@showVideoAd
            }
            Wallet.requestWithdraw(item, object : WithdrawCallbackV2 {
                override fun withdrawCallback(withdrawErrorCode: WithdrawErrorCode, walletItemData: WithdrawItemData) {
                    // The callback may arrive off the main thread; dialogs and toasts are handled
                    // on Main within the page's lifecycle scope.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.dismissLoadingDialog()
                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                            // The withdraw count goes up in the flow and the new value is stored
                            // under key_withdraw_times.
                            Wallet.withdrawTimesFlow.value++
                            Fridge.get().putInt("key_withdraw_times", Wallet.withdrawTimesFlow.value)
                            // The delete runs on the IO dispatcher; the DAO flow then emits
                            // without the item, and withdrawItemCollector resets the list.
                            withContext(Dispatchers.IO) { WithdrawItemDB.withdrawItemDAO.delete(walletItemData) }
                            // cash is divided by 100 for display, so 30 shows as "0.3".
                            WithdrawSuccessV2Dialog.create("${walletItemData.cash / 100f}")
                                .show(activity.supportFragmentManager, "WithdrawSuccessV2Dialog")
                        } else {
                            AToastUtils.show("提现发起失败，请重试")
                        }
                    }
                }
            })
        }
    }
}
