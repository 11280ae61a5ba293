package unnamed

import android.graphics.Color

/**
 * The features the finish page recommends: the home menu's items (through [GuideManager], so the
 * ad unlock of the locked ones stays), less the feature just used and those without a button
 * text, least recently used first.
 */
object FunctionItemSource {
    private val colors = intArrayOf(
        Color.parseColor("#FF2B7BF7"), Color.parseColor("#FFFF8A00"),
        Color.parseColor("#FF03B729"), Color.parseColor("#FFF24A4A")
    )

    fun interface Action {
        fun trigger()
    }

    class Item(
        private val activity: PageActivity,
        private val info: CleanItemInfo,
        private val color: Int
    ) {
        fun iconRes(): Int = info.iconRes
        fun title(): String = activity.getString(info.defaultTitle)
        fun desc(): String = activity.getString(info.descRes)
        fun btnText(): String = info.actionText
        fun color(): Int = color
        fun ad(): Action = Action { info.clickListener?.onClick(activity.window.decorView) }
    }

    @JvmStatic
    fun load(activity: PageActivity, count: Int): List<Item> {
        val manager = GuideManager(activity, activity.pageId)
        val delays = CacheProvider2.getCache("byteww_llqql_delay_time")
        return manager.mAllItems
            .filter {
                val menu = manager.mProvider
                !it.actionText.isNullOrEmpty() && menu.alternateRequestCodes[menu.indexOfId(it.id)] != activity.prePage
            }
            .sortedBy { delays.getLong(manager.mProvider.getTitle(it.id), 0L) }
            .take(count)
            .mapIndexed { i, info -> Item(activity, info, colors[i % colors.size]) }
    }
}
