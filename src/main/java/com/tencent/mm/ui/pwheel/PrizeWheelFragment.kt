/*
 * Runs a prize-wheel screen: the start button spins a wheel image, plays a result animation, then
 * opens a reward dialog, while a grid of treasure boxes and a remaining-times counter follow flows
 * from PrizeWheelFragmentViewModel. All wiring happens in initView, which starts the idle button
 * pulse, asks the view model to refresh its config, and registers the click, animation and ad
 * callbacks. A spin is a chain of callbacks: press scale, then rotation, then Lottie result, then
 * dialog. State shared across that chain lives in lastRotate, wheelStartBtnAnimSwitch and the
 * start button's clickable flag.
 */
package com.tencent.mm.ui.pwheel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.R as CoreR
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.dialog.OnRewardListener
import com.tencent.mm.ui.core.sound.SoundPlayer
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.pwheel.databinding.FragmentPrizeWheelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager

class PrizeWheelFragment : BaseFragment<FragmentPrizeWheelBinding>(), BitmapResourceGetter, OnPrizeWheelTreasureBoxClickListener {

    private val viewModel by viewModels<PrizeWheelFragmentViewModel>()

    /**
     * Extra degrees added on top of three full turns. The first spin uses -45, so from rotation 0
     * it ends at 1035; after that it is 0, so every later spin adds exactly 1080 and stops at the
     * same angle modulo 360.
     */
    private var lastRotate: Float = -45f

    /**
     * Lazy because its constructor needs requireContext(), so it must first be touched after the
     * fragment is attached; initView and getBitmapResource both satisfy that.
     */
    private val treasureBoxesAdapter: PrizeWheelTreasureBoxesAdapter by lazy {
        PrizeWheelTreasureBoxesAdapter(requireContext(), this)
    }

