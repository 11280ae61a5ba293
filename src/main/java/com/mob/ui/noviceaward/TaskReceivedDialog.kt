/*
 * Shows an undimmed dialog of fixed size with the reward just received, then closes it
 * automatically. newInstance stores the reward in the arguments Bundle, and initView reads it back
 * into the reward text.
 */
package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import kotlinx.coroutines.delay
import unnamed.DialogTaskReceivedBinding

/**
 * Alias：novice_award_task_receive
 */
class TaskReceivedDialog : BaseDialog<DialogTaskReceivedBinding>() {
    companion object {
        private const val DIALOG_ALIAS = "novice_award_task_receive"

        fun newInstance(reward: Int): TaskReceivedDialog {
            val dialog = TaskReceivedDialog()
            val bundle = Bundle()
            bundle.putInt("reward", reward)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskReceivedBinding  = DialogTaskReceivedBinding.inflate(inflater, container, false)

    override fun dialogAlias() = DIALOG_ALIAS

    override fun getDimAmount() = 0F

    override fun getWindowHeight() = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_246).toInt()

    override fun getWindowWidth() = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_250).toInt()

    override fun initView() {
        val reward = arguments?.getInt("reward", 0)
        // reward is nullable here. With no arguments the text reads "null", and with arguments but
        // no reward key it reads "0".
        binding.rewardText.text = reward.toString()

        // Close automatically after 2.5 seconds once resumed
        lifecycleScope.launchWhenResumed {
            // If the dialog leaves the resumed state, the coroutine pauses, so dismissal waits
            // until it is resumed again.
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

    override fun trackEnable() = false
}
