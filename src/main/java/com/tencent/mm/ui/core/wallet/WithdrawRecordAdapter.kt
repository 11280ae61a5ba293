/*
 * Binds each withdrawal record to one list row, turning its raw fields into display text: a scaled
 * amount inside a string resource, a formatted timestamp and a status label. Rows are inflated
 * from ItemWithdrawRecordBinding and filled in onBind.
 */
package com.tencent.mm.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.ui.core.proto.WithdrawalRecordOuterClass
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ItemWithdrawRecordBinding
import com.tencent.mm.ui.core.utils.keepDecimal
import com.tencent.mm.ui.core.utils.timeFormat

class WithdrawRecordAdapter constructor(context: Context) :
    BaseRecyclerViewAdapter<WithdrawalRecordOuterClass.WithdrawalRecord, ItemWithdrawRecordBinding>(context) {
    override fun viewBinding(parent: ViewGroup, viewType: Int) =
        ItemWithdrawRecordBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun onBind(viewBinding: ItemWithdrawRecordBinding, data: WithdrawalRecordOuterClass.WithdrawalRecord) {
        // The stored amount is divided by 10000 and kept to one decimal before it is placed in the
        // string, so 25000 becomes 2.5.
        viewBinding.tvWithdrawRecordHint.text = context.getString(
            R.string.withdraw_record_item_hint,
            (data.amount / 10000F).keepDecimal(1).toString()
        )

        // time is multiplied by 1000 before formatting, so a value of 60 is passed on as 60000.
        viewBinding.tvWithdrawRecordTime.text = (data.time * 1000).timeFormat("yyyy-MM-dd HH:mm")

        // Status -1 and 0 both read as reviewing and 1 reads as granted; every other value,
        // including unknown codes, falls through to rejected.
        when (data.status) {
            -1, 0 -> {
                viewBinding.tvWithdrawRecordStatus.text =
                    context.getString(R.string.withdraw_record_status_reviewing)
            }
            1 -> {
                viewBinding.tvWithdrawRecordStatus.text =
                    context.getString(R.string.withdraw_record_status_granted)
            }
            else -> {
                viewBinding.tvWithdrawRecordStatus.text =
                    context.getString(R.string.withdraw_record_status_rejected)
            }
        }
    }
}
