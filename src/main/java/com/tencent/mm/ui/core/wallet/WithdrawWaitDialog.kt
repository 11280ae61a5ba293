/*
 * Shows a full-screen, non-cancelable withdrawal wait dialog. A short pop-in animation plays
 * first, and its end listener starts two endless animations: a rotating light and pulsing stars.
 * Meanwhile a 30 ms ticker advances a progress bar through a local counter captured by the flow. A
 * lifecycle observer cancels all three animators on destroy.
 */
package com.tencent.mm.ui.core.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogWithdrawWaitBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.TimestampUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WithdrawWaitDialog : BaseDialog<DialogWithdrawWaitBinding>() {
	override fun dialogAlias(): String = "withdraw_wait"

	override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

	override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

	override fun getDimAmount(): Float = 0f

	override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawWaitBinding =
		DialogWithdrawWaitBinding.inflate(inflater, container, false)

	override fun initView() {
		// Outside taps and back presses are both blocked, so only code can close the dialog.
		setCanceledOnTouchOutside(false)
		setCancelable(false)

		// With a single value the animator runs from 0 to 360, so the light turns once every 3 s
		// and restarts without a visible jump.
		val lightAnim = ValueAnimator.ofFloat(360f)
		lightAnim.addUpdateListener {
			val rotation = it.animatedValue as Float
			binding.ivWithdrawWaitLight.rotation = rotation
		}
		lightAnim.interpolator = LinearInterpolator()
		lightAnim.duration = 3_000L
		lightAnim.repeatMode = ValueAnimator.RESTART
		lightAnim.repeatCount = ValueAnimator.INFINITE

		val starAnim = ValueAnimator.ofFloat(0.2f, 1f)
		starAnim.addUpdateListener {
			val starAlpha = it.animatedValue as Float
			binding.ivWithdrawWaitStar1.alpha = starAlpha
			binding.ivWithdrawWaitStar2.alpha = starAlpha
			binding.ivWithdrawWaitStar3.alpha = starAlpha
		}
		starAnim.duration = 800L
		// REVERSE makes alpha go from 0.2 to 1 and back, 800 ms each way, so one full pulse lasts
		// 1.6 s.
		starAnim.repeatMode = ValueAnimator.REVERSE
		starAnim.repeatCount = ValueAnimator.INFINITE

		// Scale and alpha share one value, so the layer grows from 30% while fading in, and the
		// overshoot briefly pushes it past full size.
		val animatorSet = ValueAnimator.ofFloat(0.3f, 1f)
		animatorSet.addUpdateListener {
			val scale = it.animatedValue as Float
			binding.layerWithdrawWait.scaleX = scale
			binding.layerWithdrawWait.scaleY = scale
			binding.layerWithdrawWait.alpha = scale
		}
		animatorSet.interpolator = OvershootInterpolator()
		animatorSet.duration = 300L
		animatorSet.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
			}

			override fun onAnimationEnd(animation: Animator) {
				lightAnim.start()
				starAnim.start()
			}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationRepeat(animation: Animator) {
			}
		})
		animatorSet.start()
		lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) {
				// Cancelling a running animator calls onAnimationEnd, so listeners are removed
				// first to stop the looping animators from starting after destroy.
				animatorSet.removeAllListeners()
				animatorSet.cancel()
				lightAnim.cancel()
				starAnim.cancel()
			}
		})

		// Counts down and fills the wait progress bar one step per tick
		var progress = 100
		lifecycleScope.launch(Dispatchers.Main) {
			// times reads progress as 100 before any tick; each tick shows 100 minus the count and
			// then decrements it, so the bar shows 0, then 1, and so on.
			TimestampUtils.tickerFlow(30.toDuration(DurationUnit.MILLISECONDS), times = progress)
				.onEach {
					binding.progressWithdrawWaitTime.progress = 100 - progress
					progress--
				}
				.catch {
					// Allowing state loss lets the dialog close even after its state is saved.
					dismissAllowingStateLoss()
				}
				.launchIn(lifecycleScope)
		}
	}

	override fun onResume() {
		super.onResume()
		StatusBarUtils.setTranslucentStatus(requireActivity(), true)
	}

	companion object {
		fun create(): WithdrawWaitDialog {
			return WithdrawWaitDialog()
		}
	}
}
