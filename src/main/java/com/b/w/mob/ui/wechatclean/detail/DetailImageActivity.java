/*
 * Shows a two-page detail screen for one CleanFileInfo passed in the intent, each page a
 * WechatCleanDetailFragment: page 0 lists the info's own fileType and page 1 lists
 * FileTypes.SAVED. initView reads the intent extras, fills the title bar and tab texts, then links
 * the radio tabs and the pager so that either one can change the page. showMask and hideMask set a
 * shared processing flag and show or hide an overlay, and while the flag is set the back key shows
 * a toast instead of closing the screen.
 */
package com.b.w.mob.ui.wechatclean.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.b.w.mob.ui.wechatclean.R;
import com.b.w.mob.ui.wechatclean.weight.CustomViewPager;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.utils.AToastUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.CleanFileInfo;
import unnamed.DetailImageBinding;
import unnamed.FileTypes;
import unnamed.PageActivity;
import unnamed.TabPagerAdapter;
import unnamed.WechatCleanDetailFragment;

public class DetailImageActivity extends PageActivity {

    public CommonTitleBar titleBar;
    public RadioButton firstTab;
    public RadioButton secondTab;
    public RadioGroup tabGroup;
    public TextView descriptionView;
    public LinearLayout contentLayout;
    public CustomViewPager viewPager;
    public int pageCode;
    public CleanFileInfo info;
    public DetailImageBinding binding;

    /**
     * Set by showMask and cleared by hideMask; onBackPressed checks it to block leaving while work
     * is running.
     */
    public boolean processing = false;
    public LinearLayout maskLayout;

    @Override
    public int getPageId() {
        return pageCode;
    }

    public void showMask() {
        processing = true;
        maskLayout.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public String activityAlias() {
        return "wechat_image_detail";
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this, false);
        // The params object is changed in place, giving the title bar a top margin equal to the
        // status bar height so it sits below the translucent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().titleBar.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        titleBar = getBinding().titleBar;
        firstTab = getBinding().firstTab;
        secondTab = getBinding().secondTab;
        tabGroup = getBinding().tabGroup;
        descriptionView = getBinding().descriptionView;
        contentLayout = getBinding().contentLayout;
        viewPager = getBinding().viewPager;

        // findViewById returns null if the layout lacks this id, and setupTitleBar would then fail
        // when it sets the mask's click listener.
        maskLayout = findViewById(R.id.processingLayoutId);

        // Defaults to 0 when the extra is missing; getPageId returns this value.
        pageCode = getIntent().getIntExtra("pageCode", 0);
        // The intent must carry "info", because getExtras() is null without extras and both
        // setupTitleBar and createFragments read fields of info.
        info = (CleanFileInfo) getIntent().getExtras().getSerializable("info");

        // Must run after the views and info above are assigned, since it writes to them.
        setupTitleBar();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments());
        // With scrolling on, the one-argument setCurrentItem in CustomViewPager animates
        // tab-driven page changes.
        viewPager.setCanScroll(true);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 selects the first tab, and any other position, here only 1, selects
                // the second.
                if (position == 0) {
                    selectFirstPage(DetailImageActivity.this);
                } else {
                    selectSecondPage(DetailImageActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than firstTabId is treated as the second tab.
                if (checkedId == R.id.firstTabId) {
                    selectFirstPage(DetailImageActivity.this);
                } else {
                    selectSecondPage(DetailImageActivity.this);
                }
            }
        });
    }

    /**
     * Both listeners call these helpers, so a swipe and a tab tap follow the same path: set the
     * tabs' checked states, then move the pager.
     */
    public static void selectFirstPage(DetailImageActivity detailImageActivity) {
        detailImageActivity.checkFirstTab();
    }

    public static void selectSecondPage(DetailImageActivity detailImageActivity) {
        detailImageActivity.checkSecondTab();
    }

    @NonNull
    @Override
    public DetailImageBinding getBinding() {
        // Inflated on first call and cached, so later calls return the same binding and views.
        if (binding == null) {
            binding = DetailImageBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final void setupTitleBar() {
        titleBar.setTitle(info.title);
        titleBar.setBgColor(com.tencent.mm.ui.core.R.color.transparent);
        titleBar.setRightIcon2Visible(false);
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String fileType = info.fileType;
        // Any fileType other than "WxEmoji" or "WxImage", including null, gets the video texts.
        if ("WxEmoji".equals(fileType)) {
            firstTab.setText("浏览的表情");
            secondTab.setText("下载的表情");
            descriptionView.setText("浏览和收藏的表情包，联网重新加载。");
        } else if ("WxImage".equals(fileType)) {
            firstTab.setText("聊天图片");
            secondTab.setText("拍摄及保存的图片");
            descriptionView.setText("聊天时产生的图片，清理后将无法查看，请谨慎清理。");
        } else {
            firstTab.setText("聊天视频");
            secondTab.setText("拍摄及保存的视频");
            descriptionView.setText("聊天时产生的视频，清理后将无法查看，请谨慎清理。");
        }
        // 处理中时遮罩拦截点击
        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public final List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        // The list order sets the page index: index 0 is the first tab and index 1 is the second.
        WechatCleanDetailFragment firstPage = new WechatCleanDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        bundle.putString("type", info.fileType);
        firstPage.setArguments(bundle);
        list.add(firstPage);

        WechatCleanDetailFragment secondPage = new WechatCleanDetailFragment();
        // Each page gets a new Bundle, so the second page's "type" does not overwrite the first
        // page's arguments.
        bundle = new Bundle();
        bundle.putSerializable("info", info);
        // The second page always lists FileTypes.SAVED, whatever info.fileType is.
        bundle.putString("type", FileTypes.SAVED);
        secondPage.setArguments(bundle);
        list.add(secondPage);
        return list;
    }

    public final void checkSecondTab() {
        firstTab.setChecked(false);
        secondTab.setChecked(true);
        viewPager.setCurrentItem(1);
    }

    public final void checkFirstTab() {
        firstTab.setChecked(true);
        secondTab.setChecked(false);
        viewPager.setCurrentItem(0);
    }

    /**
     * Reverses showMask, so back presses close the screen again.
     */
    public void hideMask() {
        processing = false;
        maskLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (processing) {
            AToastUtils.INSTANCE.show("正在处理中,请稍等...");
            return;
        }
        super.onBackPressed();
    }
}
