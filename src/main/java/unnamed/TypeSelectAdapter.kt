/*
 * Lists MsOptions titles, with the selected row in yellow and the others in white. changeSelect
 * finds the first item whose type matches, stores its index and rebinds the new and old rows. Each
 * row's click passes its item to the click listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRvAdapter

class TypeSelectAdapter(context: Context) : BaseRvAdapter<MsOptions, ItemBinding>(context) {
    /**
     * Starts at 0, so the first item is highlighted before any changeSelect call.
     */
    private var selectedPosition = 0

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    fun changeSelect(type: Int) {
        val old = selectedPosition
        // If no item has the type, the value stays -1 and no row is highlighted.
        selectedPosition = -1
        for (index in mDataList.indices) {
            if (type == mDataList[index].type) {
                selectedPosition = index
                break
            }
        }
        notifyItemChanged(selectedPosition)
        // The old row is rebound too so its yellow is cleared; moving from 2 to 5 rebinds rows 5
        // and 2.
        notifyItemChanged(old)
    }

    override fun onBind(viewBinding: ItemBinding, position: Int) {
        val items: MsOptions = mDataList[position]
        viewBinding.titleView.text = items.title
        if (selectedPosition == position) {
            viewBinding.titleView.setTextColor(Color.YELLOW)
        } else {
            viewBinding.titleView.setTextColor(Color.WHITE)
        }
        // The click handler is set only if a listener exists at bind time, so rows bound before a
        // listener is set get no handler until they are bound again.
        if (onItemClickListener != null) {
            viewBinding.root.setOnClickListener {
                onItemClickListener?.onListItemClick(items)
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
