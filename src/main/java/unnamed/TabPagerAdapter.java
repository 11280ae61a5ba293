/*
 * Supplies a ViewPager with pages from a fragment list it holds by reference, plus optional
 * titles, so later changes to either list show up in the count and the items. Both constructors
 * pass BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page's fragment is resumed.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter{

    public List<Fragment> fragments;
    public List<CharSequence> titles;



    /**
     * Without titles, every getPageTitle call falls back to the superclass, which returns null.
     */
    public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;

    }

    public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<CharSequence> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must be below fragments.size(), or the list's get throws.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list may be shorter than the fragment list; positions past its end fall back
        // to the default title.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

}
