/*
 * Shows the withdrawal screen. It fills the user's name, level, avatar and cash balance from
 * UserCenter, then keeps them current by collecting UserInfoUtils.userInfoFlow and
 * Wallet.localCashFlow. Tapping withdraw goes through checkLogin, which either runs withDraw or
 * starts a WeChat login. A WechatLoginMessage from FlowBusCore is passed to WechatLoginHelper,
 * which then leads to an ad load with this fragment as listener. The ad callbacks open and close a
 * loading dialog and show the loaded AdFlyweight; when it closes, its details go to
 * TaskManagerFactory.completeTask under the task_position argument.
 */
package com.tencent.mm.ui.core.withdraw

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.ui.core.proto.GetUinfo
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.databinding.FragmentWithdrawBinding
import com.tencent.mm.ui.core.dialog.CashOutDialog
import com.tencent.mm.ui.core.dialog.loading.WechatLoadingDialog
import com.tencent.mm.ui.core.login.WechatLoginHelper
import com.tencent.mm.ui.core.login.WechatLoginMessage
import com.tencent.mm.ui.core.redpack.UserCenter
import com.tencent.mm.ui.core.redpack.logs
import com.tencent.mm.ui.core.settings.SettingsActivity
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.server.ServerTaskParams
import com.tencent.mm.ui.core.user.LoginCallback
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.utils.formatMoney
import com.tencent.mm.ui.core.wallet.Wallet
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.Dispatchers
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.ConfigManager2
import unnamed.PlatformInfo
import unnamed.ShowTimeStore
import unnamed.getScreenWidth
import unnamed.showToast

