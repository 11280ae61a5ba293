/*
 * Gives ViewPager2 one fragment per MainTab in items, in list order.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import neo.android.ctscroge.tjb.main.MainActivity

internal class MainFragmentAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var items: List<MainTab> = emptyList()

    override fun createFragment(position: Int) = items[position].fragment

    override fun getItemCount() = items.size
}
