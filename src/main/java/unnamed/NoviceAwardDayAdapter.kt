/*
 * Recycler adapter that lists day entries, each mapping a day number to its tasks. Each row shows
 * a title, a lock overlay for days after the current day, and a nested task list. Nested adapters
 * are built once per row position and kept in a lazily created map, so rebinding a row reuses the
 * same adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mob.ui.noviceaward.R
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter

class NoviceAwardDayAdapter(
    context: Context,
    private val currentDay: Int,
    private val dayTaskOption: NoviceAwardDayTaskOption
) : BaseRecyclerViewAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, DayTaskBinding>(context) {

    private val dayTaskAdaptersLazy = lazy{ mutableMapOf<Int, NoviceAwardDayTaskAdapter>()}

    // Task list adapters cached by the position of their day entry
    val dayTaskAdapters by dayTaskAdaptersLazy

    override fun viewBinding(parent: ViewGroup, viewType: Int): DayTaskBinding {
        val binding = DayTaskBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    override fun onBind(viewBinding: DayTaskBinding, data: Map.Entry<Int, List<NoviceAwardDayTask>>) {
        viewBinding.dayTitle.text = context.getString(R.string.novice_award_day_title, data.key)
        // Overlay shows only for later days: with currentDay 2, day 3 is locked and days 1–2 are
        // not.
        viewBinding.lockOverlay.visibility = if (currentDay >= data.key) View.GONE else View.VISIBLE
        // The key is the entry's index in the data list; equal entries resolve to the first
        // matching index.
        if (dayTaskAdapters[getMDataList().indexOf(data)] == null) {
            val dayTaskAdapter =
                NoviceAwardDayTaskAdapter(context, currentDay, dayTaskOption)
            dayTaskAdapter.addDataList(data.value, true)
            dayTaskAdapters[getMDataList().indexOf(data)] = dayTaskAdapter
        }
        // A cached adapter keeps the task list it was first built with.
        viewBinding.taskList.adapter = dayTaskAdapters[getMDataList().indexOf(data)]
    }
}
