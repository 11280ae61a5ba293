/*
 * Shows a full-height dialog that the user cannot cancel by tapping outside or pressing back. It
 * converts the wallet's local cash flow into an amount using the local task manager's reward
 * exchange rate, and shows that amount with progress toward 500. The close button only dismisses
 * the dialog. The speed button dismisses it and then runs the onSpeedAd callback that the caller
 * set.
 */
package com.tencent.mm.ui.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogCashOutBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.wallet.Wallet

class CashOutDialog : BaseDialog<DialogCashOutBinding>() {

    companion object {
        @JvmStatic
        fun create(taskPosition: String = "0"): CashOutDialog {
            // The position is stored under "task_position" so it survives recreation of the
            // fragment.
            val dialog = CashOutDialog()
            val bundle = Bundle()
            bundle.putString("task_position", taskPosition)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Defaults to a no-op, so tapping the speed button without setting it only dismisses the
     * dialog.
     */
    var onSpeedAd: () -> Unit = {}

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCashOutBinding {
        return DialogCashOutBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String = "CashOutDialog"

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val localCashFLow = Wallet.localCashFlow.value.toFloat()
        val rate = TaskManagerFactory.getLocalTaskManager1().taskRewardExchangeRate()
        // Float division: a cash flow of 1000 at rate 10 gives 100.0. A rate of zero yields
        // Infinity, or NaN when the cash flow is also zero.
        val realCash = localCashFLow / rate
        binding.coCashAmount.text = realCash.toString()
        // Dividing by 5 maps 500 to 100, so an amount of 250.0 sets progress to 50 (truncated
        // toward zero).
        binding.coProgress.progress = (realCash / 5).toInt()
        binding.coProText.text = String.format("%s/500 元", realCash)

        binding.coClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.coBtnSpeed.setOnClickListener {
            dismissAllowingStateLoss()
            onSpeedAd.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the translucent status bar holds after returning
        // from another screen.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }
}
