/*
 * Shows an app list in three tabs, each an AppListFragment given sort type 0, 1 or 2 and the same
 * AppListPresenter. initView offsets the content below the status bar, creates and shows the
 * presenter, then hands over to the base class and sets the title. The three fragments are also
 * kept in fields, so that a result returned for one request code can clear all checks on the page
 * now shown. Each tab selection is reported as a click event.
 */
package com.b.w.mob.ui.appmanager;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppListFragment;
import unnamed.AppListPresenter;
import unnamed.BaseTabFragment;

public class AppManageActivity extends BaseTabFragment implements ViewPager.OnPageChangeListener {
    @Override
    public int getPageId() {
        return 1700;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Types 0, 1 and 2 line up with the name, date and size titles and with the page indices
        // tested in onActivityResult and onPageSelected, so reordering one of these lists breaks
        // the pairing.
        nameFragment = new AppListFragment().setType(0).setPresenter(presenter);
        dateFragment = new AppListFragment().setType(1).setPresenter(presenter);
        sizeFragment = new AppListFragment().setType(2).setPresenter(presenter);
        list.add(nameFragment);
        list.add(dateFragment);
        list.add(sizeFragment);

        return list;
    }

    @NonNull
    @Override
    public String activityAlias() {
        return "app_manager";
    }

    /**
     * These stay null until getFragments runs, which is why onActivityResult checks each one
     * before use.
     */
    public AppListFragment nameFragment;
    public AppListFragment dateFragment;
    public AppListFragment sizeFragment;

    @Override
    public List<CharSequence> getTitles() {
        List<CharSequence> list = new ArrayList<>();
        list.add("名称");
        list.add("日期");
        list.add("大小");
        return list;
    }

    public AppListPresenter presenter;

    @Override
    public void initView() {
        // The top margin equal to the status bar height keeps the content from sitting under the
        // translucent bar.
        StatusBarUtils.setTranslucentStatus(this, false);

        ((LinearLayout.LayoutParams) getBinding().contentLayout.getLayoutParams()).setMargins(0,
                StatusBarUtils.getStatusBarHeight(this), 0, 0);

        // Made before super.initView(), which builds the fragments through getFragments.
        presenter = new AppListPresenter(this);
        presenter.setMessage(getString(com.b.w.mob.ui.cleancore.R.string.presenterTitle));
        presenter.init();
        presenter.show();
        super.initView();
        titleBar.setTitle(com.b.w.mob.ui.cleancore.R.string.appManagerTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int value = data.getIntExtra("resultNum", -1);
        }
        // Only this request code triggers the reset, and only the fragment for the current page is
        // unchecked. For example, a result arriving while the date tab is shown calls
        // setAllChecked(false) on dateFragment alone.
        if (requestCode == 12820) {
            if (viewPager.getCurrentItem() == 0 && nameFragment != null) {
                nameFragment.setAllChecked(false);
            } else if (viewPager.getCurrentItem() == 1 && dateFragment != null) {
                dateFragment.setAllChecked(false);
            } else if (viewPager.getCurrentItem() == 2 && sizeFragment != null) {
                sizeFragment.setAllChecked(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                ActionTrack.INSTANCE.trackClick("app_manager_name_sort", null);
                break;
            case 1:
                ActionTrack.INSTANCE.trackClick("app_manager_date_sort", null);
                break;
            case 2:
                ActionTrack.INSTANCE.trackClick("app_manager_size_sort", null);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
