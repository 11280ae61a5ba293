/*
 * Shows a daily forecast list for the location passed as the loc_id intent extra. initView reads
 * the id, wires back navigation and the adapter, and collects the view model's dailyForecast flow.
 * It then requests a load only when the id is non-empty, so an empty id leaves the list empty.
 */
package com.ixtara.weather

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseActivity
import unnamed.ActivityDays15Binding
import unnamed.Days15Adapter
import unnamed.Days15ViewModel

class Days15Activity : BaseActivity() {

    companion object

    var locId:String = ""

    override val binding by lazy { ActivityDays15Binding.inflate(layoutInflater) }

    override val viewModel by viewModels<Days15ViewModel>()

    override fun activityAlias(): String = "day_15_page"

    private val adapter by lazy { Days15Adapter(this) }

    override fun initView() {
        intent?.let {
            locId = it.getStringExtra("loc_id").orEmpty()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenCreated {
            viewModel.dailyForecast().collect{
                // Null emissions are skipped; each non-null result's daily list goes to the
                // adapter twice, as days and through addDataList.
                it?.let {
                    adapter.days = it.daily
                    adapter.addDataList(it.daily)
                }
            }
        }
        if (locId.length > 0) {
            viewModel.loadDays(this, locId)
        }
    }
}
