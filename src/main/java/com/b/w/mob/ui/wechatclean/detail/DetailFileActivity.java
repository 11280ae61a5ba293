/*
 * Shows one category of cleanable files, split across three tabbed pages by file age, and lets the
 * user delete the selected files on the visible page. The launching intent supplies a serialized
 * CleanFileInfo under "info" and a page code. initView reads both, builds one CleanFileFragment
 * per age bucket with that file type, and wires the tabs, the check-all box and the clean button.
 * Whenever a page is selected, updateBottomBar copies that page's check-all state and selected
 * size into the bottom bar. The check-all box and the clean dialog then act only on the page at
 * viewPager's current index.
 */
package com.b.w.mob.ui.wechatclean.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.b.w.mob.ui.wechatclean.R;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.utils.AToastUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.PathLabel;
import unnamed.CleanFileFragment;
import unnamed.CleanFileInfo;
import unnamed.PageActivity;
import unnamed.CleanEvent;
import unnamed.FileTypes;
import unnamed.DetailFileBinding;
import unnamed.MessageBus;
import unnamed.TabPagerAdapter;
import unnamed.ConfirmDialog;

public class DetailFileActivity extends PageActivity {
    public TabPagerAdapter pagerAdapter;
    public DetailFileBinding binding;
    public CleanFileInfo fileInfo;
    public TabLayout tabLayout;
    public TextView tipText;
    public CommonTitleBar titleBar;
    public ViewPager viewPager;
    public Button cleanButton;
    public LinearLayout processingLayout;
    public CheckBox checkAllBox;
    public int pageCode;
    public boolean cleaning = false;
    public long selectedSize;
    public boolean canClean = false;
    // Set while the check box is updated from code, so its listener ignores the change
    public boolean updatingSelection = false;

    @Override
    @NonNull
    public DetailFileBinding getBinding() {
        // Inflated on first call and cached, so every later call returns the same binding.
        if (this.binding == null) {
            this.binding = DetailFileBinding.inflate(getLayoutInflater());
        }
        return this.binding;
    }

    @Override
    public int getPageId() {
        // Stays 0 until initView has read "pageCode" from the intent, and is 0 when the extra is
        // absent.
        return this.pageCode;
    }

