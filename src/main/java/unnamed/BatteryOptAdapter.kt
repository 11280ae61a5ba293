package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.b.w.mob.ui.batteryopt.R as BatteryOptR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** The battery page's rows: icon, name, then a spinner until the row is scanned and its value after. */
class BatteryOptAdapter : BaseQuickAdapter<BatteryItem, BaseViewHolder>(BatteryOptR.layout.ProcessListViewModel) {
    override fun convert(helper: BaseViewHolder, item: BatteryItem) {
        helper.getView<ImageView>(R.id.battery_item_icon).setImageResource(item.iconRes)
        helper.getView<TextView>(R.id.battery_item_title).text = item.title
        helper.getView<TextView>(R.id.battery_item_value).apply {
            text = item.value
            visibility = if (item.isScanning) View.INVISIBLE else View.VISIBLE
        }
        helper.getView<View>(R.id.battery_item_progress).visibility =
            if (item.isScanning) View.VISIBLE else View.GONE
    }
}
