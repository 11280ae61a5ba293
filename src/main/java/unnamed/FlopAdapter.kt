package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.flop.R
import com.tencent.mm.ui.core.BaseRvAdapter

/**
 * The flop game's cards. A tap (or the fragment setting FLOP) turns the card over; once turned,
 * the card stays face up and the listener gets its position. STANDBY cards (after refresh) pulse
 * to show they can be tapped; a RUNNING card ignores taps.
 */
internal class FlopAdapter(context: Context, private val listener: ResultListener?) :
    BaseRvAdapter<FlopData, ItemFlopBinding>(context) {

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemFlopBinding =
        ItemFlopBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /** Every card still face down waits for a tap. */
    fun refresh() {
        mDataList.forEach { if (!it.flopped && it.flopAnimStatus == ProcessState.STILLNESS) it.flopAnimStatus = ProcessState.STANDBY }
        notifyDataSetChanged()
    }

    override fun onBind(viewBinding: ItemFlopBinding, position: Int) {
        val data = mDataList[position]
        val card = viewBinding.root
        showFace(viewBinding, data.flopped)
        if (data.flopAnimStatus != ProcessState.RUNNING) {
            data.flopAnim?.cancel()
            data.flopAnim = null
            card.rotationY = 0f
            card.scaleX = 1f
            card.scaleY = 1f
        }
        when (data.flopAnimStatus) {
            ProcessState.STANDBY -> data.flopAnim = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0.94f, 1f).apply {
                duration = 1200
                repeatCount = ValueAnimator.INFINITE
                start()
            }
            ProcessState.FLOP -> flop(viewBinding, data, position)
            else -> {}
        }
        card.setOnClickListener {
            if (!data.flopped && data.flopAnimStatus != ProcessState.RUNNING && data.flopAnimStatus != ProcessState.FLOP) {
                data.flopAnimStatus = ProcessState.FLOP
                notifyItemChanged(position)
            }
        }
    }

    private fun flop(viewBinding: ItemFlopBinding, data: FlopData, position: Int) {
        data.flopAnimStatus = ProcessState.RUNNING
        val card = viewBinding.root
        data.flopAnim = ObjectAnimator.ofFloat(card, "rotationY", 0f, 90f).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    data.flopped = true
                    showFace(viewBinding, true)
                    card.rotationY = -90f
                    data.flopAnim = ObjectAnimator.ofFloat(card, "rotationY", -90f, 0f).apply {
                        duration = 200
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                data.flopAnimStatus = ProcessState.STILLNESS
                                data.flopAnim = null
                                listener?.onResult(position)
                            }
                        })
                        start()
                    }
                }
            })
            start()
        }
    }

    private fun showFace(viewBinding: ItemFlopBinding, faceUp: Boolean) {
        viewBinding.ivFlopCard.setImageResource(if (faceUp) R.drawable.ic_flop_card_front else R.drawable.ic_flop_card_back)
        viewBinding.tvFlopCard.setText(if (faceUp) R.string.flop_card_front else R.string.flop_card_back)
    }
}
