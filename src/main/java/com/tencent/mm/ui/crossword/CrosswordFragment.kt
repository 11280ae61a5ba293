/*
 * Runs a crossword idiom screen. initView wires the views, adapters and coin animation, then
 * starts coroutines that copy the view model's flows (config, remaining attempts, reward count,
 * current idiom, option words, levels) into the layout before requesting the first puzzle. Tapping
 * an option compares it with the crossword view's keyWord. A match opens a reward dialog whose
 * reward or dismissal callback plays the solve animation, and that animation's end requests the
 * next puzzle through onAnswerRightAnimEnd. Both extra-attempts buttons share one listener that
 * loads and shows an ad and, on close, grants attempts and rebuilds the puzzle.
 */
package com.tencent.mm.ui.crossword

import android.animation.Animator
import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.OnListItemClickListener
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.dialog.CommonRewardDialog
import com.tencent.mm.ui.core.dialog.OnRewardListener
import com.tencent.mm.ui.core.sound.SoundPlayer
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import com.tencent.mm.ui.crossword.databinding.FragmentCrosswordBinding
import com.tencent.mm.ui.crossword.db.CrosswordDB
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo as AdError2
import unnamed.AdFlyweight
import unnamed.AdListener as AdLoadListener
import unnamed.AdSlotManager
import unnamed.AdFlyweightListener as AdUnlockListener

/**
 * Serves as the options adapter's click listener and the crossword view's solve-animation
 * listener, so both user answers and animation completion route back into this class.
 */
