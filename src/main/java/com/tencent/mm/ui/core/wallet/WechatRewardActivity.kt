/*
 * Shows a full-screen, undimmed reward dialog for a coin amount passed in through start, and can
 * offer to multiply it by watching a reward ad. Choosing to multiply, or a first-loading launch,
 * shows a loading dialog and loads an ad with the activity itself as AdListener. When that ad
 * closes, the task for taskPosition is completed with the ad's details. The
 * LocalTaskCompletedMessage that follows adds the task reward to coins and relaunches this
 * activity with the new total. finish posts a RewardMessage and a wallet notification only when no
 * doubling is pending and the launch is not first-loading.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.ActivityRewardResultBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.RewardMessage
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.getScreenWidth
import unnamed.showToast

/**
 * 领取微信金额弹窗
 */
class WechatRewardActivity : BaseActivity(), View.OnClickListener, AdListener {

    private val viewModelDelegate = viewModels<BaseViewModel>()
    override val viewModel get() = viewModelDelegate.value
    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRewardResultBinding.inflate(layoutInflater)
    }
    override val binding get() = bindingDelegate.value

    /**
     * Amount in coins. refreshUi shows it divided by 10000, and the completed-task handler adds
     * the task reward to it before relaunching.
     */
    private var coins: Int = 0
    private var taskPosition = ""
    private var isFirstStep = false
    /**
     * Read from KEY_FIRST_LOADING. When set, the result layout is hidden, the reward ad is loaded
     * at once and finish posts no reward.
     */
    private var isFirstLoadingActivity = false

    override fun activityAlias() = "wechat_reward"

    /**
     * Whether the multiply button is offered. It is forced false below DOUBLE_MIN_COINS and after
     * a failed ad, and it decides what finish posts.
     */
    private var needDouble = false

    companion object {
        const val KEY_NEED_DOUBLE = "double"
        const val KEY_COINS = "money"
        const val KEY_TASK_POSITION = "task_position"
        const val KEY_FIRST_LOADING = "first_loading"
        /**
         * 需要显示二次弹窗的最小提现金额
         */
        const val DOUBLE_MIN_COINS = 100

        /**
         * Does nothing when context is null. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK
         * to start an activity.
         */
        fun start(
            context: Context?,
            needDouble: Boolean,
            coins: Int,
            taskPosition: String,
            firstLoading: Boolean = false,
        ) {
            context?.let {
                val intent = Intent(context, WechatRewardActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(KEY_COINS, coins)
                intent.putExtra(KEY_NEED_DOUBLE, needDouble)
                intent.putExtra(KEY_TASK_POSITION, taskPosition)
                intent.putExtra(KEY_FIRST_LOADING, firstLoading)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Guards enterDoubleStep so that repeated taps start at most one ad load.
     */
    private var isDoubleSteping = false

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)
        //取消dim
        window.setDimAmount(0f)
        //dialog样式，使其能够撑满宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        needDouble = intent?.getBooleanExtra(KEY_NEED_DOUBLE, false) ?: false
        coins = intent?.getIntExtra(KEY_COINS, 0) ?: 0
        taskPosition = intent?.getStringExtra(KEY_TASK_POSITION) ?: "0"
        isFirstLoadingActivity = intent?.getBooleanExtra(KEY_FIRST_LOADING, false) ?: false
        // A doubling request is dropped for small amounts: 80 coins gives needDouble false, while
        // 150 keeps it true.
        if (needDouble) {
            needDouble = coins >= DOUBLE_MIN_COINS
        }
        binding.ivClose.setOnClickListener(this)
        binding.tvReceived.setOnClickListener(this)
        refreshUi(needDouble)

        // The ad in flRpRewardExpressRoot is loaded only for normal launches. A failed load leaves
        // the container as it is.
        if (!isFirstLoadingActivity) {
            AdSlotManager.instanceLazy.loadAd(
                1040,
                getScreenWidth(),
                resources.getDimension(R.dimen.dp_260).toInt(),
                listener = object : AdListener {
                    override fun onADFailed() {}
                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        visible(binding.flRpRewardExpressRoot)
                        adFlyweight.show(this@WechatRewardActivity, binding.flRpRewardExpressRoot, object : AdFlyweightListener {
                            override fun onAdFlyweightShow() {

                            }

                            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                                gone(binding.flRpRewardExpressRoot)
                            }

                            override fun onAdFlyweightClick() {

                            }

                            override fun onAdFlyweightClose(adUuid: String, adType: Int, adPosition: Int, adId: String, shownTs: Long, closeTs: Long) {
                                gone(binding.flRpRewardExpressRoot)
                            }
                        })
                    }
                },
                scope = lifecycleScope
            )
        }

        // Observed at the STARTED state on the main dispatcher. Each completed local task
        // relaunches the dialog with the increased total.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, LocalTaskCompletedMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { taskCompletedMessage: LocalTaskCompletedMessage ->
                lifecycleScope.launchWhenResumed {
                    // launchWhenResumed waits until this activity is resumed, then the handler
                    // delays 600 ms before updating and relaunching.
                    delay(600)
                    coins += taskCompletedMessage.taskReward
                    // The relaunch leaves out firstLoading, so the new instance takes the normal
                    // path. Only a first-loading instance asks the next one to offer doubling, and
                    // that still needs at least DOUBLE_MIN_COINS.
                    if (isFirstLoadingActivity) {
                        WechatRewardActivity.start(this@WechatRewardActivity, true, coins, "422")
                    } else {
                        WechatRewardActivity.start(this@WechatRewardActivity, false, coins, "422")
                    }
                    // In the doubling flow needDouble is still true at this point, so this finish
                    // posts no RewardMessage for the old amount.
                    finish()
                }
            }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose -> {
                // Setting isFirstStep makes any later enterDoubleStep call just finish instead of
                // loading an ad.
                isFirstStep = true
                finish()
            }
            binding.tvReceived -> {
                // With doubling on, the button loads the reward ad instead of closing. Otherwise
                // finishing posts the reward.
                if (needDouble) {
                    enterDoubleStep()
                } else {
                    finish()
                }
            }
        }
    }

    private fun enterDoubleStep() {
        if (isFirstStep) {
            finish()
        } else {
            if (isDoubleSteping) {
                return
            }
            isDoubleSteping = true
            showLoadingDialog("等待奖励中")
            AdSlotManager.instanceLazy.loadAd(2000, listener = this)
        }
    }

    /**
     * A normal launch falls back to a plain claim by turning doubling off and relabelling the
     * button. A first-loading launch has no fallback and closes.
     */
    private fun doubleCoinsFailed() {
        dismissLoadingDialog()
        if (!isFirstLoadingActivity) {
            showToast("翻倍领取失败,请直接领取")
            needDouble = false
            refreshUi(false)
        } else {
            showToast("微信奖励领取失败")
            finish()
        }
    }

    /**
     * Also stores the flag in the field, so finish sees the value last shown on screen.
     */
    private fun refreshUi(needDouble: Boolean) {
        this.needDouble = needDouble
        if (isFirstLoadingActivity) {
            binding.llRewardResult.visibility = View.INVISIBLE
        }
        var amountStr = ""
        // Amounts below 100 coins show as ¥ 0.01. For example, 12345 coins gives 1.2345 and reads
        // "¥ 1.23".
        if (coins >= 100) {
            val df = coins.toFloat() / 10000
            amountStr = String.format("¥ %.2f", df)
        } else {
            amountStr = "¥ 0.01"
        }
        // The span runs from 0 up to the space, so only the currency sign is drawn at 25 dp.
        val subIndex = amountStr.indexOf(" ")
        val wa = SpannableString(amountStr)
        val absoluteSizeSpan = AbsoluteSizeSpan(25, true) // 设置大小dp值
        wa.setSpan(absoluteSizeSpan, 0, subIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvReward.text = wa
        if (this.needDouble) {
            binding.tvReceived.setText(R.string.open_to_multiple_redpack)
        } else {
            binding.tvReceived.setText(R.string.withdrawal_to_wechat)
        }
        // A first-loading launch goes straight to the reward ad, because refreshUi runs from
        // initView.
        if (isFirstLoadingActivity) {
            showLoadingDialog("等待奖励中")
            AdSlotManager.instanceLazy.loadAd(2000, listener = this)
        }
    }

    override fun finish() {
        // Posted before super.finish, and only when no doubling is pending, the amount is positive
        // and the launch is not first-loading.
        if (!needDouble && coins > 0 && !isFirstLoadingActivity) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(RewardMessage::class.java.name, RewardMessage(coins), 0L)
        }
        super.finish()
        // The wallet notification is delayed 200 ms after finishing. It has the same conditions as
        // the post above, except that a zero amount still shows it.
        if (!needDouble && !isFirstLoadingActivity) {
            Handler(Looper.getMainLooper()).postDelayed({
                WxRedWalletNotification.start(R.mipmap.ic_wechat_logo, R.mipmap.ic_wechat_message, R.string.wechat_wallet, R.string.wechat_income, null)
            }, 200)
        }
    }

    /**
     * 广告加载失败
     */
    override fun onADFailed() {
        doubleCoinsFailed()
    }

    /**
     * 广告可显示
     */
    override fun onADFallOut(adFlyweight: AdFlyweight) {
        // The reward ad is shown over the whole root view. A show failure takes the same path as a
        // load failure.
        adFlyweight.show(this@WechatRewardActivity, binding.root, object : AdFlyweightListener {
            override fun onAdFlyweightShow() {

            }

            override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                doubleCoinsFailed()
            }

            override fun onAdFlyweightClick() {

            }

            // Completing the task here is what later yields the LocalTaskCompletedMessage handled
            // in initView.
            override fun onAdFlyweightClose(adUuid: String, adType: Int, adPosition: Int, adId: String, shownTs: Long, closeTs: Long) {
                showLoadingDialog("等待奖励中")
                TaskManagerFactory.completeTask(taskPosition, ServerTaskParams(adUuid, adType, adPosition, adId, shownTs, closeTs))
            }
        })
    }
}
