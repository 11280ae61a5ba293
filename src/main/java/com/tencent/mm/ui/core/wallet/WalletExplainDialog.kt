/*
 * Shows the withdrawal explanation dialog, inflated from DialogWithdrawExplainBinding, under the
 * alias wallet_withdraw_explain. initView wires the close icon to dismissAllowingStateLoss.
 */
package com.tencent.mm.ui.core.wallet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogWithdrawExplainBinding

class WalletExplainDialog : BaseDialog<DialogWithdrawExplainBinding>() {
    override fun dialogAlias(): String = "wallet_withdraw_explain"

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawExplainBinding {
        // Passing false inflates the layout without attaching it to container.
        return DialogWithdrawExplainBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.ivWithdrawExplainClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
