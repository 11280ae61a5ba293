/*
 * Runs a full-screen lucky-draw dialog. The companion's show refreshes the server wallet and
 * decides whether the next withdraw item qualifies. It passes that item, or null, plus an optional
 * fake novice item through the fragment arguments. initView reads those arguments, feeds two
 * view-model flows into the adapter, runs the entrance, pulse and bubble animations, and starts
 * the draw on click. The view model reports back through onEnd, which shows a success or failed
 * dialog and then dismisses this one.
 */
package com.tencent.mm.ui.core.dialog.luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.DialogLuckyDrawBinding
import com.tencent.mm.ui.core.dialog.loading.LuckyDrawCallback
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.wallet.Wallet
import com.tencent.mm.ui.core.wallet.WalletConfigCallback
import com.tencent.mm.ui.core.wallet.WalletItemData
import com.tencent.mm.ui.core.wallet.WithdrawItemData
import com.tencent.mm.ui.core.wallet.WithdrawItemDB
import com.tencent.mm.ui.core.wallet.toWithdrawItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger2

class LuckyDrawDialog : BaseDialog<DialogLuckyDrawBinding>(), LuckyDrawCallback {
    companion object {
        /**
         * Set true before the wallet refresh and reset in both callback paths. It is reset right
         * after the dialog is shown, not when it is dismissed, so it only blocks a second show
         * call while a refresh is pending.
         */
        var isShowing = false

        fun show(
            fragmentManager: FragmentManager, fakeNoviceWalletItemData: WithdrawItemData? = null
        ) {
            Logger2.logger.d("0-isShowing:" + isShowing)
            // Runs on the main dispatcher so the flag check-and-set and the fragment transaction
            // happen on the UI thread. GlobalScope ties this coroutine to no lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                Logger2.logger.d("1-isShowing:" + isShowing)
                if (!isShowing) {
                    isShowing = true
                    Logger2.logger.d("3-isShowing:" + isShowing)
                    Wallet.updateServerWallet(object : WalletConfigCallback {
                        override fun callback() {
                            val item = Wallet.nextWithdrawItem
                            val canWithDraw = item?.additional?.canWithDraw == true
                            // An item is passed only if it exists, is withdrawable, has remain
                            // above zero, and the server cash flow covers its coin. For example,
                            // coin 300 against a cash flow of 250 yields null, and the draw then
                            // ends on the failure path.
                            val walletItemData = if (canWithDraw && item != null && item.remain > 0 && (Wallet.serverCashFlow.value >= item.coin)) {
                                Wallet.nextWithdrawItem
                            } else {
                                null
                            }
                            val newInstance = LuckyDrawDialog()
                            newInstance.arguments = Bundle().apply {
                                // These keys must match the ones read back in initView.
                                putSerializable("wallet_item_data", walletItemData)
                                putSerializable("fake_novice", fakeNoviceWalletItemData)
                            }
                            newInstance.show(fragmentManager, "LuckyDrawDialog")
                            isShowing = false
                        }
                        override fun onFailed() {
                            AToastUtils.show("配置获取失败，请重试")
                            isShowing = false
                            Logger2.logger.d("2-isShowing:" + isShowing)
                        }
                    })
                }
            }
        }
    }
    /**
     * Both fields are filled from the arguments in initView. A non-null walletItemData selects a
     * success branch in onEnd, and fakeNoviceWalletItemData chooses between those branches.
     */
    private var fakeNoviceWalletItemData: WithdrawItemData? = null
    private var walletItemData: WalletItemData? = null

    private val luckyDrawAdapter: LuckyDrawAdapter by lazy {
        LuckyDrawAdapter(requireContext())
    }
    private val viewModel by viewModels<LuckyDrawViewModel>()

    /**
     * Pulses the start button between scale 1 and 0.9 without end. It is started when the entrance
     * animation ends and cancelled on start or close.
     */
    private val btnAnim by lazy {
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            this.addUpdateListener {
                val get = it.animatedValue as Float
                binding.btnLuckyDrawStart.scaleX = get
                binding.btnLuckyDrawStart.scaleY = get
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Fills the whole window with no background dimming.
     */
    override fun getWindowWidth(): Int =
        WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int =
        WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float =
        0f

    override fun dialogAlias(): String {
        return "lucky_draw"
    }

    override fun initView() {
        // The nullable casts give null when a key is absent. A value of another type throws
        // ClassCastException.
        fakeNoviceWalletItemData = arguments?.getSerializable("fake_novice") as WithdrawItemData?
        walletItemData = arguments?.getSerializable("wallet_item_data") as WalletItemData?
        binding.apply {
            rvLuckyDraw.adapter = luckyDrawAdapter
            rvLuckyDraw.addItemDecoration(
                SpacingItemDecoration(
                    3,
                    resources.getDimension(R.dimen.dp_4).toInt(),
                    false
                )
            )
            // The first flow appends item lists to the adapter. The second forwards selection
            // changes, so the view model alone decides what is highlighted.
            lifecycleScope.launchWhenCreated {
                viewModel.luckyDrawWithdrawListFlow.collect {
                    luckyDrawAdapter.addDataList(it)
                }
            }
            lifecycleScope.launchWhenCreated {
                viewModel.luckyDrawWithdrawListSelectFlow.collect {
                    luckyDrawAdapter.changeSelect(it)
                }
            }
            btnLuckyDrawStart.setOnClickListener {
                // Disables the button so a second tap cannot start another draw. Nothing in this
                // class re-enables it.
                it.isEnabled = false
                btnAnim.cancel()
                binding.btnLuckyDrawStart.scaleX = 1f
                binding.btnLuckyDrawStart.scaleY = 1f
                val item = walletItemData
                val canWithDraw = item?.additional?.canWithDraw == true
                // Coin falls back to 0 when there is no item or it is not withdrawable.
                val coin = if (canWithDraw && item != null) {
                    item.coin
                } else {
                    0
                }
                // Coin is scaled by 100, divided by the server exchange rate and truncated. For
                // example, coin 30 with rate 1000 gives 3000 / 1000 = 3.
                Logger2.logger.d(
                    "Wallet.withdraw ===================== walletItemData = " + walletItemData +
                            ",LuckyDrawDialog lucky coins = " +
                            ((coin * 100) / TaskManagerFactory.getServerTaskManager().taskRewardExchangeRate()).toInt()
                )
                // The same figure as the log line is passed with this dialog as the callback, so
                // the view model later calls onEnd here.
                viewModel.startLuckyDraw(
                    ((coin * 100) / TaskManagerFactory.getServerTaskManager().taskRewardExchangeRate()).toInt(),
                    this@LuckyDrawDialog
                )
                // Clears the wallet's completed-task count and posts an empty
                // LocalTaskCompletedMessage on the application-scope bus, keyed by the message
                // class name.
                Wallet.clearTaskCompletedSize()
                val completedMessage = LocalTaskCompletedMessage("", 0)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
                    LocalTaskCompletedMessage::class.java.name,
                    completedMessage
                )
            }
            // Cancels the pulse before dismissing. dismissAllowingStateLoss avoids an exception if
            // state was already saved.
            ivLuckyDrawClose.setOnClickListener {
                btnAnim.cancel()
                this@LuckyDrawDialog.dismissAllowingStateLoss()
            }
            // Alternates the two bubble images every 250 ms
            lifecycleScope.launchWhenCreated {
                delay(250)
                // The loop has no exit of its own and stops only when lifecycleScope is cancelled.
                while (true) {
                    if (binding.ivLuckyDrawPanelBubble0.visibility == View.VISIBLE) {
                        binding.ivLuckyDrawPanelBubble0.visibility = View.INVISIBLE
                        binding.ivLuckyDrawPanelBubble1.visibility = View.VISIBLE
                    } else {
                        binding.ivLuckyDrawPanelBubble0.visibility = View.VISIBLE
                        binding.ivLuckyDrawPanelBubble1.visibility = View.INVISIBLE
                    }
                    delay(250)
                }
            }
            // Grows and fades the panel in from 0.3 to 1 over 300 ms. The overshoot interpolator
            // briefly pushes the scale past 1.
            ValueAnimator.ofFloat(0.3f, 1f).apply {
                this.addUpdateListener {
                    val get = it.animatedValue as Float
                    layerLuckyDraw.scaleX = get
                    layerLuckyDraw.scaleY = get
                    layerLuckyDraw.alpha = get
                }
                this.interpolator = OvershootInterpolator()
                this.duration = 300
                this.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Starting the pulse here means it begins only once the panel has finished
                        // appearing.
                        btnAnim.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLuckyDrawBinding {
        return DialogLuckyDrawBinding.inflate(inflater, container, false)
    }

    /**
     * Three outcomes are possible. A real item saves it and shows success with the stored row. A
     * fake novice item shows success with that item. No item shows the failed dialog. Each outcome
     * dismisses this dialog after the next one is shown.
     */
    override fun onEnd() {
        val tempWalletItemData = walletItemData
        if (tempWalletItemData != null) {
            val tempFakeNoviceWalletItemData = fakeNoviceWalletItemData
            if(tempFakeNoviceWalletItemData == null) {
                // The database write and read run on the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO) {
                    //数据本地化
                    walletItemData?.let {
                        WithdrawItemDB.withdrawItemDAO.insert(toWithdrawItemData(it))
                    }
                    // After a 500 ms pause, the row is read back by the item's flag. The !!
                    // operators throw if the item or its flag is null, and indexing [0] requires
                    // the query to return at least one row.
                    delay(500)
                    val withdrawItemData =
                        WithdrawItemDB.withdrawItemDAO.getWithdrawItemForFlag(walletItemData!!.additional?.flag!!)
                    // Showing waits until the fragment is resumed, and the dismiss runs on the
                    // main thread right after the success dialog is shown.
                    lifecycleScope.launchWhenResumed {
                        LuckyDrawSuccessDialog
                            .create(withdrawItemData[0])
                            .show(
                                requireActivity().supportFragmentManager,
                                "LuckyDrawSuccessDialog"
                            )
                        dismissAllowingStateLoss()
                    }
                }
            } else {
                // The fake novice item goes straight to the success dialog with no database write,
                // after the same 500 ms delay.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    LuckyDrawSuccessDialog
                        .create(tempFakeNoviceWalletItemData)
                        .show(
                            requireActivity().supportFragmentManager,
                            "LuckyDrawSuccessDialog"
                        )
                    dismissAllowingStateLoss()
                }
            }
        } else {
            // Unlike the success branches, this one uses plain launch rather than
            // launchWhenResumed. The failed dialog is shown after 500 ms whatever the lifecycle
            // state, as long as the scope is alive.
            lifecycleScope.launch {
                delay(500)
                LuckyDrawFailedDialog().show(
                    requireActivity().supportFragmentManager,
                    "LuckyDrawFailedDialog"
                )
                dismissAllowingStateLoss()
            }
        }
    }
}
