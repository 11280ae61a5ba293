package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the Wi-Fi optimisation list: a group title (icon, name, step count) or a step, which
 * shows a spinner while enabled and a done mark once the page has disabled it.
 */
class WifiAdapter(items: List<ListItem>) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(items) {

    init {
        addItemType(1, R.layout.item_wifi_opt_title)
        addItemType(0, R.layout.item_wifi_opt_step)
    }

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        helper.setText(R.id.wifi_opt_item_content, item.content)
        if (item.isTitle) {
            helper.getView<android.widget.ImageView>(R.id.wifi_opt_item_icon).setImageResource(item.icon)
            helper.setText(R.id.wifi_opt_item_desc, item.desc)
        } else {
            helper.getView<View>(R.id.wifi_opt_item_progress).visibility = if (item.enabled) View.VISIBLE else View.GONE
            helper.getView<View>(R.id.wifi_opt_item_done).visibility = if (item.enabled) View.GONE else View.VISIBLE
        }
    }
}
