/*
 * Shows two tabbed pages of APK-cleaning lists, each an ApkCleanFragment built with a different
 * flag and sharing one AppListPresenter. initView offsets the content below the status bar,
 * creates and shows the presenter, and lets the base class finish the view. It then sets the
 * title, asks for storage-write permission if missing and listens for page changes, reporting each
 * tab selection as a click event.
 */
package com.b.w.mob.ui.apkclean;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApkCleanFragment;
import unnamed.AppListPresenter;
import unnamed.BaseTabFragment;

public class ApkCleanActivity extends BaseTabFragment implements ViewPager.OnPageChangeListener {
    @Override
    public int getPageId() {
        return 1800;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Position 0 pairs with the first title in getTitles and the first tracking key in
        // onPageSelected. Both fragments get the same presenter, so it must already be assigned
        // when this runs.
        list.add(ApkCleanFragment.newInstance(true).setLoadingDialog(presenter));
        list.add(ApkCleanFragment.newInstance(false).setLoadingDialog(presenter));
        return list;
    }

    @NonNull
    @Override
    public String activityAlias() {
        return "apk_clean";
    }

    @Override
    public List<CharSequence> getTitles() {
        List<CharSequence> list = new ArrayList<>();
        list.add("已安装");
        list.add("未安装");
        return list;
    }

    public AppListPresenter presenter;

    @Override
    public void initView() {
        // The status bar is made translucent, so the content gets a top margin equal to the status
        // bar height; the cast assumes the content layout sits in a LinearLayout.
        StatusBarUtils.setTranslucentStatus(this, false);

        ((LinearLayout.LayoutParams) getBinding().contentLayout.getLayoutParams()).setMargins(0,
                StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Set up before super.initView(), because getFragments hands this field to each fragment.
        presenter = new AppListPresenter(this);
        presenter.setMessage(getString(com.b.w.mob.ui.cleancore.R.string.presenterTitle));
        presenter.init();
        presenter.show();
        super.initView();
        titleBar.setTitle(com.b.w.mob.ui.cleancore.R.string.apkCleanTitle);

        // Permission is requested only when not already granted, and initView carries on without
        // waiting for the answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1011);
        }

        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                ActionTrack.INSTANCE.trackClick("apk_clean_installed_tab", null);
                break;
            case 1:
                ActionTrack.INSTANCE.trackClick("apk_clean_uninstall_tab", null);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
