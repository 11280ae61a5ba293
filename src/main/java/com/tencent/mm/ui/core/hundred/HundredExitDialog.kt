/*
 * An exit dialog that shows how many more videos earn an instant reward and pulses a pack image
 * without stopping. It offers close, tomorrow and continue buttons. Each button records its own
 * tracked click, cancels the pulse animator and dismisses the dialog. Only the tomorrow button
 * also runs the callback supplied through setOnTomorrow.
 */
package com.tencent.mm.ui.core.hundred

import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.databinding.DialogHundredExitBinding
import com.tencent.mm.ui.core.utils.invisible

class HundredExitDialog : BaseDialog<DialogHundredExitBinding>() {

    /**
     * Starts as a no-op, so the tomorrow button only tracks and dismisses when no callback was
     * set.
     */
    private var onTomorrow: () -> Unit = {}

    /**
     * Holds the repeating animator so the buttons can cancel it. It stays null until animatePack
     * runs.
     */
    private var packAnimator: ValueAnimator? = null

    companion object {
        @JvmStatic
        fun newInstance(): HundredExitDialog {
            return HundredExitDialog()
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredExitBinding {
        return DialogHundredExitBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String = "hundred_save"

    override fun initView() {
        with(binding) {
            bgLightAnim.setImageAssetsFolder("light_anim/images")
            bgLightAnim.setAnimation("light_anim/data.json")
            val remainVideoCnt = HundredUtils.getRemainVideoCnt()
            // A count of zero or less hides the tip with invisible rather than showing a zero
            // count.
            if (remainVideoCnt > 0) {
                tipSpan(remainVideoCnt, requireContext())
            } else {
                exitUrge.invisible()
            }

            dialogClose.setOnClickListener {
                ActionTrack.trackClick("hundred_save_close_click")
                packAnimator?.cancel()
                dismiss()
            }
            btnTomorrow.setOnClickListener {
                ActionTrack.trackClick("hundred_save_tomorrow_click")
                packAnimator?.cancel()
                dismiss()
                // The callback runs after dismiss has been requested, so it should not depend on
                // the dialog still being shown.
                onTomorrow()
            }
            btnToContinue.setOnClickListener {
                ActionTrack.trackClick("hundred_save_goon_click")
                packAnimator?.cancel()
                dismiss()
            }
            animatePack()
        }
    }

    private fun animatePack() {
        // Each 600 ms cycle scales the pack from 100% down to 80% and back. INFINITE with RESTART
        // repeats this until a button cancels it.
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f)
        animator.duration = 600
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.imgPack.scaleX = value
            binding.imgPack.scaleY = value
        }
        packAnimator = animator
        animator.start()
    }

    fun setOnTomorrow(onTomorrow: () -> Unit) {
        this.onTomorrow = onTomorrow
    }

    fun getOnTomorrow(): () -> Unit = onTomorrow

    /**
     * Colours the count and the three characters "秒到账" with the same colour. For a count of 5, the
     * text is "再看5个视频，…", so indexOf gives 2 and the count span covers 2 to 3. secondIndex + 3
     * covers exactly the three characters of "秒到账".
     */
    private fun tipSpan(count: Int, context: Context) {
        val tips = "再看${count}个视频，可获得秒到账奖励"
        val countStr = count.toString()
        val countSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_D42E2B,
                context.theme
            )
        )
        val secondSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_D42E2B,
                context.theme
            )
        )
        val spannableString = SpannableString(tips)
        val startIndex = tips.indexOf(countStr)
        val secondIndex = tips.indexOf("秒到账")
        spannableString.setSpan(countSpan, startIndex, startIndex + countStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(secondSpan, secondIndex, secondIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.exitUrge.text = spannableString
    }

}
