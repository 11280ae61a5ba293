package unnamed

import androidx.fragment.app.Fragment

/**
 * One tab of MainActivity: its key (FunctionConstants), title, icons, badge and page. [fragment]
 * makes a new page each time it is read, as FragmentStateAdapter.createFragment needs.
 */
class Tab(
    val key: String,
    val title: String,
    val normalIcon: Int,
    val selectedIcon: Int,
    val adorn: AdornType,
    private val page: () -> Fragment
) {
    val fragment: Fragment
        get() = page()
}

/** The main tab list holds [Tab]s (MainFragmentAdapter's name for them). */
typealias MainTab = Tab
