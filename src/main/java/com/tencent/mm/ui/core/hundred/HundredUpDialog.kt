package com.tencent.mm.ui.core.hundred

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.databinding.DialogHundredUpBinding

class HundredUpDialog : BaseDialog<DialogHundredUpBinding>() {

    companion object {
        private const val KEY_CREDITED = "credited"
        private const val KEY_REWARD = "reward"
        private const val KEY_TOTAL = "total"

        @JvmStatic
        fun newInstance(): HundredUpDialog {
            return HundredUpDialog()
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHundredUpBinding {
        return DialogHundredUpBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String {
        return "hundred_cash_reward"
    }

    /**
     * Each show credits one more reward; the activity shows the same instance again after a
     * dismissal.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isRemoving) arguments?.remove(KEY_CREDITED)
        super.show(manager, tag)
    }

    override fun initView() {
        val args = arguments ?: Bundle().also { arguments = it }
        if (!args.getBoolean(KEY_CREDITED)) {
            // 进来先增加一次
            val curTimes = Fridge.get().getInt(HundredUtils.KEY_TASK_TIMES, 1)
            val addCents = HundredUtils.getTaskReward(curTimes)
            val cents = addCents * 1L
            // The count is advanced before the credit; the flag in the arguments keeps a recreated
            // view from crediting again.
            Fridge.get().putInt(HundredUtils.KEY_TASK_TIMES, curTimes + 1)
            // Stores the credit and keeps the new balance, which drives both the amount and the gap
            // to 10000 cents.
            args.putLong(KEY_REWARD, cents)
            args.putLong(KEY_TOTAL, HundredUtils.addMoney(cents).toLong())
            args.putBoolean(KEY_CREDITED, true)
        }
        val underConsTotal = args.getLong(KEY_REWARD)

        // 上方提示
        val rewardAmount = HundredUtils.formatMoney(underConsTotal)
        val content = String.format("恭喜获得%s元", rewardAmount)
        binding.upGain.text = HundredUtils.spanContent(requireContext(), R.color.red, content, rewardAmount)

        // The stored balance drives both the amount and the gap to 10000 cents.
        val newTotal = args.getLong(KEY_TOTAL)
        binding.cashAmount.text = HundredUtils.formatMoney(newTotal)

        // E.g. 7990 + 382 = 8372 leaves 1628, shown as 16.28.
        val newDiff = HundredUtils.formatMoney((10000 - newTotal))
        val diffContent = String.format("仅差%s元", newDiff)
        binding.diffCash.text = HundredUtils.spanContent(requireContext(), R.color.color_FFE13B, diffContent, newDiff)

        binding.bgLightAnim.imageAssetsFolder = "light_anim/images"
        binding.bgLightAnim.setAnimation("light_anim/data.json")

        binding.btnConfirm.setOnClickListener {
            ActionTrack.trackClick("hundred_cash_reward_click")
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.bgLightAnim.cancelAnimation()

    }
}
