/*
 * Binds each day's novice task row in a RecyclerView: the title, the progress bar and text, the
 * reward, and the dividers and connector lines, which depend on the row's position in mDataList.
 * The action icon's state comes from comparing the task's day with currentDay and from whether it
 * is complete and claimed. Clicks go to the NoviceAwardDayTaskOption, either to claim a reward or
 * to handle the task.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.noviceaward.R.drawable
import com.b.w.mob.ui.noviceaward.R.string
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible

/**
 * currentDay decides whether each task counts as past, current or future, and
 * noviceAwardDayTaskOption receives all the row clicks.
 */
class NoviceAwardDayTaskAdapter(
    context: Context,
    private val currentDay: Int,
    private val noviceAwardDayTaskOption: NoviceAwardDayTaskOption
) : BaseRecyclerViewAdapter<NoviceAwardDayTask, DayTaskItem>(context) {
    override fun viewBinding(parent: ViewGroup, viewType: Int): DayTaskItem {
        return DayTaskItem.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBind(viewBinding: DayTaskItem, data: NoviceAwardDayTask) {
        viewBinding.titleText.text = data.taskName
        // Integer percentage, so 3 of 4 gives 75; taskProgressTotal must be nonzero, or this
        // division throws.
        viewBinding.progressBar.progress = (100 * data.taskProgressCurrent) / data.taskProgressTotal
        viewBinding.progressText.text =
            context.getString(string.l1II1lIIIIIl1, data.taskProgressCurrent, data.taskProgressTotal)
        // A finished task shows its progress text in white, and an unfinished one in gray.
        if (data.taskProgressCurrent == data.taskProgressTotal) {
            viewBinding.progressText.setTextColor(Color.WHITE)
        } else {
            viewBinding.progressText.setTextColor(Color.parseColor("#666666"))
        }
        viewBinding.rewardText.text = context.getString(string.IlI1lI11I1l1, data.taskReward)
        // First and last are found with equals, so a task equal to the last entry also loses its
        // divider.
        viewBinding.divider.visibility = if (mDataList.last() == data) View.GONE else View.VISIBLE
        (viewBinding.titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = context.resources.getDimension(
                if (mDataList.first() == data) {
                    R.dimen.dp_20
                } else {
                    R.dimen.dp_23
                }
            ).toInt()
        }

        // Every branch sets the enabled flag and both icons' visibility, because recycled rows
        // keep the previous state. A future day gets a disabled action icon. On the current or a
        // past day, a finished and claimed task shows only the done icon, a finished but unclaimed
        // task gets the enabled claim icon, and an unfinished task gets an icon that differs
        // between the current day and past days.
        if (data.day > currentDay) {
            viewBinding.actionIcon.isEnabled = false
            viewBinding.actionIcon.visible()
            viewBinding.doneIcon.gone()
            viewBinding.actionIcon.setImageResource(drawable.IlllI1IllI)
        } else if (data.day == currentDay) {
            if (data.taskProgressCurrent == data.taskProgressTotal) {
                if (data.taskReceive) {
                    viewBinding.actionIcon.isEnabled = false
                    viewBinding.actionIcon.gone()
                    viewBinding.doneIcon.visible()
                } else {
                    viewBinding.actionIcon.isEnabled = true
                    viewBinding.actionIcon.visible()
                    viewBinding.doneIcon.gone()
                    viewBinding.actionIcon.setImageResource(drawable.l1II1lIIIIIl1)
                }
            } else {
                viewBinding.actionIcon.isEnabled = true
                viewBinding.actionIcon.visible()
                viewBinding.doneIcon.gone()
                viewBinding.actionIcon.setImageResource(drawable.IIlI11ll11)
            }
        } else {
            if (data.taskProgressCurrent == data.taskProgressTotal) {
                if (data.taskReceive) {
                    viewBinding.actionIcon.isEnabled = false
                    viewBinding.actionIcon.gone()
                    viewBinding.doneIcon.visible()
                } else {
                    viewBinding.actionIcon.isEnabled = true
                    viewBinding.actionIcon.visible()
                    viewBinding.doneIcon.gone()
                    viewBinding.actionIcon.setImageResource(drawable.l1II1lIIIIIl1)
                }
            } else {
                viewBinding.actionIcon.isEnabled = true
                viewBinding.actionIcon.visible()
                viewBinding.doneIcon.gone()
                viewBinding.actionIcon.setImageResource(drawable.lIII11I1ll11)
            }
        }

        // A finished, unclaimed task claims its reward. Anything else calls handleTaskClick, whose
        // flag is true only for an unfinished past day: with currentDay 3, day 1 at 2 of 5 passes
        // true.
        viewBinding.actionIcon.setOnClickListener {
            if (data.taskProgressCurrent == data.taskProgressTotal && !data.taskReceive) {
                noviceAwardDayTaskOption.receiveTaskReward(data)
            } else {
                noviceAwardDayTaskOption.handleTaskClick(data, (data.day < currentDay && data.taskProgressCurrent != data.taskProgressTotal))
            }
        }

        // The status icon reflects only completion, not the day or the claim.
        if (data.taskProgressCurrent == data.taskProgressTotal) {
            viewBinding.statusIcon.setImageResource(drawable.IlI1lI11I1l1)
        } else {
            viewBinding.statusIcon.setImageResource(drawable.I11IlllIII1)
        }

        // Both lines are made visible again before the first and last rows hide theirs, so a
        // recycled row never keeps a hidden line.
        viewBinding.topLine.visible()
        viewBinding.bottomLine.visible()

        if (mDataList.first() == data) {
            viewBinding.topLine.gone()
        }

        if (mDataList.last() == data) {
            viewBinding.bottomLine.gone()
        }
    }
}
