/*
 * Keeps process-wide wallet balances in state flows that start from values stored in Fridge, and
 * wires them to the server and the task event bus. The init method runs once and launches
 * independent coroutines: one fetches the payment policy, one loads local cash, and two write
 * later balance changes back to storage. Local cash changes are also posted to the server, while
 * server cash is only stored. It also subscribes to task-completion events, keeping a stored
 * counter that needTaskCompleteSize is compared against. requestWithdraw sends a prepay request
 * and reports the outcome through a callback.
 */
package com.tencent.mm.ui.core.wallet

import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.b.w.ui.core.proto.GetPaymentPolicy
import com.b.w.ui.core.proto.PrePay
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.func.CommonParams
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.task.local.LocalNoviceTaskCompletedMessage
import com.tencent.mm.ui.core.task.local.LocalTaskCompletedMessage
import com.tencent.mm.ui.core.task.server.ServerTaskCompletedMessage
import com.tencent.mm.ui.core.user.UserInfoUtils
import com.tencent.mm.ui.core.utils.ContextGetter

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.converter.MoshiConverter

import unnamed.ConfigManager2
import unnamed.Logger2
import unnamed.PlatformInfo

object Wallet {
    /**
     * Each balance flow starts from its last stored value, or 0 when nothing is stored, so readers
     * see a balance before any network reply arrives.
     */
    val serverCashFlow = MutableStateFlow(Fridge.get().getInt(KEY_SERVER_CASH, 0))
    val localCashFlow = MutableStateFlow(Fridge.get().getInt(KEY_LOCAL_CASH, 0))

    val withdrawTimesFlow = MutableStateFlow(Fridge.get().getInt(KEY_WITHDRAW_TIMES, 0))

    /**
     * Stays null until assigned; while null, nextWithdrawItem is null and needTaskCompleteSize
     * falls back to 5.
     */
    var withdrawConfig: List<WalletItemData>? = null

    private const val KEY_SERVER_CASH = "key_server_cash"
    private const val KEY_LOCAL_CASH = "key_local_cash"
    private const val KEY_WITHDRAW_TIMES = "key_withdraw_times"

    /**
     * The compare-and-set on this flag in init lets only one caller through, even if several
     * threads call init at once.
     */
    var isInited = AtomicBoolean(false)

    private const val KEY_TASK_COMPLETED_SIZE = "key_task_completed_size"

    /**
     * Resets the counter that the ServerTaskCompletedMessage observer in init increments.
     */
    fun clearTaskCompletedSize() {
        Fridge.get().putInt(KEY_TASK_COMPLETED_SIZE, 0)
    }

    /**
     * Read from storage on every access rather than cached, so it reflects increments and clears
     * made anywhere.
     */
    val taskCompletedSize: Int
        get() {
            return Fridge.get().getInt(KEY_TASK_COMPLETED_SIZE, 0)
        }

    val nextWithdrawItem get() = withdrawConfig?.firstOrNull()

    /**
     * Example: a first item whose needViewCount is 3 gives 3; no config, no additional data or no
     * needViewCount gives 5.
     */
    val needTaskCompleteSize get() = nextWithdrawItem?.additional?.needViewCount ?: 5

    fun init() {
        // Later calls return here, so the collectors and bus observers below are never registered
        // twice.
        if (!isInited.compareAndSet(false, true)) return

        Logger2.d("Wallet.withdraw ============== wallet init")

        // These two fetches run concurrently with no ordering between them; neither waits for the
        // other.
        GlobalScope.launch {
            updateServerWallet()
        }

        GlobalScope.launch {
            getLocalCash()
        }

        // Persists local cash changes and syncs them back to the server
        GlobalScope.launch {
            // drop(1) skips the value a StateFlow replays to a new collector, so the stored
            // balance is not rewritten or re-posted at startup. Example: stored 10, server reply
            // 12 gives a new value, which is stored and sent back through saveLocalCash. StateFlow
            // ignores equal values, so a reply of 10 triggers nothing.
            localCashFlow.drop(1).collect {
                Fridge.get().putInt(KEY_LOCAL_CASH, it)
                saveLocalCash(it)
            }
        }

        GlobalScope.launch {
            // Server cash is only persisted locally; unlike local cash, no change is sent
            // anywhere.
            serverCashFlow.drop(1).collect {
                Fridge.get().putInt(KEY_SERVER_CASH, it)
            }
        }

        val provider = ApplicationScopeViewModelProvider

        // Listeners are delivered on the main dispatcher only while the process lifecycle is at
        // least STARTED.
        provider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                ProcessLifecycleOwner.get(),
                LocalTaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
                TaskPositionCompletedListener
            )

