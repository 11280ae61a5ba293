/*
 * Shows a list of apps that the user can tick before a cool-down runs, with the toolbar, divider,
 * staggered entry animation and confirm button all set up in initView. The app list is read once
 * from the view model that ViewModelLookup returns for the hosting activity. Each tap flips an
 * item's select flag and keeps the view model's selectedIndex count in step. The confirm button
 * does not use the selection itself; it logs a click and posts an event on the
 * "key_cooling_app_list_btn_click" bus channel.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.b.w.mob.ui.cleancore.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils

class CoolDownAppListFragment : BaseBindingFragment<CoolDownBinding>() {
    private lateinit var mAdapter: CoolDownAdapter
    private lateinit var mViewModel: AppSelectViewModel
    private var items: List<AppSelectViewModel.AppItem>? = null
    override fun fragmentAlias(): String {
        return "cool_down_app_list"
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoolDownBinding = CoolDownBinding.inflate(inflater, container, false)

    override fun initView() {
        StatusBarUtils.setFullScreenLightStatusBar(activity, true)
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setTitle(R.string.app_list_title)
        binding.toolbar.setBackgroundTransparent()
        binding.toolbar.setWhiteMode()
        binding.contentLayout.setBackgroundColor(Color.WHITE)
        mAdapter = CoolDownAdapter()
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.list_divider))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.layoutAnimation = LayoutAnimationController(
            AnimationUtils.loadAnimation(
                context,
                R.anim.list_item_enter
            )
        ).apply {
            // The delay is a fraction of the item animation's length between the starts of
            // neighbouring rows; with a 300 ms animation, each row would start 60 ms after the row
            // above it.
            delay = 0.2f
            order = LayoutAnimationController.ORDER_NORMAL
            interpolator = LinearInterpolator()
        }
        binding.recyclerView.adapter = mAdapter
        binding.confirmButton.setText(com.b.w.mob.ui.cooldown.R.string.cool_down_button_text)
        mViewModel =
            ViewModelLookup.of(
                activity as CleanBaseActivity,
                AppSelectViewModel::class.java
            )
        // The value is read once and not observed, so later updates to processInfoLiveData do not
        // reach this list. An empty but non-null list takes the adapter branch, and this code does
        // not show the empty view for it.
        items = mViewModel.processInfoLiveData.value
        if (items == null) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            mAdapter.setNewData(items)
            binding.recyclerView.scheduleLayoutAnimation()
        }
        // The click toggles the item and adjusts selectedIndex as a running count of selected
        // items. With two items selected, tapping a third unselected row makes the count 3, and
        // tapping that row again brings it back to 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            items!![position].select = !items!![position].select
            mViewModel.selectedIndex =
                if (items!![position].select) mViewModel.selectedIndex + 1 else mViewModel.selectedIndex - 1
            mAdapter.notifyItemChanged(position)
        }
        binding.confirmButton.setOnClickListener {
            ActionTrack.trackClick("cool_down_execute")
            // The post carries no data, so any receiver has to read the selection from the shared
            // view model.
            EventBus.get("key_cooling_app_list_btn_click").post(null)
        }
    }
}
