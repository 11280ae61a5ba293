/*
 * Publishes the tab list through a state flow, choosing tab keys by whether platform config
 * exists.
 */
package unnamed

import android.app.Application

import com.tencent.mm.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tab列表
 */
class TabListViewModel(application: Application): BaseViewModel(application) {

    val tabs = MutableStateFlow(emptyList<Tab>())

    fun loadTabs() {
        ConfigManager2.get().refresh()
        // With config there are three tabs, including p_t_b; without it there are two.
        val items = if (PlatformInfo.hasConfig()) {
            listOf("home", "p_t_b", "mine")
        } else {
            listOf("p_home", "mine")
        }
        tabs.value = TabMapper.toTabs(items)
    }

}
