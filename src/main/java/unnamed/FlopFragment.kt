/*
 * Shows a grid of nine face-down cards, loads two ad slots, and runs a reward flow when a card
 * reports a result. The checkbox and the remaining-times label are bound to FlopViewModel flows,
 * and checkbox changes are written back through setChecked, so the view model holds the auto-flip
 * setting. When a card result arrives, a positive remaining count leads to prepareFlop and a
 * reward dialog. If the dialog reported a reward and the checkbox is still on, the next card is
 * marked FLOP after a short wait, or a fresh set of cards is loaded once every card is flopped.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.AdListener as AdLoadListener
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.OnDialogDismissListener
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.dialog.CommonProgressRPDialog
import com.tencent.mm.ui.core.dialog.OnRewardListener
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <p>
 * 翻牌界面。
 * </p>
 */
class FlopFragment: BaseFragment<FlopBinding>(), ResultListener {

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FlopBinding {
        return FlopBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias(): String {
        return "flop"
    }

    private val viewModel: FlopViewModel by viewModels()

    /**
     * Lazy so that requireContext() runs only after the fragment is attached; the fragment is
     * passed as the ResultListener, so card results come back to onResult.
     */
    private val adapter: FlopAdapter by lazy {
        FlopAdapter(requireContext(), this)
    }

    override fun initView() {
        AdSlotManager.instance.let {
            // Slot 1020 is loaded only when canShowAd allows it; a loaded ad is shown over the
            // binding root, and the same slot is then loaded again with no listener.
            if (it.canShowAd(1020)){
                it.loadAd(1020, listener = object : AdLoadListener{
                    override fun onADFailed() { }

                    override fun onADFallOut(adFlyweight: AdFlyweight) {
                        AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()?.let { activity ->
                            adFlyweight.show(requireActivity(), binding.root, null)
                            it.loadAd(1020)
                        }
                    }
                }, scope = lifecycleScope)
            }
        }
        binding.recyclerView.adapter = adapter
        // The decoration gets 3 and the dp_20 dimension converted to whole pixels, matching the
        // nine cards added below as three rows of three.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(3, resources.getDimension(R.dimen.dp_20).toInt(), false))
        adapter.addDataList(listOf<FlopData>(FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),
            FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),
            FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),), true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        // Runs once, 100 ms after initView, on the fragment's lifecycle scope.
        lifecycleScope.launch {
            delay(100)
            adapter.refresh()
        }
        // The checkbox follows checkedFlow only while the fragment is resumed; the listener set
        // below sends user changes back to the view model.
        lifecycleScope.launchWhenResumed {
            viewModel.checkedFlow.collect {
                binding.checkBox.isChecked = it
            }
        }
        lifecycleScope.launchWhenCreated {
            // The label follows the count from the created state onward, and onResult reads the
            // same flow's current value to gate each flop.
            viewModel.remainderTimesFlow.collect {
                binding.remainingTimesView.text = it.toString()
            }
        }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setChecked(isChecked)
        }
        // Slot 1040 is requested with the dp_341 dimension in pixels and 0; its container is made
        // visible on load and hidden again when the ad closes or fails to show.
        AdSlotManager.instance.loadAd(1040, resources.getDimension(R.dimen.dp_341).toInt(), 0, object : AdLoadListener{
            override fun onADFailed() { }

            override fun onADFallOut(adFlyweight: AdFlyweight) {
                binding.flFlopExpressRoot.visible()
                adFlyweight.show(requireActivity(), binding.flFlopExpressRoot, object : AdFlyweightListener{
                    override fun onAdFlyweightClick() { }

                    override fun onAdFlyweightClose(
                        uuid: String,
                        errorCode: Int,
                        errorSubCode: Int,
                        adId: String,
                        industryId: Long,
                        industryIdSub: Long,
                    ) {
                        binding.flFlopExpressRoot.gone()
                    }

                    override fun onAdFlyweightShow() { }

                    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
                        binding.flFlopExpressRoot.gone()
                    }
                })
            }
        }, lifecycleScope)
    }

    override fun onResult(position: Int) {
        // Only a count of exactly zero stops here with a toast; every other value goes on to
        // prepareFlop and the dialog.
        if (viewModel.remainderTimesFlow.value == 0) {
            AToastUtils.show("今天抽奖次数用光了，明天再来吧")
        } else {
            lifecycleScope.launch {
                viewModel.prepareFlop()
                CommonProgressRPDialog.create("428").also {
                    // Both listeners capture this flag: onReward sets it, and the dismiss handler
                    // reads it, so auto-flip only follows a dialog that reported a reward.
                    var rewarded = false
                    it.setOnRewardListener(object : OnRewardListener {
                        override fun onReward() {
                            rewarded = true
                        }

                    })
                    it.setOnDialogDismissListener1(object : OnDialogDismissListener{
                        override fun onDialogDismiss(activity: Activity?) {
                            if (rewarded){
                                lifecycleScope.launch {
                                    // After the 700 ms wait, the checkbox is read at that moment,
                                    // so unchecking it during the wait cancels the auto-flip.
                                    delay(700)
                                    // 自动翻下一张牌；全部翻完则重置牌面
                                    if (binding.checkBox.isChecked){
                                        // Once every card is flopped, a new list of nine unflopped
                                        // STILLNESS cards is passed with the true flag, the same
                                        // call initView uses.
                                        if (adapter.mDataList.all { it.flopped }){
                                            adapter.addDataList(listOf<FlopData>(FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),
                                                FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),
                                                FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS), FlopData(false, ProcessState.STILLNESS),), true)
                                        } else {
                                            // The next index wraps around: with nine cards,
                                            // position 8 gives 0 and position 3 gives 4. Only that
                                            // item's flopAnimStatus becomes FLOP, and only that
                                            // row is notified.
                                            adapter.mDataList[if (position == adapter.mDataList.size - 1) 0 else position + 1].also { item ->
                                                item.flopAnimStatus = ProcessState.FLOP
                                            }.let { item ->
                                                adapter.notifyItemChanged(if (position == adapter.mDataList.size - 1) 0 else position + 1)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    })
                }.show(childFragmentManager, "CommonRPDialog")
            }
        }
    }

    override fun trackEnable(): Boolean {
        return false
    }
}
