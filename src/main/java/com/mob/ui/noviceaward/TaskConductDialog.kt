/*
 * Shows a small, undimmed dialog of fixed size that reports how many task runs remain and the
 * reward, and then closes itself. newInstance writes both numbers into the arguments Bundle, and
 * initView reads them back from it to pick and format one of two strings.
 */
package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import kotlinx.coroutines.delay
import unnamed.DialogTaskConductBinding

/**
 * Alias：novice_award_task_conduct
 */
class TaskConductDialog : BaseDialog<DialogTaskConductBinding>() {
    companion object {
        private const val DIALOG_ALIAS = "novice_award_task_conduct"

        /**
         * The Bundle keys here must match the ones initView reads, or the values fall back to
         * their defaults.
         */
        fun newInstance(remainingTimes: Int, reward: Int): TaskConductDialog {
            val dialog = TaskConductDialog()
            val bundle = Bundle()
            bundle.putInt("remaining_times", remainingTimes)
            bundle.putInt("reward", reward)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskConductBinding  = DialogTaskConductBinding.inflate(inflater, container, false)

    override fun dialogAlias() = DIALOG_ALIAS

    override fun getDimAmount() = 0F

    override fun getWindowHeight() = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_125).toInt()

    override fun getWindowWidth() = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_310).toInt()

    override fun initView() {
        // A missing key yields 0, which selects the completed text. Without any arguments both
        // values are null instead.
        val remainingTimes = arguments?.getInt("remaining_times", 0)
        val reward = arguments?.getInt("reward", 0)

        // For example, newInstance(0, 50) shows the completed string with 50, while newInstance(3,
        // 50) shows the remaining string with 3 and 50.
        if (remainingTimes == 0) {
            binding.contentText.text = getString(R.string.novice_award_task_conduct_completed, reward)
        } else {
            binding.contentText.text = getString(R.string.novice_award_task_conduct_remaining, remainingTimes, reward)
        }

        // Close automatically after 2.5 seconds once resumed
        lifecycleScope.launchWhenResumed {
            delay(2500)
            // dismissAllowingStateLoss avoids the exception that dismiss throws once the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun trackEnable() = false
}
