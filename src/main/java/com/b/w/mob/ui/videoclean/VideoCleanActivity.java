/*
 * Sets up a two-tab video cleaning screen whose fragments both receive one shared presenter
 * through setLoadingDialog. initView offsets the content below the status bar, builds and shows
 * that presenter, and requests storage write permission if it is missing. It also listens to page
 * changes so that a tracking click is recorded for each tab. On destroy the "videoClean" scanner
 * instance is reset.
 */
package com.b.w.mob.ui.videoclean;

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

import unnamed.AppListPresenter;
import unnamed.BaseTabFragment;
import unnamed.VideoCleanFragment;
import unnamed.VideoScanner;

public class VideoCleanActivity extends BaseTabFragment implements ViewPager.OnPageChangeListener {

  /**
   * Created in initView and handed to both fragments; it is null before that.
   */
  public AppListPresenter cleaner;

  @Override public int getPageId() {
    return 1900;
  }

  @Override public List<Fragment> getFragments() {
    List<Fragment> list = new ArrayList<>();
    // Index 0 is the false instance and index 1 the true one; this order must match getTitles and
    // the positions checked in onPageSelected.
    list.add(VideoCleanFragment.newInstance(false).setLoadingDialog(cleaner));
    list.add(VideoCleanFragment.newInstance(true).setLoadingDialog(cleaner));
    return list;
  }
  @NonNull
  @Override public String activityAlias() {
    return "video_clean";
  }

  @Override public void initView() {
    // With a translucent status bar the content can draw underneath it, so the top margin set next
    // pushes the content down by the status bar height.
    StatusBarUtils.setTranslucentStatus(this, false);
    ((LinearLayout.LayoutParams) getBinding().contentLayout.getLayoutParams()).setMargins(0,
        StatusBarUtils.getStatusBarHeight(this), 0, 0);
    // Built before super.initView so that getFragments, if the base calls it there, passes a
    // non-null presenter.
    cleaner = new AppListPresenter(this);
    cleaner.setMessage(getString(com.b.w.mob.ui.cleancore.R.string.scanTitle));
    cleaner.init();
    cleaner.show();
    super.initView();
    titleBar.setTitle(com.b.w.mob.ui.cleancore.R.string.videoCleanTitle);
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      // 1011 is only the request code; no permission result handler is overridden here.
      ActivityCompat.requestPermissions(this,
          new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1011);
    }

    viewPager.addOnPageChangeListener(this);
  }

  @Override public void setStatusBarColor2() {

  }

  @Override public List<CharSequence> getTitles() {
    List<CharSequence> list = new ArrayList<>();
    list.add("拍摄的视频");
    list.add("下载的视频");
    return list;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Resets with the same key used to look up the instance.
    VideoScanner.getInstance(this, "videoClean").reset("videoClean");
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // Any position other than 0 or 1 records nothing.
    if (position == 0) {
      ActionTrack.INSTANCE.trackClick("video_clean_take_video", null);
    } else  if (position == 1) {
      ActionTrack.INSTANCE.trackClick("video_clean_download_video", null);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
