/*
 * A dialog that explains rules and closes only through its confirm button, registered under the
 * alias "dialog_rule".
 */
package com.tencent.mm.ui.core.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogRuleExplainBinding

/**
 * 规则说明弹窗
 */
class RuleExplainDialog: BaseDialog<DialogRuleExplainBinding>() {

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogRuleExplainBinding.inflate(inflater, container, false)

    override fun initView() {
        // Touches outside are ignored, so btnKnown is the only way this code closes it.
        setCanceledOnTouchOutside(false)
        binding.btnKnown.setOnClickListener {
            dismiss()
        }
    }

    override fun dialogAlias() = "dialog_rule"
}
