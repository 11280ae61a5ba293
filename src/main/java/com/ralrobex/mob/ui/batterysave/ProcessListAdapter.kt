/*
 * Binds each process entry to a row showing its icon, name and checkbox state, for the fragment to
 * handle taps.
 */
package com.ralrobex.mob.ui.batterysave

import com.b.w.mob.ui.cleancore.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProcessListAdapter : BaseQuickAdapter<ProcessListViewModel.ProcessInfo, BaseViewHolder>(R.layout.item_process_list) {
    override fun convert(helper: BaseViewHolder?, item: ProcessListViewModel.ProcessInfo?) {
        helper?.setImageDrawable(R.id.app_icon, item?.icon)
        helper?.setText(R.id.app_name, item?.appName)
        helper?.setChecked(R.id.check_box, item?.selected!!)
        // Row and checkbox taps both reach one child-click listener, so either toggles selection.
        helper?.addOnClickListener(R.id.item_process)
        helper?.addOnClickListener(R.id.check_box)
    }
}