class WithdrawFragment : BaseFragment<FragmentWithdrawBinding>(), AdListener,
    AdFlyweightListener, LoginCallback {

    companion object {
        @JvmStatic
        fun newInstance() = WithdrawFragment()
    }

    /**
     * Created by showLoginLoadingDialog on first use and reused after that; while it is null,
     * dismissLoginLoadingDialog does nothing.
     */
    private var wxLoginLoading: WechatLoadingDialog? = null

    /**
     * Stays null until onAdFlyweightShow draws 1 or 5; a later draw of 2 to 4 keeps the earlier
     * value, so that slot is loaded again.
     */
    private var extraAdSlot: Int? = null

    /**
     * Read from the task_position argument in initView, defaulting to "0", and sent with
     * completeTask when an ad closes.
     */
    private var taskPosition: String = "0"

    override fun fragmentAlias(): String {
        return "WithdrawFragment"
    }

    /**
     * 提示文案中将 500 标为高亮色
     */
    private fun cashLimitSpan(): SpannableString {
        val resources = requireContext().resources
        val cashLimitText = "单次最低提现500元，输多少提多少"
        val cashLimit = SpannableString(cashLimitText)
        val colorSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                resources,
                R.color.color_F5992F,
                requireContext().theme
            )
        )
        // The span starts at the first index of "500" and ends three characters later; here the
        // digits sit at indexes 6 to 8, so the span covers [6, 9).
        cashLimit.setSpan(
            colorSpan,
            cashLimitText.indexOf("500"),
            cashLimitText.indexOf("500") + 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return cashLimit
    }


    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Starts a load for slot 2000 with no listener as soon as the view is set up, before any
        // withdraw tap.
        AdSlotManager.instance.loadAd(2000)
        //设置状态栏的边距
        val layoutParams = binding.userAvatar.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        taskPosition = arguments?.getString("task_position") ?: "0"

        val cashAccountName = binding.cashAccountName
        val user = UserCenter
        cashAccountName.text = user.mName
        binding.userName.text = user.mName
        // The level is inserted as text, so level 3 shows as "Lv.3".
        binding.userLv.text = String.format("Lv.%s", user.level)

        binding.btnWithdraw.setOnClickListener {
            // A logged-out tap does not withdraw; once login completes, the user has to tap again.
            checkLogin {
                withDraw()
            }
        }

        // launchWhenCreated pauses collection while the lifecycle is below CREATED; each emitted
        // GetUserInfoResp is handed to fillUser.
        lifecycleScope.launchWhenCreated {
            UserInfoUtils.userInfoFlow.collect {
                fillUser(it)
            }
        }

        binding.fillInAll.setOnClickListener {
            ActionTrack.trackClick("wallet_all_withdraw_click")
            //余额
            if (Wallet.localCashFlow.value == 0) {
                showToast("可提现余额为0")
                return@setOnClickListener
            }
            // formatMoney turns the cashable amount into the text placed in the input field.
            binding.inputNo.setText(UserCenter.getCashAbleAmount().formatMoney())
        }

        binding.icSetting.setOnClickListener {
            startSettings()
        }

        val userAvatar = binding.userAvatar
        val imageLoader = Coil.imageLoader(userAvatar.context)
        val request = ImageRequest.Builder(userAvatar.context).data(user.mAvatar).target(userAvatar)
        request.transformations(CircleCropTransformation())
        request.crossfade(true)
        // The avatar is cropped to a circle and cross-faded in; fillUser repeats this load when a
        // new avatar arrives.
        imageLoader.enqueue(request.build())

        binding.inputTip.text = cashLimitSpan()

        underLineText()

        binding.linkTip.setOnClickListener {
            ActionTrack.trackClick("wallet_see_rule_click")
            showTipDialog()
        }

        lifecycleScope.launchWhenCreated {
            Wallet.localCashFlow.collect {
                binding.userCashAmount.text = it.formatMoney()
            }
        }

        // Sets the amount once right away so it shows before the flow's first value; onResume sets
        // it again from the same source.
        binding.userCashAmount.text = user.getCashAbleAmount().formatMoney()

        // Receives WechatLoginMessage only while the lifecycle is at least STARTED, delivered on
        // Main.immediate; the lambda handed to loginHandle calls showLoginAd.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            WechatLoginMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: WechatLoginMessage ->
            WechatLoginHelper.loginHandle(requireActivity() as BaseActivity, it) {
                showLoginAd()
            }
        }
    }

    /**
     * Every tap is tracked with the current login state first. When logged in, action runs at
     * once; otherwise a WeChat login is requested and action is dropped.
     */
    private fun checkLogin(action: () -> Unit) {
        val loginState = UserInfoUtils.loginState
        ActionTrack.trackClick("wallet_withdraw_click", mapOf("islogin" to loginState))
        if (loginState) {
            action()
        } else {
            WechatLoginHelper.requestWechatLogin(requireActivity() as BaseActivity)
            ActionTrack.trackEvent("wallet_wx_login")
        }
    }

    private fun dismissLoginLoadingDialog() {
        if (wxLoginLoading?.isAdded == true) {
            wxLoginLoading?.dismissAllowingStateLoss()
        }
    }

    /**
     * An instance that is already added is dismissed before show, so the same dialog object is
     * never shown twice under one tag.
     */
    private fun showLoginLoadingDialog() {
        if (wxLoginLoading == null) {
            wxLoginLoading = WechatLoadingDialog()
        }
        if (wxLoginLoading?.isAdded == true) {
            wxLoginLoading?.dismissAllowingStateLoss()
        }
        wxLoginLoading?.show(childFragmentManager, "wxLoginLoading")
    }

    /**
     * A null response is ignored. An empty avatar or nickname leaves the cached UserCenter value
     * and its views as they are, so a partial response updates only the fields that are non-empty.
     */
    fun fillUser(resp: GetUinfo.GetUserInfoResp?) {
        resp?.run {
            if (avatar.isNotEmpty()) {
                UserCenter.mAvatar = avatar
                val userAvatar = binding.userAvatar
                val imageLoader = Coil.imageLoader(userAvatar.context)
                val request = ImageRequest.Builder(userAvatar.context).data(UserCenter.mAvatar).target(userAvatar)
                request.transformations(CircleCropTransformation())
                request.crossfade(true)
                imageLoader.enqueue(request.build())
            }
            if (nickname.isNotEmpty()) {
                UserCenter.mName = nickname
                binding.cashAccountName.text = UserCenter.mName
                binding.userName.text = UserCenter.mName
            }
        }
    }

    /**
     * 下划线文本
     */
    private fun underLineText() {
        val tip = resources.getString(R.string.withdraw_tip4)
        val string = SpannableString(tip)
        // The underline spans the whole string, from 0 to its length.
        string.setSpan(UnderlineSpan(), 0, tip.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.linkTip.text = string
    }

    private fun startSettings() {
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        startActivity(intent)
    }

    private fun showTipDialog() {
        val ruleDialog = RuleExplainDialog()
        ruleDialog.show(childFragmentManager, "rule_dialog")
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the cashable amount on every resume, catching changes made while another screen
        // was in front.
        binding.userCashAmount.text = UserCenter.getCashAbleAmount().formatMoney()
    }

    /**
     * When the ad fails to load, the user gets a toast and the loading dialog opened by showAd is
     * closed.
     */
    override fun onADFailed() {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissLoadingDialog()
    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        dismissLoadingDialog()
        // Shows the ad over the fragment's root with this as listener, so its show, failure and
        // close events reach the methods below.
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onAdFlyweightShow() {
        // Once the ad is on screen, another load starts, sized to the screen width and to dp_260
        // converted to whole pixels.
        AdSlotManager.instance.loadAd(
            1040,
            requireActivity().getScreenWidth(),
            resources.getDimension(R.dimen.dp_260).toInt()
        )
        // random() picks 1 to 5 inclusive; 1 sets 1030 and 5 sets 1020.
        IntRange(1, 5).random().run {
            if (this == 1) extraAdSlot = 1030 else if (this == 5) extraAdSlot =
                1020
        }
        extraAdSlot?.run {
            AdSlotManager.instance.loadAd(this)
        }
    }

    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        AToastUtils.show("红包奖励获取失败，请重试")
        dismissLoadingDialog()
    }

    override fun onAdFlyweightClose(
        uuid: String,
        channel: Int,
        experimentId: Int,
        adId: String,
        pushDate: Long,
        closeDate: Long,
    ) {
        // The close event carries the ad's identifiers plus its push and close times, which are
        // wrapped in ServerTaskParams for the task under taskPosition.
        showLoadingDialog("红包奖励发放中")
        TaskManagerFactory.completeTask(
            taskPosition,
            ServerTaskParams(
                uuid,
                channel,
                experimentId,
                adId,
                pushDate,
                closeDate
            )
        )
    }

    override fun onAdFlyweightClick() {

    }

    fun withDraw() {
        // Returns when the editable is null; the next check also catches an empty string.
        binding.inputNo.text ?: return
        if (binding.inputNo.text.isNullOrEmpty()) {
            showToast("请输入金额")
            return
        }

        val user = UserCenter

        // When enoughToCash fails, a toast is shown and the cash-out dialog never opens.
        if (!user.enoughToCash()) {
            showToast("金额未达标")
            return
        } else {
            if (user.level < 17) {
                showToast("等级不足")
            }
        }
        val cashDialog = CashOutDialog.create()
        // Wires the dialog's onSpeedAd to showAd, which starts the ad flow that ends in
        // completeTask.
        cashDialog.onSpeedAd = {
            showAd()
        }
        cashDialog.show(childFragmentManager, "cash")
    }

    /**
     * Unlike showAd, this opens no loading dialog, yet onADFailed and onADFallOut still call
     * dismissLoadingDialog.
     */
    fun showLoginAd() {
        AdSlotManager.instance.loadAd(
            2000,
            listener = this,
            scope = lifecycleScope
        )
    }

    private fun showAd() {
        showLoadingDialog("红包奖励获取中")
        // Passing lifecycleScope ties the load to this fragment's lifecycle, and this fragment
        // receives its result callbacks.
        AdSlotManager.instance.loadAd(2000, listener = this, scope = lifecycleScope)
    }

    private fun attrLog() {
        val channel = ContextGetter.getChannel()
        ConfigManager2.getInstance().refresh()
        val time = PlatformInfo.getFreeSpace()
        ConfigManager2.getInstance().load()
        // Joins channel, free space and showTime into three labelled lines, after refresh and then
        // load run on the ConfigManager2 instance.
        val message = "c:$channel\ns:$time\nl:${ShowTimeStore.showTime()}"
        logs("attr message :$message")
    }

    override fun onLoginSuccess() {

    }

    override fun onLoginFailed() {

    }
}
