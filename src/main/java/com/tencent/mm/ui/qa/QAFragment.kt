/*
 * Runs a two-choice quiz screen. It initializes the question store, then collects the view model's
 * level flow into the hint text and its question flow into the question text and two answer
 * buttons, and finally asks the view model to build a question. Which button is correct is
 * recorded only in its tag. A click reads that tag: a right answer opens a progress dialog whose
 * reward or dismissal tells the view model once, while a wrong answer plays the nope animation and
 * a sound.
 */
package com.tencent.mm.ui.qa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.anim.TadeAnimHelper
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.dialog.CommonRewardDialog
import com.tencent.mm.ui.core.sound.SoundPlayer
import com.tencent.mm.ui.core.sound.SoundUtils
import com.tencent.mm.ui.qa.databinding.FragmentQaBinding
import com.tencent.mm.ui.qa.db.QADB

class QAFragment : BaseFragment<FragmentQaBinding>(), View.OnClickListener {

    private val viewModel by viewModels<QAFragmentViewModel>()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQaBinding {
        return FragmentQaBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias(): String {
        return "question_answer"
    }

    override fun initView() {
        // The store is initialized here, before viewModel.makeQa is called later in this method.
        QADB.initialize(requireContext())

        lifecycleScope.launchWhenCreated {
            viewModel.levelFlow.collect {
                binding.tvQaHint.text = getString(R.string.qa_hint, it)
            }
        }

        binding.btnAnswer0.setOnClickListener(this)
        binding.btnAnswer1.setOnClickListener(this)

        lifecycleScope.launchWhenCreated {
            viewModel.qaFlow.collect {
                // A null emission is skipped, so the previous question stays on screen.
                it?.let {
                    binding.tvQuestion.text = it.question

                    // Place the correct answer on a randomly chosen button
                    if ((1..2).random() == 1) {
                        initCorrectBtn(binding.btnAnswer0, it.answerCorrect)
                        initIncorrectBtn(binding.btnAnswer1, it.answerIncorrect)
                    } else {
                        initCorrectBtn(binding.btnAnswer1, it.answerCorrect)
                        initIncorrectBtn(binding.btnAnswer0, it.answerIncorrect)
                    }
                }
            }
        }

        // The new question is not returned; it arrives through qaFlow, whose collector is set up
        // above.
        viewModel.init(QAConfig(5))
        viewModel.makeQa()
    }

    private fun initCorrectBtn(btn: Button, text: String) {
        // Resetting the background clears the correct-answer drawable left from the previous
        // round.
        btn.setBackgroundResource(R.drawable.btn_qa_normal)

        btn.text = text
        btn.setTag("correct")
    }

    private fun initIncorrectBtn(btn: Button, text: String) {
        btn.setBackgroundResource(R.drawable.btn_qa_normal)
        btn.text = text
        // Clearing the tag stops a button that held the right answer last round from still
        // counting as correct.
        btn.tag = ""
    }

    private val backgroundSoundPlayer by lazy { SoundPlayer() }

    override fun onClick(v: View) {
        // Any other tag, including the empty string set by initIncorrectBtn, falls to the
        // wrong-answer branch.
        if (v.tag == "correct") {
            ActionTrack.trackClick(
                "question_answer_right", mapOf("level" to viewModel.getCurrentLevel()),
            )
            v.setBackgroundResource(R.drawable.btn_qa_correct)

            // Either the reward or the dismissal advances, but only once
            var alreadyRight = false
            CommonProgressRPDialog.create("414").apply {
                setOnRewardListener {
                    if (!alreadyRight) {
                        alreadyRight = true
                        viewModel.onAnswerRight()
                    }
                }

                // If the reward listener already ran, alreadyRight is true here, so the later
                // dismissal does not call onAnswerRight a second time.
                setOnDialogDismissListener1 { _ ->
                    if (!alreadyRight) {
                        alreadyRight = true
                        viewModel.onAnswerRight()
                    }
                }
            }.show(childFragmentManager, "CommonRPDialog")

        } else {
            ActionTrack.trackClick(
                "question_answer_wrong",
            )

            TadeAnimHelper.nope(v).start()
            SoundUtils.play(com.tencent.mm.ui.core.R.raw.answer_wrong)
        }
    }

    private fun onTaskChecked(reward: Int) {
        dismissLoadingDialog()
        CommonRewardDialog.create(reward).apply {
            setOnRewardListener { viewModel.onAnswerRight() }
        }.show(childFragmentManager, "commonRewardDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the fragment is destroyed and paused on each onPause.
        backgroundSoundPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        backgroundSoundPlayer.pause()
    }
}