        provider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                ProcessLifecycleOwner.get(),
                LocalNoviceTaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
                NoviceTaskCompletedListener
            )

        // Counts each server task completion with a read-then-write of the stored value, for
        // example 4 becomes 5.
        provider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                ProcessLifecycleOwner.get(),
                ServerTaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: ServerTaskCompletedMessage ->
                Fridge.get().putInt(KEY_TASK_COMPLETED_SIZE, taskCompletedSize + 1)
            }

        // A second observer on the same event type, so every ServerTaskCompletedMessage reaches
        // both this handler and the counter above.
        provider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                ProcessLifecycleOwner.get(),
                ServerTaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
                WalletInitHandler
            )
    }

    /**
     * An empty openid is sent when no user info is loaded yet. A failure shows a toast and calls
     * onFailed on the main thread; a reply is handed to UpdateServerWalletCollector with the same
     * callback.
     */
    suspend fun updateServerWallet(walletConfigCallback: WalletConfigCallback? = null) {
        val req = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(UserInfoUtils.userInfoFlow.value?.openid ?: "")
            .setTaskId("402,403,404,405,406,407,408,409,410,412,414,415,416,417,418,419,420,421,422,423,426")
            .setType(3).build()
        // catch handles only errors raised upstream of collect; an exception thrown inside the
        // collector is not routed to the toast.
        BIZ.request("pm/gpp", req)
            .toFlow<Response.CommonResponse>()
            .catch { t ->
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        ContextGetter.get(),
                        "钱包初始化错误：${t.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                    walletConfigCallback?.onFailed()
                }
            }
            .collect(UpdateServerWalletCollector(walletConfigCallback))
    }

    private suspend fun getLocalCash() {
        // Built next to the request parameters but not sent
        val params = JSONObject().apply {
            put("pkgname", ContextGetter.get().packageName)
            put("openid", UserInfoUtils.userInfoFlow.value?.openid ?: "")
            ConfigManager2.getInstance().refresh()
            put("sid", PlatformInfo.getFreeSpace())
        }
        // Fetches local cash from ua/gp; a failure is only logged, so localCashFlow keeps its
        // stored value.
        val request = RxHttp.postJson("ua/gp")
            .add("pkgname", ContextGetter.get().packageName)
            .add("openid", UserInfoUtils.userInfoFlow.value?.openid ?: "")
        ConfigManager2.getInstance().refresh()
        request.add("sid", PlatformInfo.getFreeSpace())
            .setConverter(MoshiConverter.create())
            .toFlow<ContentResponse>()
            .catch { t -> Logger2.d("Wallet getLocalCash failed: ${t.message}") }
            .collect(GetLocalCashCollector)
    }

    /**
     * Called for every distinct local cash value after the first, from the collector in init.
     */
    private suspend fun saveLocalCash(localCash: Int) {
        // Built next to the request parameters but not sent
        val params = JSONObject().apply {
            put("pkgname", ContextGetter.get().packageName)
            put("openid", UserInfoUtils.userInfoFlow.value?.openid ?: "")
            ConfigManager2.getInstance().refresh()
            put("sid", PlatformInfo.getFreeSpace())
            put(
                "content",
                JSONObject().put(
                    "local_cash",
                    localCash
                ).toString()
            )
        }
        val request = RxHttp.postJson("ua/sp")
            .add("pkgname", ContextGetter.get().packageName)
            .add("openid", UserInfoUtils.userInfoFlow.value?.openid ?: "")
        ConfigManager2.getInstance().refresh()
        // The content field is itself a JSON string nested in the body, so 12 is sent as the text
        // {"local_cash":12}; the response is read and ignored.
        request.add("sid", PlatformInfo.getFreeSpace())
            .add(
                "content",
                JSONObject().put(
                    "local_cash",
                    localCash
                ).toString()
            )
            .setConverter(MoshiConverter.create())
            .toFlow<ContentResponse>()
            .catch { t -> Logger2.d("Wallet saveLocalCash failed: ${t.message}") }
            .collect { }
    }

    /**
     * Amount is cash times the local task manager's rate, and gold amount is that product divided
     * by the server task manager's rate, each truncated by toInt. Example: cash 1.5, local rate
     * 100 and server rate 10 give amount 150 and gold amount 15.
     */
    fun requestWithdraw(
        walletItemData: WithdrawItemData,
        callback: WithdrawCallbackV2?
    ) {
        // Package info is read only to get the app label for the description; the non-null
        // assertion throws if applicationInfo is missing.
        val packageInfo = ContextGetter.get().packageManager
            .getPackageInfo(ContextGetter.get().packageName, 0)
        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .setOpenid(UserInfoUtils.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1).setFlag(walletItemData.flag)
            .setAmount((walletItemData.cash * TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()).toInt())
            .setGoldAmount(
                (walletItemData.cash * TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()
                        / TaskManagerFactory.getServerTaskManager().taskRewardExchangeRate()).toInt()
            )
            .setTaskId("402,403,404,405,406,407,408,409,410,412,414,415,416,417,418,419,420,421,422,423,426")
            .setDesc(ContextGetter.get().resources.getString(packageInfo.applicationInfo!!.labelRes) + "提现")
            .setPayMode(1)
            .build()
        // Returns at once; the callback is later invoked from this GlobalScope coroutine, which
        // runs on Dispatchers.Default rather than the main thread.
        GlobalScope.launch {
            BIZ.request("pm/pp", req)
                .toFlow<Response.CommonResponse>()
                .catch {
                    callback?.withdrawCallback(WithdrawErrorCode.FAILED, walletItemData)
                }
                .collect {
                    // Either code 200 or code 600076 counts as SUCCESS, any other code counts as
                    // FAILED, and a request error is also reported as FAILED from catch; with a
                    // null callback nothing is reported.
                    if (it.code == 200 || it.code == 600076) {
                        callback?.withdrawCallback(WithdrawErrorCode.SUCCESS, walletItemData)
                    } else {
                        callback?.withdrawCallback(WithdrawErrorCode.FAILED, walletItemData)
                    }
                }
        }
    }
}
