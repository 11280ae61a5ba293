/*
 * Binds CrossLevelData items to level cells in a RecyclerView. Reward levels show only an icon.
 * Other levels show their number, with the text size chosen by how many digits it has. The
 * background drawable and text color come from the level's status.
 */
package com.tencent.mm.ui.crossword

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.crossword.databinding.ItemCrosswordLevelBinding

/**
 * 关卡列表
 */
class CrosswordLevelAdapter(context: Context): BaseRecyclerViewAdapter<CrossLevelData, ItemCrosswordLevelBinding>(context) {
    override fun viewBinding(parent: ViewGroup, viewType: Int) =
        ItemCrosswordLevelBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun onBind(viewBinding: ItemCrosswordLevelBinding, data: CrossLevelData) {
        viewBinding.apply {
            // A reward cell hides both text views, but the number is still set below.
            tvCrosswordLevelText.visibility = if (data.reward) View.GONE else View.VISIBLE
            tvCrosswordLevelNum.visibility = if (data.reward) View.GONE else View.VISIBLE
            ivCrosswordLevelReward.visibility = if (data.reward) View.VISIBLE else View.GONE

            tvCrosswordLevelNum.text = data.levelInt.toString()
            // Levels 100 and above use dp_10 and the rest use dp_12. For example, 100 gets dp_10
            // and 99 gets dp_12. The size is set in both branches because recycled views keep the
            // last size.
            if (data.levelInt >= 100) {
                tvCrosswordLevelNum.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_10)
                )
            } else {
                tvCrosswordLevelNum.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_12)
                )
            }
            // ANSWERED uses its own text color. CURRENT and UNANSWERED share one color and differ
            // only in their background drawable.
            when (data.levelStatus) {
                CrossLevelStatus.ANSWERED -> {
                    ivCrosswordLevelBg.setImageResource(R.drawable.bg_crossword_level_answered)
                    tvCrosswordLevelNum.setTextColor(Color.parseColor("#C09A73"))
                    tvCrosswordLevelText.setTextColor(Color.parseColor("#C09A73"))
                }
                CrossLevelStatus.UNANSWERED -> {
                    ivCrosswordLevelBg.setImageResource(R.drawable.bg_crossword_level_unanswered)
                    tvCrosswordLevelNum.setTextColor(Color.parseColor("#85411B"))
                    tvCrosswordLevelText.setTextColor(Color.parseColor("#85411B"))
                }
                CrossLevelStatus.CURRENT -> {
                    ivCrosswordLevelBg.setImageResource(R.drawable.bg_crossword_level_current)
                    tvCrosswordLevelNum.setTextColor(Color.parseColor("#85411B"))
                    tvCrosswordLevelText.setTextColor(Color.parseColor("#85411B"))
                }
            }
        }
    }
}
