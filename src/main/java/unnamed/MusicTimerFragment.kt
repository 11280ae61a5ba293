/*
 * Shows the music timer list in a RecyclerView under a white title bar that has no back action.
 * Data flows one way: initView starts collecting the view model's musicTimers flow, attaches the
 * adapter and spacing decoration, then asks the view model to load, and each non-null emission is
 * handed to the adapter.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.musictimer.R
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.SpacingItemDecoration
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.R as CoreR
import kotlinx.coroutines.launch

class MusicTimerFragment : BaseFragment<MusicTimerBinding>() {
    private val viewModel: MusicTimerViewModel by viewModels()
    /**
     * Lazy because requireContext() throws until the fragment is attached to a context.
     */
    private val adapter by lazy { MusicTimerAdapter(requireContext()) }
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): MusicTimerBinding {
        return MusicTimerBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias() = "music_timer"

    override fun trackEnable() = false

    /**
     * The title bar's top margin is set to the status bar height so the bar sits below the status
     * bar.
     */
    override fun initView() {
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        binding.titleBar.setTitle(R.string.music_timer_title)
        binding.titleBar.disableBack()
        binding.titleBar.setBackgroundColor(Color.WHITE)
        binding.titleBar.setTitleTextColor(Color.parseColor("#2B2B2B"))
        // The collector runs in the view's lifecycleScope and ignores null emissions, so the
        // list is updated only when real data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.musicTimers.collect {
                it?.let { adapter.addDataList(it, true) }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(2, (resources.getDimension(CoreR.dimen.dp_10)).toInt())
        )
        // Runs last, after the collector is launched and the adapter is attached to the
        // RecyclerView.
        viewModel.loadMusicTimers()
    }
}
