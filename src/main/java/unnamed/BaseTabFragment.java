/*
 * Tabbed screen that pairs a TabLayout with a ViewPager. initView takes the title bar, tabs and
 * pager from a lazily inflated ActivityBaseTabBinding, gives the pager an adapter built from the
 * subclass's getFragments and getTitles, and links the tabs to the pager. It extends PageActivity,
 * so it passes itself to status-bar setup and uses the support fragment manager.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.b.w.mob.ui.cleancore.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import java.util.List;

public abstract class BaseTabFragment extends PageActivity {
    public ActivityBaseTabBinding binding;

    // title bar
    public CommonTitleBar titleBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTranslucentStatus(this, false);
        titleBar = getBinding().titleBar;
        tabLayout = getBinding().tabLayout;

        viewPager = getBinding().viewPager;
        viewPager.setAdapter(getPagerAdapter());
        // Keeps up to six pages on each side of the current one alive, so switching between tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(6);

        tabLayout.setSelectedTabIndicator(getTabIndicatorDrawable());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Subclasses can override this to supply a different indicator drawable.
     */
    public int getTabIndicatorDrawable() {
        return R.drawable.tab_indicator;
    }

    @NonNull
    @Override
    public ActivityBaseTabBinding getBinding() {
        // Inflated on the first call and cached, so every later call returns the same binding and
        // views.
        if (binding == null) {
            binding = ActivityBaseTabBinding.inflate(getLayoutInflater());
        }
        return binding;
    }


    public FragmentPagerAdapter getPagerAdapter() {
        // getFragments and getTitles are queried only when the adapter is first created.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getFragments(), getTitles());
        }
        return pagerAdapter;
    }


    public abstract List<Fragment> getFragments();
    public abstract List<CharSequence> getTitles();
}
