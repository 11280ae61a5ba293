/*
 * Shows the reward coin count passed in the arguments, blocks dismissal by outside touch, then
 * closes itself after 1.5 seconds.
 */
package com.tencent.mm.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogCommonPreRewardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用打赏弹窗
 */
class CommonPreRewardDialog : BaseDialog<DialogCommonPreRewardBinding>() {

    override fun dialogAlias(): String = "common_pre_reward"
    
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonPreRewardBinding {
        return DialogCommonPreRewardBinding.inflate(inflater, container, false)
    }
    
    override fun initView() {
        // A missing bundle or key both give 0, so "0" is shown.
        val coinNum = arguments?.getInt("pre_reward_coin_num", 0) ?: 0
        setCanceledOnTouchOutside(false)
        binding.tvCommonPreRewardDialogRewardNum.text = "$coinNum"
        // Launched in lifecycleScope, so the timer is cancelled if the lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1500)
            // Dismisses even if state was already saved during the delay.
            dismissAllowingStateLoss()
        }
    }
}