    val backgroundSoundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    /**
     * Read only after the 2600 ms pause that follows each idle pulse, so clearing it stops the
     * loop at its next restart instead of at once.
     */
    private var wheelStartBtnAnimSwitch = true
    /**
     * Idle pulse on the start button: 1300 ms bounce up to 1.2x and back, then a 2600 ms wait
     * before it restarts itself while the switch is on.
     */
    private val wheelStartBtnAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                binding.clPwheelStart.scaleX = animatedValue as Float
                binding.clPwheelStart.scaleY = animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Animator.cancel() also ends up here, so the cancel at the start of a spin still
                // launches this delayed check; it does nothing because the switch is cleared right
                // after cancelling.
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(2600)
                        if (wheelStartBtnAnimSwitch) {
                            start()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    override fun fragmentAlias(): String {
        return "prize_wheel"
    }

    /**
     * Used by TreasureBoxesItemDecoration to pick a drawable per box; index must be a valid
     * position in the adapter's current list, and the item must be a PrizeWheelTreasureBoxInfo or
     * the cast throws.
     */
    override fun getBitmapResource(index: Int): Int {
        return treasureBoxesAdapter.getTreasureBoxPointResId((treasureBoxesAdapter.mDataList[index] as PrizeWheelTreasureBoxInfo).status)
    }

    override fun initView() {
        (binding.ivPwheelTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(CoreR.dimen.dp_67).toInt(),
            (StatusBarUtils.getStatusBarHeight(requireContext()) + resources.getDimension(CoreR.dimen.dp_13)).toInt(),
            resources.getDimension(CoreR.dimen.dp_67).toInt(),
            0
        )
        // Four columns, matching the span count given to the item decoration below; change both
        // together.
        binding.rvPwheelTreasureBoxes.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.rvPwheelTreasureBoxes.adapter = treasureBoxesAdapter
        binding.rvPwheelTreasureBoxes.addItemDecoration(
            TreasureBoxesItemDecoration(
                this@PrizeWheelFragment.requireContext(), 4, this
            )
        )
        // repeatOnLifecycle cancels this collector when the fragment drops below STARTED and
        // restarts it on the next start, so the labels refresh from the latest value each time.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.remainderTimesFlow.collect {
                    binding.tvPwheelTreasureBoxesHint.text = getString(R.string.pwheel_treasure_boxes_hint, 1)
                    binding.tvPwheelTimesText.text = getString(R.string.pwheel_times_hint, it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.treasureBoxes.collect {
                    // The second argument is passed as true for every emission, so each list from
                    // the view model is handed to the adapter whole.
                    treasureBoxesAdapter.addDataList(it, true)
                }
            }
        }
        // Unlike the two collectors above, launchWhenResumed only suspends while not resumed.
        // Setting isChecked fires the change listener registered below when the value differs, so
        // the view model gets this value back.
        lifecycleScope.launchWhenResumed {
            viewModel.prizeWheelAutoSwitchFlow.collect {
                binding.checkerAutoReceive.isChecked = it
            }
        }
        // The pulse starts from initView, so it starts again each time the view is created.
        wheelStartBtnAnim.start()
        viewModel.updatePrizeWheelConfig()
        binding.clPwheelStart.setOnClickListener {
            ActionTrack.trackClick("prize_wheel_click")
            // Only exactly zero is blocked with a toast; the count is not changed here, because
            // the view model is told about the spin only after the result animation ends.
            if (viewModel.remainderTimesFlow.value == 0) {
                AToastUtils.show("转盘次数不足")
                return@setOnClickListener
            }
            // Stops the idle pulse so it cannot fight the press animation over the button's scale.
            wheelStartBtnAnim.cancel()
            wheelStartBtnAnimSwitch = false
            ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
                duration = 400
                interpolator = LinearInterpolator()
                // The button stays unclickable through the 400 ms press, the 2500 ms spin and the
                // result animation. It is re-enabled only when the result animation ends.
                binding.clPwheelStart.isClickable = false
                addUpdateListener {
                    binding.clPwheelStart.scaleX = animatedValue as Float
                    binding.clPwheelStart.scaleY = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Rotates from the current angle, not from 0, so successive spins
                        // accumulate. For example, after two spins starting at 0 the rotation is
                        // 1035 + 1080 = 2115.
                        ObjectAnimator.ofFloat(
                            binding.ivPwheelWheel, "rotation",
                            binding.ivPwheelWheel.rotation,
                            binding.ivPwheelWheel.rotation + 3 * 360 + lastRotate
                        ).apply {
                            duration = 2500
                            interpolator = AccelerateDecelerateInterpolator()
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    // Reset before the result animation starts, so every spin
                                    // after the first adds whole turns only.
                                    lastRotate = 0f
                                    binding.lottiePwheelResult.visible()
                                    binding.lottiePwheelResult.playAnimation()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                            start()
                        }
                        backgroundSoundPlayer.play(CoreR.raw.pwheel_zhuan, 0)
                        // enlarge the pointer while the wheel spins, then shrink it back
                        ViewCompat.animate(binding.ivPwheelPointer).scaleX(1.2f).scaleY(1.2f).setDuration(400).start()
                        // 2100 ms plus the 400 ms shrink ends at 2500 ms, the same moment the
                        // rotation finishes.
                        lifecycleScope.launch {
                            delay(2100)
                            ViewCompat.animate(binding.ivPwheelPointer).scaleX(1.0f).scaleY(1.0f).setDuration(400).start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
        }
        binding.lottiePwheelResult.setImageAssetsFolder("lotterywheel/spin_end/")
        binding.lottiePwheelResult.setAnimation("lotterywheel/spin_end.json")
        binding.lottiePwheelResult.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Ends the spin chain: hides the result view, unlocks the button, and reports the spin
            // before the dialog opens.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottiePwheelResult.gone()
                binding.clPwheelStart.isClickable = true
                viewModel.wheelRotation()
                SoundUtils.play(CoreR.raw.pwheel_zhuan_over)
                CommonProgressRPDialog.create("415").apply {
                    // Set only by onReward, which lets the dismiss callback tell a rewarded close
                    // from a plain close.
                    var isReward = false
                    setOnRewardListener(object : OnRewardListener {
                        override fun onReward() {
                            wheelStartBtnAnim.start()
                            wheelStartBtnAnimSwitch = true
                            isReward = true
                        }
                    })
                    setOnDialogDismissListener1(object : OnDialogDismissListener {
                        override fun onDialogDismiss(activity: Activity?) {
                            // Both reward and dismiss restart the pulse and set the switch, so the
                            // pulse resumes even when no reward was given.
                            wheelStartBtnAnim.start()
                            wheelStartBtnAnimSwitch = true
                            // spin again automatically after a reward when auto receive is on
                            if (isReward) {
                                lifecycleScope.launch {
                                    delay(700)
                                    // The checkbox is read after the 700 ms delay, so unticking it
                                    // during that pause cancels the automatic spin. performClick
                                    // goes through the normal handler, including the zero-times
                                    // check.
                                    if (this@PrizeWheelFragment.binding.checkerAutoReceive.isChecked) {
                                        this@PrizeWheelFragment.binding.clPwheelStart.performClick()
                                    }
                                }
                            }
                        }
                    })
                }.show(childFragmentManager, "CommonRPDialog")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Every user toggle is forwarded, and so is each change made by the flow collector above.
        binding.checkerAutoReceive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrizeWheelAutoSwitchChange(isChecked)
        }
        // The ad container starts hidden and is shown only when an ad arrives; it is hidden again
        // if showing fails or the ad closes. Passing lifecycleScope ties the load to this
        // fragment's lifecycle.
        AdSlotManager.instance.loadAd(1040, resources.getDimension(CoreR.dimen.dp_341).toInt(), 0,
            object : AdListener {
                override fun onADFailed() {
                }

                override fun onADFallOut(adFlyweight: AdFlyweight) {
                    binding.flPwheelExpressRoot.visible()
                    adFlyweight.show(requireActivity(), binding.flPwheelExpressRoot, object : AdFlyweightListener {
                        override fun onAdFlyweightShow() {
                        }

                        override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                            binding.flPwheelExpressRoot.gone()
                        }

                        override fun onAdFlyweightClose(
                            uuid: String,
                            dailyFbType: Int,
                            dailyFbId: Int,
                            adId: String,
                            duration: Long,
                            startTs: Long
                        ) {
                            binding.flPwheelExpressRoot.gone()
                        }

                        override fun onAdFlyweightClick() {
                        }
                    })
                }
            },
            lifecycleScope
        )
    }

    /**
     * Releases the player in onDestroy rather than onDestroyView, so it lasts across view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundSoundPlayer.release()
    }

    /**
     * Pauses only; nothing here resumes the sound, so playback starts again only when the next
     * spin calls play.
     */
    override fun onPause() {
        super.onPause()
        backgroundSoundPlayer.pause()
    }

    /**
     * needTimes comes from the clicked box and is passed to the view model only when the dialog
     * reports a reward; closing without a reward changes nothing.
     */
    override fun onPrizeWheelTreasureBoxClick(needTimes: Int) {
        ActionTrack.trackClick("prize_wheel_times_receive")
        CommonProgressRPDialog.create("416").apply {
            setOnRewardListener(object : OnRewardListener {
                override fun onReward() {
                    viewModel.treasureBoxReward(needTimes)
                }
            })
        }.show(childFragmentManager, "PrizeWheelTreasureBoxRPDialog")
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrizeWheelBinding {
        return FragmentPrizeWheelBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar setting is applied again after other screens
        // change it.
        StatusBarUtils.setTranslucentStatus(requireActivity(), false)
    }
}
