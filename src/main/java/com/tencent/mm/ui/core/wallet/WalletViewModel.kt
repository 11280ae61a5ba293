/*
 * Holds wallet screen state and runs withdrawals. updateWalletConfig fills the item list, the
 * login-day count, the ad view count and the shared Wallet.serverCashFlow balance from server
 * config. withdrawCheck tests a chosen item against those values and reports through
 * WithdrawCallback. requestWithdraw posts a PrePay request and maps the reply to SUCCESS or FAILED
 * on the same callback.
 */
package com.tencent.mm.ui.core.wallet

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.b.w.ui.core.proto.PrePay
import com.b.w.ui.core.proto.Response
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.ContextGetter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import rxhttp.toFlow

import unnamed.Logger2

class WalletViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until updateWalletConfig runs; after that it holds the server list, which may itself be
     * null.
     */
    val walletItemFlow = MutableStateFlow<List<WalletItemData?>?>(null)

    val loginDayCountFlow = MutableStateFlow(0)

    fun updateWalletConfig(walletConfigData: WalletConfigData) {
        val mine = walletConfigData.coin//我的总金额
        val walletItemList = walletConfigData.list//钱包配置列表

        walletItemFlow.value = walletItemList

        Wallet.serverCashFlow.value = mine ?: 0//服务器端总金额
        // Login days and ad views come only from the first item's additional data; a null or empty
        // list yields 0.
        loginDayCountFlow.value = walletConfigData.list?.firstOrNull()?.additional?.loginDay ?: 0//连续登录天数
        WalletUtils.updateTodayWalletAdViewCount(walletConfigData.list?.firstOrNull()?.additional?.viewCount ?: 0)//记录今日广告观看次数

    }

    fun withdrawCheck(walletItemData: WalletItemData, walletItemViewCallback: WithdrawCallback?) {
        // Checks run in order and only the first failure is reported: for an item costing 50 with
        // a balance of 30, COIN_DISCONTENT is sent even if ad views also fall short.
        if (walletItemData.coin > Wallet.serverCashFlow.value) {
            walletItemViewCallback?.withdrawCallback(WithdrawErrorCode.COIN_DISCONTENT, walletItemData)
            return
        }
        if (walletItemData.additional.needViewCount > WalletUtils.todayWalletAdViewCount) {
            walletItemViewCallback?.withdrawCallback(WithdrawErrorCode.VIEW_COUNT_DISCONTENT, walletItemData)
            return
        }
        Logger2.d("needLoginDays:${walletItemData.additional.needLoginDays},loginDay:${loginDayCountFlow.value}")
        if (walletItemData.additional.needLoginDays > loginDayCountFlow.value) {
            walletItemViewCallback?.withdrawCallback(WithdrawErrorCode.LOGIN_DAY_DISCONTENT, walletItemData)
            return
        }
        // Reached only when balance, ad views and login days all meet the item's needs; this
        // method sends nothing to the server.
        walletItemViewCallback?.withdrawCallback(WithdrawErrorCode.START_WITHDRAW, walletItemData)
    }

    /**提现，兑换金币*/
    fun requestWithdraw(
        walletItemData: WalletItemData,
        walletItemViewCallback: WithdrawCallback?
    ) {
        // The package info supplies the app label resource, which starts the withdrawal
        // description below.
        val packageInfo = ContextGetter.get().packageManager.getPackageInfo(ContextGetter.get().packageName, 0)
        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(UserInfoUtils.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.additional.flag)
            .setAmount(walletItemData.coin)
            .setGoldAmount(walletItemData.coin)
            .setTaskId("405,406")
            .setDesc(ContextGetter.get().resources.getString(packageInfo.applicationInfo!!.labelRes) + "提现")
            .setPayMode(1)
            .build()

        viewModelScope.launch {
            BIZ.request("pm/pp", req).toFlow<Response.CommonResponse>()
                .catch {
                    walletItemViewCallback?.withdrawCallback(
                        WithdrawErrorCode.FAILED,
                        walletItemData
                    )
                }
                .collect {
                    // Code 600076 is reported as SUCCESS just like 200; every other code gives
                    // FAILED.
                    if (it.code == 200 || it.code == 600076) {
                        walletItemViewCallback?.withdrawCallback(
                            WithdrawErrorCode.SUCCESS,
                            walletItemData
                        )
                    } else {
                        walletItemViewCallback?.withdrawCallback(
                            WithdrawErrorCode.FAILED,
                            walletItemData
                        )
                    }
                }
        }


    }

}
