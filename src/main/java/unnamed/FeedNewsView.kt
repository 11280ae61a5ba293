package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData

/** One row of the content feed: the item's title, and under it "广告" when the item is an ad. */
class FeedNewsView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context).apply {
        setTextColor(Color.parseColor("#FF222222"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
    private val labelView = TextView(context).apply {
        setTextColor(Color.parseColor("#FF999999"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(labelView)
    }

    fun setItemData(data: IBasicCPUData) {
        titleView.text = data.title
        labelView.text = if ("ad" == data.type) "广告" else ""
    }
}
