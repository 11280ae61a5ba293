package com.tencent.mm.ui.core.hundred

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.databinding.DialogHundredUpBinding

class HundredUpDialog : BaseDialog<DialogHundredUpBinding>() {

    companion object {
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

    override fun initView() {
        // 进来先增加一次
        val curTimes = Fridge.get().getInt(HundredUtils.KEY_TASK_TIMES, 1)
        val addCents = HundredUtils.getTaskReward(curTimes)
        val cents = addCents * 1L
        // The count is advanced before the credit, and each initView call repeats both, so every
        // creation of the view credits one more reward.
        Fridge.get().putInt(HundredUtils.KEY_TASK_TIMES, curTimes + 1)
        val underConsTotal = cents

        // 上方提示
        val rewardAmount = HundredUtils.formatMoney(underConsTotal)
        val content = String.format("恭喜获得%s元", rewardAmount)
        binding.upGain.text = HundredUtils.spanContent(requireContext(), R.color.red, content, rewardAmount)

        // Stores the credit and returns the new balance, which drives both the amount and the gap
        // to 10000 cents.
        val newTotal = HundredUtils.addMoney(underConsTotal)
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
