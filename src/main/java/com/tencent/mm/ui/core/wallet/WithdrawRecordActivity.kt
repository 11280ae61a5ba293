/*
 * Shows a list of withdrawal records. The screen pads its title bar below a white status bar,
 * attaches a WithdrawRecordAdapter to the list, and then asks WithdrawRecordViewModel for the
 * first page. Results come back through the view model's withdrawalRecordListFlow, which is
 * collected only while the screen is resumed and passed to the adapter.
 */
package com.tencent.mm.ui.core.wallet

import android.graphics.Color
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.databinding.ActivityWithdrawRecordBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils

class WithdrawRecordActivity : BaseActivity() {

    private val viewModelDelegate: WithdrawRecordViewModel by viewModels()
    override val viewModel: WithdrawRecordViewModel get() = viewModelDelegate

    private val bindingDelegate: ActivityWithdrawRecordBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWithdrawRecordBinding.inflate(layoutInflater)
    }
    override val binding: ActivityWithdrawRecordBinding get() = bindingDelegate

    private val adapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(this) }

    /**
     * Page index passed to requestWithdrawRecord, starting at 1.
     */
    private var currentPageNumber = 1

    override fun activityAlias(): String = "withdraw_record"

    override fun initView() {
        StatusBarUtils.setColor(this, Color.WHITE, true)
        // The title is pushed down by the status bar height so it is not drawn under the status
        // bar.
        val layoutParams = binding.titleWithdrawRecord.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.titleWithdrawRecord.setWhiteMode()
        binding.titleWithdrawRecord.setTitle("提现记录")

        binding.rvWithdrawRecordList.adapter = adapter

        lifecycleScope.launchWhenCreated {
            // Collection stops when the activity leaves RESUMED and restarts when it returns; a
            // null emission adds nothing to the adapter.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.withdrawalRecordListFlow
                    .collect {
                        it?.let { list ->
                            adapter.addDataList(list, true)
                        }
                    }
            }
        }

        viewModel.requestWithdrawRecord(currentPageNumber)
    }
}
