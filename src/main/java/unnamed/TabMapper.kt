package unnamed

import com.b.w.mob.ui.home.pure.PureWifiHomeFragment
import com.tencent.mm.ui.core.FunctionConstants
import com.tencent.mm.ui.core.feed.FeedFragment
import com.tencent.mm.ui.core.feed.FeedPositionData
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.withdraw.WithdrawFragment
import com.tencent.mm.ui.crossword.CrosswordFragment
import com.tencent.mm.ui.gchat.simple.SimpleChatFragment
import com.tencent.mm.ui.pwheel.PrizeWheelFragment
import com.tencent.mm.ui.qa.QAFragment
import com.velvavio.server.ctsgora.R

/**
 * Turns the tab keys TabListViewModel lists into tabs with their pages; unknown keys are left out.
 */
object TabMapper {

    fun toTabs(keys: List<String>): List<Tab> = keys.mapNotNull { toTab(it) }

    private fun toTab(key: String): Tab? {
        val context = ContextGetter.get()
        return when (key) {
            FunctionConstants.HOME -> Tab(key, context.getString(R.string.main_tab_home),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { HomeCleanFragment() }
            FunctionConstants.PURE_HOME -> Tab(key, context.getString(R.string.main_tab_home),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { PureCleanHomeFragment() }
            FunctionConstants.PHONE_TOOLS_BOX -> Tab(key, context.getString(R.string.main_tab_phone_tools_box),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { PureWifiHomeFragment() }
            FunctionConstants.MINE -> Tab(key, context.getString(R.string.main_tab_mine),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { WithdrawFragment.newInstance() }
            FunctionConstants.QUESTION_ANSWER -> Tab(key, context.getString(R.string.main_tab_qa),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { QAFragment() }
            FunctionConstants.PRIZE_WHEEL -> Tab(key, context.getString(R.string.main_tab_prize_wheel),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { PrizeWheelFragment() }
            FunctionConstants.CROSSWORD -> Tab(key, context.getString(R.string.main_tab_crossword),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { CrosswordFragment() }
            FunctionConstants.GROUP_CHAT -> Tab(key, context.getString(R.string.main_tab_group_chat),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) { SimpleChatFragment() }
            FunctionConstants.TOOLS_NEWS -> Tab(key, context.getString(R.string.main_tab_news),
                R.drawable.ic_main_tab_normal, R.drawable.ic_main_tab_selected, AdornType.NORMAL) {
                FeedFragment.create(isLoadAd = true, pageCode = 0, feedPositionData = FeedPositionData(0, null, null, 0, 0, 0))
            }
            else -> null
        }
    }
}
