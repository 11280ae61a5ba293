/*
 * Binds treasure-box entries to RecyclerView rows, picking each row's image, button drawable,
 * label text and text colour from the entry's status code. Statuses 0, 1 and 2 each map to their
 * own resources, and any other value falls back to the status-0 look. For each row, onBind reads
 * status and needTimes, sets the views, and wires the button to the optional click listener. The
 * button is enabled only for status 1.
 */
package com.tencent.mm.ui.pwheel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.pwheel.databinding.ItemPrizeWheelTreasureBoxBinding

class PrizeWheelTreasureBoxesAdapter(
  context: Context,
  private val onPrizeWheelTreasureBoxClickListener: OnPrizeWheelTreasureBoxClickListener?
) :
  BaseRecyclerViewAdapter<PrizeWheelTreasureBoxInfo, ItemPrizeWheelTreasureBoxBinding>(context) {

  private fun getTreasureBoxImgResId(status: Int): Int {
    return when (status) {
      0 -> R.drawable.ic_pwheel_treasure_box_normal
      1 -> R.drawable.ic_pwheel_treasure_box_openable
      2 -> R.drawable.ic_pwheel_treasure_box_opened
      else -> R.drawable.ic_pwheel_treasure_box_normal
    }
  }

  private fun getTreasureBoxBtnResId(status: Int): Int {
    return when (status) {
      0 -> R.drawable.btn_pwheel_treasure_box_normal
      1 -> R.drawable.btn_pwheel_treasure_box_openable
      2 -> R.drawable.btn_pwheel_treasure_box_opened
      else -> R.drawable.btn_pwheel_treasure_box_normal
    }
  }

  private fun getTreasureBoxTextColorResId(status: Int): Int {
    return when (status) {
      0 -> R.color.pwheel_treasure_box_normal
      1 -> R.color.pwheel_treasure_box_openable
      2 -> R.color.pwheel_treasure_box_opended
      else -> R.color.pwheel_treasure_box_normal
    }
  }

  /**
   * Only status 0 formats needTimes into its string, so needTimes 5 puts 5 into the normal-state
   * text. Statuses 1 and 2 use fixed strings.
   */
  private fun getTreasureBoxTextResId(status: Int, needTimes: Int): String {
    return when (status) {
      0 -> context.resources.getString(R.string.pwheel_treasure_box_normal, needTimes)
      1 -> context.resources.getString(R.string.pwheel_treasure_box_openable)
      2 -> context.resources.getString(R.string.pwheel_treasure_box_opened)
      else -> context.resources.getString(R.string.pwheel_treasure_box_normal)
    }
  }

  /**
   * Statuses 1 and 2 share one point drawable, so this maps three codes onto two images.
   */
  fun getTreasureBoxPointResId(status: Int): Int {
    return when (status) {
      0 -> R.drawable.ic_pwheel_treasure_box_point_normal
      1 -> R.drawable.ic_pwheel_treasure_box_point_open
      2 -> R.drawable.ic_pwheel_treasure_box_point_open
      else -> R.drawable.ic_pwheel_treasure_box_point_normal
    }
  }

  override fun onBind(
    viewBinding: ItemPrizeWheelTreasureBoxBinding,
    data: PrizeWheelTreasureBoxInfo
  ) {
    viewBinding.ivPwheelTreasureBox.setImageResource(getTreasureBoxImgResId(data.status))
    viewBinding.ivPwheelTreasureBoxBtn.setImageResource(getTreasureBoxBtnResId(data.status))
    viewBinding.tvPwheelTreasureBoxBtn.text =
      getTreasureBoxTextResId(data.status, data.needTimes)
    viewBinding.tvPwheelTreasureBoxBtn.setTextColor(
      context.resources.getColor(
        getTreasureBoxTextColorResId(
          data.status
        )
      )
    )
    // The listener may be null, and then a click does nothing. It receives the entry's needTimes,
    // not the adapter position.
    viewBinding.ivPwheelTreasureBoxBtn.setOnClickListener {
      onPrizeWheelTreasureBoxClickListener?.onPrizeWheelTreasureBoxClick(data.needTimes)
    }
    // A disabled view ignores taps, so only status-1 buttons reach the listener. This runs on
    // every bind, so a recycled row never keeps a previous entry's enabled state.
    viewBinding.ivPwheelTreasureBoxBtn.isEnabled = data.status == 1
  }

  /**
   * attachToParent is false because RecyclerView adds the row to the parent itself.
   */
  override fun viewBinding(parent: ViewGroup, viewType: Int): ItemPrizeWheelTreasureBoxBinding {
    return ItemPrizeWheelTreasureBoxBinding.inflate(LayoutInflater.from(context), parent, false)
  }
}
