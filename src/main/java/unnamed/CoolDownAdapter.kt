package unnamed

import com.b.w.mob.ui.cleancore.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the cooling app list: icon, name and the selection check box.
 */
class CoolDownAdapter : BaseQuickAdapter<AppSelectViewModel.AppItem, BaseViewHolder>(R.layout.item_process_list) {
    override fun convert(helper: BaseViewHolder, item: AppSelectViewModel.AppItem) {
        helper.setImageDrawable(R.id.app_icon, item.icon)
        helper.setText(R.id.app_name, item.appName)
        helper.setChecked(R.id.check_box, item.select)
    }
}