    @Override
    @NonNull
    public String activityAlias() {
        return "file_detail";
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this, false);
        ((LinearLayout.LayoutParams) getBinding().titleLayout.getLayoutParams()).setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        this.titleBar = findView(R.id.common_title_bar);
        this.tipText = findView(R.id.tv_tip);
        this.tabLayout = findView(R.id.tab_layout);
        this.viewPager = findView(R.id.view_pager);
        this.cleanButton = findView(R.id.btn_clean);
        this.checkAllBox = findView(R.id.cb_check_all);
        this.processingLayout = findView(R.id.ll_processing);
        // getExtras() must be non-null here, and fileInfo must be set before initTitleBar and
        // createFragments, which both dereference it.
        this.fileInfo = (CleanFileInfo) getIntent().getExtras().getSerializable("info");
        this.pageCode = getIntent().getIntExtra("pageCode", 0);
        initTitleBar();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments(), createTabTitles());
        this.pagerAdapter = tabPagerAdapter;
        this.viewPager.setAdapter(tabPagerAdapter);
        // The limit exceeds the three pages, so ViewPager never destroys an offscreen page and
        // each keeps its check state while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(6);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // The bottom bar shows the state of one page at a time, so it is refreshed from
                // the newly selected page's fragment.
                CleanFileFragment fragment = DetailFileActivity.this.getFragment(i);
                DetailFileActivity.this.updateBottomBar(fragment.isAllChecked(), fragment.getTotalSizeText(), fragment.getTotalSize());
            }
        });
        this.checkAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Skips changes made by updateBottomBar. Otherwise syncing the box to a page's
                // state would push that state back into the page and record a click.
                if (DetailFileActivity.this.updatingSelection) {
                    return;
                }
                ActionTrack.INSTANCE.trackClick("wechat_clean_check_all", null);
                DetailFileActivity.this.getFragment(DetailFileActivity.this.viewPager.getCurrentItem()).setAllChecked(z);
            }
        });
        // The empty listener makes the processing overlay consume taps, so views beneath it cannot
        // be used while it is shown.
        this.processingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.cleanButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Each of the three pages gets the same file type and a different age bucket, in the same
     * order as the titles from createTabTitles: within a week, within a month, earlier.
     */
    public final List<Fragment> createFragments() {
        List<Fragment> arrayList = new ArrayList<>();
        CleanFileFragment cleanFileFragment = new CleanFileFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", new PathLabel(FileTypes.WITHIN_WEEK, this.fileInfo.fileType));
        cleanFileFragment.setArguments(bundle);
        arrayList.add(cleanFileFragment);
        CleanFileFragment cleanFileFragment2 = new CleanFileFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("info", new PathLabel(FileTypes.WITHIN_MONTH, this.fileInfo.fileType));
        cleanFileFragment2.setArguments(bundle2);
        arrayList.add(cleanFileFragment2);
        CleanFileFragment cleanFileFragment3 = new CleanFileFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("info", new PathLabel(FileTypes.EARLIER, this.fileInfo.fileType));
        cleanFileFragment3.setArguments(bundle3);
        arrayList.add(cleanFileFragment3);
        return arrayList;
    }

    public final List<CharSequence> createTabTitles() {
        List<CharSequence> arrayList = new ArrayList<>();
        arrayList.add(getResources().getString(R.string.tab_within_week));
        arrayList.add(getResources().getString(R.string.tab_within_month));
        arrayList.add(getResources().getString(R.string.tab_earlier));
        return arrayList;
    }

    public final CleanFileFragment getFragment(int i) {
        // Relies on the adapter mapping a page index to its fragment, and the cast assumes every
        // page is a CleanFileFragment, as createFragments builds them.
        return (CleanFileFragment) this.pagerAdapter.getItem(i);
    }

    @SuppressLint({"SetTextI18n"})
    public void updateBottomBar(boolean z, String str, long j) {
        this.updatingSelection = true;
        this.selectedSize = j;
        this.checkAllBox.setChecked(z);
        // The size text is appended even when empty, leaving just the prefix. An empty text also
        // disables cleaning below.
        this.cleanButton.setText("清理 " + str);
        if (TextUtils.isEmpty(str)) {
            this.canClean = false;
            this.cleanButton.setBackgroundResource(R.drawable.bg_clean_button_disabled);
        } else {
            this.canClean = true;
            this.cleanButton.setBackgroundResource(R.drawable.bg_clean_button_enabled);
        }
        // The flag is cleared only after setChecked, so the check-all listener sees the
        // programmatic change while the flag is still set and ignores it.
        this.updatingSelection = false;
    }

    public final void initTitleBar() {
        this.titleBar.setTitle(this.fileInfo.title);
        this.titleBar.setBgColor(R.color.transparent);
        this.titleBar.setRightIcon2Visible(false);
        this.titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailFileActivity.this.finish();
            }
        });
        // Only the "voice2" type gets the playback warning. Any other type, including null, since
        // equals is called on the literal, gets the general file warning.
        this.tipText.setText("voice2".equals(this.fileInfo.fileType) ? "语音暂不支持播放，清理后无法再次播放" : "日常接收、下载的文件，清理后无法查看，请谨慎清理。");
    }

    public final void showCleanDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("删除文件");
        confirmDialog.setTitleColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.text_title));
        confirmDialog.getPositiveButton().setText("清理");
        confirmDialog.setMessage("文件删除之后无法恢复，您确定要清理？");
        confirmDialog.getNegativeButton().setText(com.b.w.mob.ui.cleancore.R.string.cancel);
        confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the deletion and cleared after it, and a tap that arrives
                // while it is set only shows a toast.
                if (DetailFileActivity.this.cleaning) {
                    AToastUtils.INSTANCE.show("正在清理");
                    return;
                }
                DetailFileActivity.this.cleaning = true;
                // Posted before deleteSelected, so the event carries the file type and the
                // selectedSize last stored by updateBottomBar, the size of the selection being
                // removed.
                MessageBus.get("KEY_EB_REFRESH").post(new CleanEvent(DetailFileActivity.this.fileInfo.fileType, DetailFileActivity.this.selectedSize));
                // Only the visible page deletes its selection. The other age pages keep theirs.
                DetailFileActivity.this.getFragment(DetailFileActivity.this.viewPager.getCurrentItem()).deleteSelected();
                confirmDialog.dismiss();
                DetailFileActivity.this.cleaning = false;
                AToastUtils.INSTANCE.show("删除成功!");
            }
        });
        confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        // 0 is View.VISIBLE: back is ignored with a toast while the processing overlay is shown.
        if (this.processingLayout.getVisibility() == 0) {
            AToastUtils.INSTANCE.show("正在处理中,请稍等...");
        } else {
            super.onBackPressed();
        }
    }

    public void onViewClicked(View view) {
        // Taps are ignored until the current page has reported a non-empty size text.
        if (this.canClean) {
            ActionTrack.INSTANCE.trackAdClick("wechat_clean_execute", null);
            showCleanDialog();
        }
    }
}