class CrosswordFragment : BaseFragment<FragmentCrosswordBinding>(),
    OnListItemClickListener<String>, CrosswordView.OnAnswerRightAnimEndListener {

    override fun fragmentAlias(): String = "crossword"

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCrosswordBinding =
        FragmentCrosswordBinding.inflate(inflater, container, false)

    override fun initView() {
        CrosswordDB.initialize(requireContext())
        binding.tvCrosswordGetTimes.typeface =
            Typeface.createFromAsset(requireContext().assets, "fontzipMin.ttf")
        binding.tvCrosswordGetTimes.paint.isFakeBoldText = true
        binding.rvCrosswordOptions.adapter = optionsAdapter
        binding.rvCrosswordLevel.adapter = levelAdapter
        binding.lottieCrosswordCoin.setImageAssetsFolder("lottie/crossword_fd")
        binding.lottieCrosswordCoin.setAnimation("lottie/crossword_fd.json")
        // Each time the coin animation ends, it is replayed after 1.5 s, which makes an endless
        // loop with a pause. The restart runs in lifecycleScope, so a pending restart is cancelled
        // when the fragment is destroyed.
        binding.lottieCrosswordCoin.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(1500)
                    binding.lottieCrosswordCoin.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottieCrosswordCoin.playAnimation()
        binding.lottieCrosswordCoin.setOnClickListener {
            CommonProgressRPDialog.create("409").show(childFragmentManager, "CommonRPDialog")
        }
        binding.crosswordView.setAnswerRightAnimEndListener(this)
        // Each collector uses launchWhenCreated, so it runs only while the lifecycle is at least
        // CREATED and stays suspended otherwise. Collection lasts until lifecycleScope is
        // cancelled.
        lifecycleScope.launchWhenCreated {
            viewModel.crosswordConfigFlow.collect {
                it?.run {
                    binding.tvCrosswordGetTimes.text = increaseTimes.toString()
                    binding.btnCrosswordTimesOver.text =
                        getString(R.string.crossword_times_over_btn, increaseTimes)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.leftTimesFlow.collect {
                binding.tvCrosswordLeftTimes.text = getString(R.string.crossword_left_times, it)
                // A count of exactly zero swaps the puzzle and options for the times-over button
                // and text. Any other count restores them. The zero sound plays only while the
                // fragment is visible.
                if (it == 0) {
                    if (isVisible) backgroundSoundPlayer.play(com.tencent.mm.ui.core.R.raw.answer_time_zero, 0)
                    binding.btnCrosswordTimesOver.visible()
                    binding.tvCrosswordTimesOver.visible()
                    binding.rvCrosswordOptions.gone()
                    binding.crosswordView.gone()
                } else {
                    binding.btnCrosswordTimesOver.gone()
                    binding.tvCrosswordTimesOver.gone()
                    binding.rvCrosswordOptions.visible()
                    binding.crosswordView.visible()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.awardedTimesFlow.collect {
                binding.tvCrosswordLeftRewardTimes.text =
                    getString(R.string.crossword_left_reward_times, it)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.idiomFlow.collect {
                // Both halves of the emitted pair are asserted non-null, so a pair with a null
                // part throws.
                it?.apply { binding.crosswordView.setWords(first!!, second!!) }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wordsFlow.collect {
                // A null or empty emission leaves the previously shown options unchanged.
                if (!it.isNullOrEmpty()) {
                    // The adapter gets a copy of the emitted list with the correct word appended,
                    // so the answer is always among the options.
                    optionsAdapter.addDataList(it + binding.crosswordView.keyWord, true)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.levelsFlow.collect {
                if (!it.isNullOrEmpty()) {
                    // Passes true to addDataList here as well, as with the options list.
                    levelAdapter.addDataList(it, true)
                }
            }
        }
        // The view model is configured before the first puzzle is requested.
        viewModel.init(CrosswordConfig(20, 20, 10, 5))
        viewModel.makeCrossword()
        // One shared listener instance handles both the times-over button and the get-times
        // button.
        binding.btnCrosswordTimesOver.setOnClickListener(timesRewardClickListener)
        binding.btnCrosswordGetTimes.setOnClickListener(timesRewardClickListener)
    }

    /**
     * Invoked by the crossword view after its correct-answer animation, so the next puzzle is
     * built only once that animation has finished.
     */
    override fun onAnswerRightAnimEnd() {
        viewModel.makeCrossword()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player created lazily below is released here. onPause only pauses it, so it can be
        // used again after resume.
        backgroundSoundPlayer.release()
    }

    private val viewModel: CrosswordFragmentViewModel by viewModels()
    private val optionsAdapter: CrosswordOptionsAdapter by lazy {
        CrosswordOptionsAdapter(requireContext()).apply {
            setOnListItemClickListener(this@CrosswordFragment)
        }
    }

    private val backgroundSoundPlayer: SoundPlayer by lazy { SoundPlayer() }


    /**
     * Only delegates to the superclass; hiding the fragment does not pause the sound.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        backgroundSoundPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), false)
    }

    /**
     * The match is exact string equality with the crossword view's current keyWord.
     */
    override fun onListItemClick(t: String) {
        if (t == binding.crosswordView.keyWord) {
            ActionTrack.trackClick("crossword_right", mapOf("level" to viewModel.currentLevel))
            // Both the reward and the dismiss callback can run for one dialog. This flag makes
            // onAnswerRight run at most once, so the solve animation, and the makeCrossword call
            // at its end, happen only once per correct answer.
            var alreadyRight = false
            CommonProgressRPDialog.create("412").apply {
                setOnRewardListener(object : OnRewardListener {
                    override fun onReward() {
                        if (!alreadyRight) {
                            alreadyRight = true
                            this@CrosswordFragment.binding.crosswordView.onAnswerRight(t, lifecycleScope)
                        }
                    }
                })
                setOnDialogDismissListener1(object : OnDialogDismissListener {
                    override fun onDialogDismiss(activity: Activity?) {
                        if (!alreadyRight) {
                            alreadyRight = true
                            this@CrosswordFragment.binding.crosswordView.onAnswerRight(t, lifecycleScope)
                        }
                    }
                })
            }.show(childFragmentManager, "CommonRPDialog")
            // This runs right after the dialog is shown, not inside its callbacks, so the view
            // model is told of the right answer however the dialog later ends.
            viewModel.onAnswerRight()
        } else {
            ActionTrack.trackClick("crossword_wrong")
            // A wrong pick only tracks the click, animates the view and plays a sound; the view
            // model is not called on this path.
            binding.crosswordView.onAnswerWrong()
            SoundUtils.play(com.tencent.mm.ui.core.R.raw.crossword_wrong)
        }
    }

    private val levelAdapter: CrosswordLevelAdapter by lazy {
        CrosswordLevelAdapter(requireContext())
    }

    private val timesRewardClickListener: TimesRewardClickListener by lazy {
        TimesRewardClickListener()
    }

    /**
     * Closes the loading dialog, then shows a reward dialog for the given amount. Its reward
     * callback plays the solve animation for t, and this path has no once-only guard.
     */
    private fun onTaskChecked(reward: Int, t: String) {
        dismissLoadingDialog()
        CommonRewardDialog.create(reward).apply {
            setOnRewardListener(object : OnRewardListener {
                override fun onReward() {
                    this@CrosswordFragment.binding.crosswordView.onAnswerRight(t, lifecycleScope)
                }
            })
        }.show(childFragmentManager, "commonRewardDialog")
    }

    /**
     * Gives extra attempts through a rewarded ad. Flow: check the remaining reward count, show
     * loading, load the ad, show it, and grant attempts on close.
     */
    inner class TimesRewardClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActionTrack.trackClick("crossword_add_times")
            // Reads the current value of awardedTimesFlow. At zero it shows a toast and returns
            // before any loading dialog or ad request.
            if (viewModel.awardedTimesFlow.value == 0) {
                AToastUtils.show("今日次数奖励已用光")
                return
            }
            showLoadingDialog("加载广告中")
            AdSlotManager.instanceLazy.loadAd(
                2000,
                listener = object : AdLoadListener {
                    // Each load outcome dismisses the loading dialog first, so the dialog never
                    // outlives the request.
                    override fun onADFailed() {
                        this@CrosswordFragment.dismissLoadingDialog()
                        AToastUtils.show("加载广告失败")
                    }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        this@CrosswordFragment.dismissLoadingDialog()
                        adFlyweight.show(
                            requireActivity(),
                            binding.root,
                            object : AdUnlockListener {
                                // A display failure only shows a toast. The loading dialog was
                                // already dismissed, and no attempts are granted.
                                override fun onAdFlyweightShowFailure(adError: AdError2) {
                                    AToastUtils.show("加载广告失败")
                                }

                                override fun onAdFlyweightShow() {}
                                override fun onAdFlyweightClick() {}

                                // Closing the ad is the only point where attempts are granted:
                                // onAwardedTimes runs first, then makeCrossword rebuilds the
                                // puzzle. The close parameters are not read, so any close grants
                                // the reward.
                                override fun onAdFlyweightClose(
                                    uuid: String,
                                    code: Int,
                                    extra: Int,
                                    adId: String,
                                    startTime: Long,
                                    endTime: Long
                                ) {
                                    AToastUtils.show("次数奖励获取成功")
                                    viewModel.onAwardedTimes()
                                    viewModel.makeCrossword()
                                }
                            })
                    }
                },
                scope = lifecycleScope
            )
        }
    }
}
