/*
 * Shows four fixed steps, each an icon and a text resource, in a list built on
 * BaseRecyclerViewAdapter. The steps are added once at construction, viewBinding inflates one row
 * without attaching it to the parent, and onBind fills that row's icon and title from its step.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mob.ui.noviceaward.R
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter

class NoviceAwardAdapter(context: Context) : BaseRecyclerViewAdapter<NoviceAwardStepData, NoviceAwardItemBinding>(context) {
    init {
        addDataList(
            arrayOf(
                NoviceAwardStepData(R.drawable.novice_award_step_1, R.string.novice_award_step_1),
                NoviceAwardStepData(R.drawable.novice_award_step_2, R.string.novice_award_step_2),
                NoviceAwardStepData(R.drawable.novice_award_step_3, R.string.novice_award_step_3),
                NoviceAwardStepData(R.drawable.novice_award_step_4, R.string.novice_award_step_4),
            ).toList()
        );
    }
    override fun onBind(viewBinding: NoviceAwardItemBinding, data: NoviceAwardStepData) {
        // Both fields are resource ids, so the adapter loads them through the view setters.
        viewBinding.icon.setImageResource(data.iconRes);
        viewBinding.title.setText(data.textRes)

    }

    override fun viewBinding(parent: ViewGroup, viewType: Int): NoviceAwardItemBinding =
        NoviceAwardItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
