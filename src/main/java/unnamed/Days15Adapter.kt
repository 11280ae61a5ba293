package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseRvAdapter

/**
 * One column per day: date, day weather, the high/low temperature line and night weather. Each
 * column's line joins its neighbours', so the adapter holds all days (days) for the range.
 */
class Days15Adapter(context: Context) : BaseRvAdapter<DailyWeather, ItemDays15Binding>(context) {

    var days: List<DailyWeather> = listOf()

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemDays15Binding =
        ItemDays15Binding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(viewBinding: ItemDays15Binding, position: Int) {
        val day = mDataList[position]
        viewBinding.tvDays15Date.text = day.fxDate
        viewBinding.tvDays15Day.text = day.textDay
        viewBinding.tvDays15Night.text = day.textNight
        val highs = days.map { it.tempMax.toIntOrNull() ?: 0 }
        val lows = days.map { it.tempMin.toIntOrNull() ?: 0 }
        if (position < highs.size) {
            // -100 marks a missing neighbour (first and last day), which the line view leaves out.
            val neighbours = { values: List<Int> -> intArrayOf(values.getOrElse(position - 1) { -100 }, values[position], values.getOrElse(position + 1) { -100 }) }
            val min = lows.minOrNull() ?: 0
            val max = highs.maxOrNull() ?: 0
            viewBinding.lineDays15.setRange(min, if (max > min) max else min + 1)
            viewBinding.lineDays15.setTemperatures(neighbours(highs), neighbours(lows))
        }
    }
}
