/*
 * Hosts three tabbed WechatImageCleanFragment pages and one shared action bar holding a select-all
 * box, a save button and a clean button. updateSize stores the selected size text and byte count
 * and restyles the bar, and those stored values decide whether save and clean act. Save exports
 * the current page's selection in an AsyncTask while the host activity shows a mask. Clean posts a
 * CleanEvent on the KEY_EB_REFRESH bus and removes the page's selected items. Views and arguments
 * are bound in initView, the host activity is captured in onActivityCreated, and the pager is
 * built on the first onResume.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.b.w.mob.ui.wechatclean.R;
import com.b.w.mob.ui.wechatclean.detail.DetailImageActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.utils.AToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WechatCleanDetailFragment extends BaseViewBindingFragment<MainTabsBinding> {

    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public Button saveButton;
    public Button cleanButton;
    public CheckBox selectAllCheckBox;
    public LinearLayout container;
    /**
     * Replaced in initView by the "type" argument, which createFragments passes into each page's
     * PathLabel; a missing argument leaves it null.
     */
    public String type = "";
    /**
     * Empty or null means nothing is selected, which makes onActionClick ignore both buttons.
     */
    public String sizeText;
    /**
     * The byte count carried in the CleanEvent that showCleanDialog posts.
     */
    public long fileSize;
    public CleanFileInfo info;
    /**
     * Lets onResume build the adapter only once; later resumes keep the existing pages.
     */
    public boolean needsInit = true;
    /**
     * Guards the clean confirm handler against running again while it is busy; the same handler
     * sets it and clears it.
     */
    public boolean cleaning = false;

    /**
     * Set in onActivityCreated; ExportTask uses it to show and hide the mask.
     */
    public DetailImageActivity activity;
    // 代码设置勾选状态时为 true，避免触发全选回调
    public boolean updatingUi = false;

    /**
     * updatingUi is held true around setChecked so the select-all listener ignores this change in
     * code; e.g. selecting a page whose items are all selected ticks the box without selecting
     * them all again.
     */
    @SuppressLint("SetTextI18n")
    public void updateSize(boolean selected, String text, long size) {
        this.sizeText = text;
        updatingUi = true;
        this.fileSize = size;
        selectAllCheckBox.setChecked(selected);
        // No text: both buttons get the empty background and the clean label shows no size.
        if (TextUtils.isEmpty(sizeText)) {
            saveButton.setBackgroundResource(R.drawable.emptyBackgroundId);
            cleanButton.setBackgroundResource(R.drawable.emptyBackgroundId);
            cleanButton.setText("清理");
        } else {
            // A "0B" text leaves the save background as it was, while the clean button still turns
            // active and reads "清理 0B".
            if (!text.equals("0B")) {
                saveButton.setBackgroundResource(R.drawable.activeBackgroundId);
            }
            cleanButton.setBackgroundResource(R.drawable.activeBackgroundId);
            cleanButton.setText("清理 " + text);
        }
        updatingUi = false;
    }

    @Override
    @NonNull
    public MainTabsBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return MainTabsBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Confirming dismisses the dialog and then starts ExportTask in mode 0, which exports the
     * current page's selected files.
     */
    public final void showExportDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle("导入到相册");
        dialog.setTitleColor(getContext().getResources().getColor(com.b.w.mob.ui.cleancore.R.color.titleColorId));
        dialog.getPositiveButton().setText("确定");
        dialog.setMessage("图片将会保存到系统相册\n\n路径: /DCIM/photoclean");
        dialog.getNegativeButton().setText(com.b.w.mob.ui.cleancore.R.string.cancelTextId);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new ExportTask(0).execute();
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds three pages in the fixed order FIRST, SECOND, THIRD, which must match the title order
     * in createTabTitles; each page receives its PathLabel under the key "info".
     */
    public final List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragmentFirst = new WechatImageCleanFragment();
        Bundle firstBundle = new Bundle();
        PathLabel pathLabel1 = new PathLabel(FileTypes.FIRST, type);
        firstBundle.putSerializable("info", pathLabel1);
        fragmentFirst.setArguments(firstBundle);
        fragments.add(fragmentFirst);

        Fragment fragmentSecond = new WechatImageCleanFragment();
        Bundle secondBundle = new Bundle();
        PathLabel pathLabel2 = new PathLabel(FileTypes.SECOND, type);
        secondBundle.putSerializable("info", pathLabel2);
        fragmentSecond.setArguments(secondBundle);
        fragments.add(fragmentSecond);

        Fragment fragmentThird = new WechatImageCleanFragment();
        Bundle thirdBundle = new Bundle();
        PathLabel pathLabel3 = new PathLabel(FileTypes.THIRD, type);
        thirdBundle.putSerializable("info", pathLabel3);
        fragmentThird.setArguments(thirdBundle);
        fragments.add(fragmentThird);

        return fragments;
    }

    @NonNull
    @Override
    public String fragmentAlias() {
        return "wechat_clean_local_detail";
    }

    @Override
    public void initView() {
        tabLayout = getBinding().tabLayout;
        viewPager = getBinding().viewPager;
        container = getBinding().tabContainer;
        // The two buttons and the checkbox are looked up by id from the binding's root, not read
        // as binding fields.
        saveButton = getBinding().getRoot().findViewById(R.id.saveButtonId);
        cleanButton = getBinding().getRoot().findViewById(R.id.cleanActionId);
        selectAllCheckBox = getBinding().getRoot().findViewById(R.id.selectAllBoxId);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                WechatImageCleanFragment page = getPageFragment(position);
                if (page != null) {
                    updateSize(page.isAllSelected(), page.getSelectedSizeText(), page.getSelectedSize());
                }
            }
        });
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Skips changes made in updateSize so only a user toggle selects or clears the
                // page.
                if (updatingUi) {
                    return;
                }
                ActionTrack.INSTANCE.trackClick("wechat_clean_local_check_all", null);

                // Any exception from looking up or updating the page is swallowed, leaving the box
                // in its toggled state.
                try {
                    getPageFragment(viewPager.getCurrentItem()).setAllSelected(isChecked);
                } catch (Exception e) {
                }
            }
        });
        // Arguments must be present; info supplies the fileType that the clean event carries.
        info = (CleanFileInfo) getArguments().getSerializable("info");
        type = getArguments().getString("type");
        saveButton.setOnClickListener(this::onActionClick);
        cleanButton.setOnClickListener(this::onActionClick);
    }

    /**
     * Does nothing until updateSize has stored a non-empty size text; with "0B", save only shows a
     * toast.
     */
    public void onActionClick(View view) {
        if (TextUtils.isEmpty(sizeText)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.saveButtonId) {
            if ("0B".equals(sizeText)) {
                AToastUtils.INSTANCE.show("文件为空!不能导入到相册");
                return;
            }
            ActionTrack.INSTANCE.trackClick("wechat_clean_input_photo", null);
            showExportDialog();
        } else if (id == R.id.cleanActionId) {
            ActionTrack.INSTANCE.trackClick("wechat_clean_delete", null);
            showCleanDialog();
        }
    }

    /**
     * pagerAdapter is first assigned in onResume, so calling this earlier throws
     * NullPointerException; the cast holds because createFragments adds only
     * WechatImageCleanFragment pages.
     */
    public final WechatImageCleanFragment getPageFragment(int position) {
        return (WechatImageCleanFragment) pagerAdapter.getItem(position);
    }

    public final void showCleanDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle("删除文件");
        dialog.setTitleColor(getContext().getResources().getColor(com.b.w.mob.ui.cleancore.R.color.titleColorId));
        dialog.getPositiveButton().setText("清理");
        dialog.setMessage("文件删除之后无法恢复，您确定要清理？");
        dialog.getNegativeButton().setText(com.b.w.mob.ui.cleancore.R.string.cancelTextId);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click arriving while a clean is in progress only shows a toast.
                if (cleaning) {
                    AToastUtils.INSTANCE.show("正在清理");
                    return;
                }
                cleaning = true;
                // The event is posted with the last fileSize passed to updateSize, before the
                // current page removes its selected items.
                EventBus.with("KEY_EB_REFRESH").post(new CleanEvent(info.fileType, fileSize));
                WechatImageCleanFragment page = getPageFragment(viewPager.getCurrentItem());
                page.removeSelectedItems();
                dialog.dismiss();
                AToastUtils.INSTANCE.show("删除成功!");
                cleaning = false;
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Mode 0 exports the current page's selection in the background; any other mode does no work
     * there, and mode 1 also skips the success toast. The result is always true.
     */
    public class ExportTask extends AsyncTask<Void, Void, Boolean> {
        public int mode;

        public ExportTask(int mode) {
            this.mode = mode;
        }

        @Override
        public void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            if (mode != 1) {
                AToastUtils.INSTANCE.show("导出成功!");
            }
            activity.hideMask();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            if (mode == 0) {
                getPageFragment(viewPager.getCurrentItem()).exportSelectedFiles();
            }
            return true;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so the mask covers the
            // screen for the whole export until onPostExecute hides it.
            activity.showMask();
        }
    }

    /**
     * Titles are listed in the same order as the pages from createFragments.
     */
    public final List<CharSequence> createTabTitles() {
        List<CharSequence> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.tabFirstId));
        titles.add(getResources().getString(R.string.tabSecondId));
        titles.add(getResources().getString(R.string.tabThirdId));
        return titles;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a DetailImageActivity, or this cast throws ClassCastException.
        activity = (DetailImageActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsInit) {
            needsInit = false;
            // Built here rather than in initView, after type has been read from the arguments, so
            // each page's PathLabel carries it.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), createFragments(), createTabTitles());
            viewPager.setAdapter(pagerAdapter);
            // A limit of 6 is more than the three pages, so every page stays alive and keeps its
            // selection when the user switches tabs.
            viewPager.setOffscreenPageLimit(6);
            // TabLayout takes its tab labels from the adapter's titles.
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
