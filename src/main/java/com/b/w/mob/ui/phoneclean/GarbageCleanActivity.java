/*
 * Runs a junk-cleaning screen: it starts a scan, lists the results as a checkable tree, plays a
 * counting clean animation and then opens a finish page. Control comes in through the LiveData
 * observers registered in initView. Step codes from the view model go to dispatchStep, and
 * progress and size events refresh the scan view, the header size and the button text. totalSize
 * and cleanSize are rewritten by several observers and read by the header row, the button, the
 * exit dialog and the finish page. onResume must find the storage reminder satisfied before it
 * asks the view model to scan or reload.
 */
package com.b.w.mob.ui.phoneclean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.b.w.mob.ui.cleancore.authremind.reminders.WriteStorageReminder;
import com.b.w.mob.ui.cleancore.view.CleanAnimView;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.tencent.mm.ui.core.OnDialogDismissListener;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;
import com.tencent.mm.ui.core.utils.AToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheProvider2;
import unnamed.CleanFinishNavigator;
import unnamed.CleanItem;
import unnamed.CleanLayoutBinding;
import unnamed.CleanSizeEvent;
import unnamed.ExitConfirmDialog;
import unnamed.FileScanner;
import unnamed.LongEvaluator;
import unnamed.Logger5;
import unnamed.MessageBus;
import unnamed.PageActivity;
import unnamed.ScanProgressEvent;
import unnamed.SectionItemDecoration;
import unnamed.SizeFormatter;
import unnamed.SizeValue;
import unnamed.TrashCleanViewModel;
import unnamed.TrashClearDialog;
import unnamed.ViewModelLookup;

public class GarbageCleanActivity extends PageActivity {
    public ViewStub cleanViewStub;
    public ViewStub scanViewStub;

    public CleanAnimView cleanAnimView;
    public GarbageScanView scanView;

    public int cleanType;
    public int bgColor;

    public CleanLayoutBinding binding;
    public LinearLayoutManager layoutManager;
    public CleanAdapter adapter;

    public List<CleanItem<Object>> items = new ArrayList<>();

    public CleanItem<Object> rootItem;

    public long totalSize;
    public SizeValue cleanSize;

    public boolean scanning = false;
    public TrashCleanViewModel viewModel;
    public WriteStorageReminder storageReminder;
    public TrashClearDialog selectionHelper;

    /**
     * Byte limits of 10 MiB, 100 MiB and 1 GiB; the index picked against them also indexes
     * bgColors and statusBarColors, so all three arrays must stay the same length.
     */
    public long[] sizeThresholds = new long[]{10 * 1024 * 1024, 100 * 1024 * 1024, 1024 * 1024 * 1024};
    public int[] bgColors = new int[]{0xFF4887FB, 0xFFFD9A43, 0xFFEF5E42};
    public int[] statusBarColors = new int[]{0xFF4887FB, 0xFFFD9A43, 0xFFEF5E42};
    public long scanStartTime;

    /**
     * The first back press shows the exit dialog and sets this; any later press goes straight to
     * the default back handling.
     */
    public boolean exitDialogShown = false;
    /**
     * Set once the view model accepts a clean request; from then on onBackPressed returns without
     * doing anything.
     */
    public boolean backDisabled = false;

    @NonNull
    @Override
    public String activityAlias() {
        return "phone_clean";
    }

    @Override
    public void initView() {
        this.scanViewStub = findView(R.id.scan_stub);
        this.cleanViewStub = findView(R.id.clean_stub);


        this.getBinding().bottomButton.setupAppearance();
        this.layoutManager = new LinearLayoutManager(this);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.addItemDecoration(new SectionItemDecoration());
        this.getBinding().recyclerView.setOnPinnedHeaderClickListener(this::toggleGroup);
        this.getBinding().bottomButton.setOnClickListener(this::onCleanClick);

        // When the extra is missing the type is 1001. On resume, 1002 reloads data instead of
        // scanning, and 1001 also reveals the clean stub.
        this.cleanType = getIntent().getIntExtra("intent_key_clean_type", 1001);
        this.cleanSize = new SizeValue("0", "MB");
        // Each observer below is bound to this activity's lifecycle, so events only arrive while
        // it is at least started.
        this.viewModel = ViewModelLookup.get(this, TrashCleanViewModel.class);
        viewModel.getStepLiveData().observe(this, this::dispatchStep);
        viewModel.getResultLiveData().observe(this, this::onScanProgress);
        viewModel.getScanSummaryLiveData().observe(this, this::onSizeChanged);
        viewModel.getStateLiveData().observe(this, this::onCleanSizeChanged);
        viewModel.getToastLiveData().observe(this, this::showToast);

        this.selectionHelper = new TrashClearDialog(this, viewModel);
        // The adapter is given this same items list; buildTrashList clears and refills it in
        // place, so the field must not be replaced with a new list.
        this.adapter = new CleanAdapter(this, items, bgColors[0]);
        adapter.setOnItemCheckListener(this::onItemChecked);
        this.getBinding().recyclerView.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The reminder is built once, and cancelling it closes the screen.
        if (storageReminder == null) {
            storageReminder = new WriteStorageReminder(this);
            storageReminder.setOnAuthRemindCancelListener(this::finishActivity);
        }
        // This runs on every resume while the reminder is satisfied, so the view model is called
        // again each time; startScan's scanning guard keeps a repeated 10001 step from restarting
        // the scan view.
        if (storageReminder.isHave()) {
            if (cleanType == 1002) {
                viewModel.reloadData();
            } else {
                viewModel.checkAndStartScan();
            }
            if (cleanType == 1001) {
                cleanViewStub.setVisibility(View.VISIBLE);
            }
        } else {
            if (!storageReminder.isReminderShowing()) {
                storageReminder.showReminder();
            }
        }
    }

    /**
     * Step codes: 10001 starts the scan UI, 30001 builds the list and then fades the scan view,
     * 10002 does nothing, and 30002 runs the clean animation. Other values are ignored.
     */
    public final void dispatchStep(int state) {
        switch (state) {
            case 10001:
                startScan();
                break;
            case 30001:
                buildTrashList();
                finishScanAnimation();
                break;
            case 10002:
                this.onEmptyStep();
                break;
            case 30002:
                this.startCleanAnimation();
                break;
        }
    }

    /**
     * When the view model accepts the clean for this type, back is locked and the title bar's back
     * control is disabled.
     */
    public final void disableBackIfNeeded() {
        if (viewModel.handleCleanRequest(cleanType)) {
            this.backDisabled = true;
            getBinding().titleBar.disableBack();
        }
    }

    public final void showToast(String tip) {
        AToastUtils.INSTANCE.show(tip);
    }

    private void finishActivity() {
        this.finish();
    }

    public final void onScanProgress(ScanProgressEvent info) {
        // scanView is only looked up in startScan after the stub inflates, so progress that
        // arrives earlier is dropped.
        if (scanView == null) {
            return;
        }
        // formatSizeParts returns the number at index 0 and the unit at index 1; every caller here
        // relies on that order.
        String[] sizes = SizeFormatter.formatSizeParts(info.showNumber);
        scanView.setSize(sizes[0]);
        scanView.setUnit(sizes[1]);
        scanView.setPath(String.format("正在扫描:%s", info.path));
    }


    public final void onEmptyStep() {

    }

    /**
     * cleanSize's fields are changed in place rather than replaced before the adapter is asked to
     * rebind.
     */
    public final void onCleanSizeChanged(CleanSizeEvent event) {
        String[] nums = SizeFormatter.formatSizeParts(event.size);
        this.cleanSize.num = nums[0];
        this.cleanSize.unit = nums[1];
        this.totalSize = event.size;

        this.adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateCleanNum(ValueAnimator it) {
        // The animator uses LongEvaluator with Long endpoints, so the animated value unboxes to
        // long.
        long value = (long) it.getAnimatedValue();
        String[] sizeParts = SizeFormatter.formatSizeParts(value);
        cleanAnimView.setNum(sizeParts[0]);
        cleanAnimView.setUnit(sizeParts[1]);
    }

    //停止扫描动画
    public final void finishScanAnimation() {
        // Without a running scan there is no scan view to fade, so only the back lock for type
        // 1001 is applied. scanning stays true until the 800 ms fade ends, so startScan still
        // returns early during the fade.
        if (!scanning) {
            if (cleanType == 1001) {
                disableBackIfNeeded();
            }
        } else {
            scanView.stopAnimation();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(scanView, "alpha", 1f, 0f);
            alpha.setDuration(800).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scanViewStub.setVisibility(View.GONE);
                    scanning = false;
                    if (cleanType == 1001) {
                        disableBackIfNeeded();
                    }
                }
            });
            alpha.start();
        }
    }

    public final void startCleanAnimation() {
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(com.b.w.mob.ui.cleancore.R.color.clean_status_bar));
        // The stub has to be visible before the lookup below, since clean_anim_view only exists
        // once the stub has inflated.
        cleanViewStub.setVisibility(View.VISIBLE);
        getBinding().titleBar.setBackgroundTransparent();

        cleanAnimView = getBinding().getRoot().findViewById(R.id.clean_anim_view);
        cleanAnimView.setFinishListener(this::onCleanFinished);
        cleanAnimView.prepare();

        // Counts the label from 0 up to totalSize over 3000 ms; for 52428800 bytes the digits
        // climb through that range before cleanAnimView.start runs. Its finish listener then calls
        // onCleanFinished.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new LongEvaluator(), 0L, totalSize);
        valueAnimator.addUpdateListener(this::updateCleanNum);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cleanAnimView.start();
            }
        });
        valueAnimator.setDuration(3000);
        valueAnimator.start();
    }

    @Override
    public int getPageId() {
        return 1100;
    }

    @NonNull
    @Override
    public CleanLayoutBinding getBinding() {
        // The binding is created on first use, so every getBinding call in initView gets the same
        // instance.
        if (binding == null) {
            binding = CleanLayoutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final void onCleanFinished() {

        // Posts the cleaned byte count on the bus, stores the current time under the clean delay
        // key, and joins the number and unit with no space in the tip text before the finish page
        // opens.
        MessageBus.channel("KEY_MAIN_AFTER_CLEAN", Long.class).post(totalSize);
        CacheProvider2.getCache("byteww_llqql_delay_time").putLong("action_delay_time_clean", System.currentTimeMillis());
        String[] result = SizeFormatter.formatSizeParts(totalSize);
        String showTip = "成功清理" + result[0] + result[1] + "垃圾";
        CleanFinishNavigator.INSTANCE.startCleanFinishForContext(this, getPageId(), 1111,
                301,
                result[0],
                result[1],
                "", "手机垃圾已清理", "已优化", showTip);
        finish();
    }


    public final void startScan() {
        // scanning guards against a second start until finishScanAnimation's fade clears it.
        if (scanning) {
            return;
        }
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(com.b.w.mob.ui.cleancore.R.color.scan_status_bar));
        scanning = true;
        getBinding().titleBar.setBackgroundTransparent();
        // The scan stub is made visible before findView so that garbage_scan_view exists when it
        // is looked up.
        scanViewStub.setVisibility(View.VISIBLE);
        scanView = findView(R.id.garbage_scan_view);
        scanView.startAnimation();
        scanStartTime = System.currentTimeMillis();
    }


    public final void buildTrashList() {

        this.items.clear();

        this.totalSize = viewModel.getScanShowNumber();
        int typeIndex = 0;
        // Walks from the largest limit down and keeps the first one exceeded. 150 MiB passes 100
        // MiB, giving index 1; 5 MiB, or exactly 10 MiB, passes none and stays at 0.
        for (int i = sizeThresholds.length - 1; i >= 0; i--) {
            if (totalSize > sizeThresholds[i]) {
                typeIndex = i;
                break;
            }
        }
        bgColor = bgColors[typeIndex];

        getBinding().titleBar.setBackgroundColor(bgColor);
        adapter.setBgColor(bgColor);
        StatusBarUtils.setColorNoTranslucent(this, statusBarColors[typeIndex]);
        updateTitle();

        String[] nums = SizeFormatter.formatSizeParts(totalSize);
        this.rootItem = new CleanItem<>();
        this.cleanSize.num = nums[0];
        this.cleanSize.unit = nums[1];
        this.rootItem.setData(cleanSize);
        this.rootItem.setItemType(10001);
        // The header row, type 10001, is always added first, even when no categories follow.
        items.add(rootItem);

        List<TrashCategory> categoryList = viewModel.getCategoryList();
        // With nothing to show, the finish page opens and the method returns before
        // notifyDataSetChanged.
        if (categoryList == null || categoryList.isEmpty()) {
            finishWithTip();
            return;
        }

        // Builds a tree of categories (10002), entries (10006) and sub entries (10003);
        // onItemChecked depends on these depths. Each category starts checked, and its expanded
        // flag is false only for the first one.
        for (int i = 0; i < categoryList.size(); i++) {
            TrashCategory category = categoryList.get(i);
            CleanItem<Object> categoryItem = new CleanItem<>();
            categoryItem.setChecked(true);
            categoryItem.setData(category);
            categoryItem.setExpanded(i != 0);
            categoryItem.setItemType(10002);

            ArrayList<TrashInfo> trashInfoList = category.trashInfoList;
            if (trashInfoList != null && trashInfoList.size() > 0) {
                List<CleanItem<Object>> childList = new ArrayList<>();
                for (int j = 0; j < trashInfoList.size(); j++) {
                    TrashInfo trashInfo = trashInfoList.get(j);
                    CleanItem<Object> childItem = new CleanItem<>();
                    childItem.setData(trashInfo);
                    childItem.setExpanded(j == 0);
                    childItem.setItemType(10006);

                    // The bundle is read without a null check, and only entries whose "subList"
                    // holds items get children.
                    Bundle bundle = trashInfo.bundle;

                    ArrayList<TrashInfo> subList = bundle.getParcelableArrayList("subList");

                    if (subList != null && !subList.isEmpty()) {
                        List<CleanItem<Object>> subItems = new ArrayList<>();
                        for (int k = 0; k < subList.size(); k++) {
                            TrashInfo subTrashInfo = subList.get(k);
                            CleanItem<Object> subItem = new CleanItem<>();
                            subItem.setData(subTrashInfo);
                            subItem.setChecked(categoryItem.isChecked());
                            // The expanded flag is true for every sub entry except the last; with
                            // three sub entries it is true, true, false.
                            subItem.setExpanded(k != subList.size() - 1);
                            subItem.setItemType(10003);
                            subItems.add(subItem);
                        }
                        childItem.setChildren(subItems);
                    }
                    childList.add(childItem);
                }

                categoryItem.setChildren(childList);
            }
            items.add(categoryItem);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The checked argument only reaches the log; selectionHelper gets the data items and the
     * category found by walking up through getParent.
     */
    public final void onItemChecked(CleanItem<Object> item, boolean checked) {
        int itemType = item.getItemType();
        if (itemType == 10002) {
            TrashCategory category = (TrashCategory) item.getData();
            selectionHelper.onCategoryCleared(category);
            Logger5.log("checkbox selected: isSeleted: " + checked + " desc: " + category.desc);
        } else if (itemType == 10006) {
            CleanItem<Object> superItem = item.getParent(); //一级分类
            TrashCategory category = (TrashCategory) superItem.getData();
            TrashInfo trashInfo = (TrashInfo) item.getData();

            selectionHelper.onChildCheckBoxClick(trashInfo, category, null);
            Logger5.log("checkbox selected: isSeleted: " + checked + " desc: " + trashInfo.desc);

        } else if (itemType == 10003) {
            // A 10003 item sits under a 10006 entry, so two getParent hops reach the category.
            CleanItem<Object> categoryItem = item.getParent().getParent(); //一级分类
            TrashCategory category = (TrashCategory) categoryItem.getData();
            TrashInfo trashInfo = (TrashInfo) item.getData();
            TrashInfo parent = (TrashInfo) item.getParent().getData();

            selectionHelper.onChildCheckBoxClick(trashInfo, category, parent);
            Logger5.log("checkbox selected: isSeleted: " + checked + " desc: " + trashInfo.desc);
        }
    }

    /**
     * The argument is an adapter position: the list scrolls so that row is on top, its checked
     * flag flips, the change is reported through onItemChecked, and then every row rebinds.
     */
    private void toggleGroup(int category) {
        layoutManager.scrollToPositionWithOffset(category, 0);
        CleanItem<Object> categoryItem = adapter.getItem(category);
        categoryItem.setChecked(!categoryItem.isChecked());
        onItemChecked(categoryItem, categoryItem.isChecked());
        adapter.notifyDataSetChanged();

    }

    public final void finishWithTip() {
        CleanFinishNavigator.INSTANCE.notifyFeedCleaned("p_c");
        CleanFinishNavigator.INSTANCE.startCleanFinishSimple(this, getPageId(), 1111,
                301, "", "",
                "", "", "已优化", "试试别的炫酷功能吧", true);
        // The Handler is created on the UI thread here, so finishNoAnim runs there 1000 ms later,
        // once the finish page has started.
        new Handler().postDelayed(this::finishNoAnim, 1000);
    }

    private void finishNoAnim() {
        finish();
        // Passing 0 for both resources turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    public final void updateTitle() {
        // The button reads "清理" followed by the formatted totalSize.
        getBinding().bottomButton.setText(String.format("清理%s", SizeFormatter.formatSize(totalSize)));
    }


    /**
     * The click only logs and asks for the clean; the animation starts when step 30002 arrives.
     */
    public final void onCleanClick(View view) {
        ActionTrack.INSTANCE.trackClick("phone_clean", null);
        disableBackIfNeeded();
    }

    /**
     * Does the same as onCleanSizeChanged, but takes the byte count from the scan summary's
     * showNumber.
     */
    public final void onSizeChanged(ScanProgressEvent info) {
        String[] sizes = SizeFormatter.formatSizeParts(info.showNumber);
        this.cleanSize.num = sizes[0];
        this.cleanSize.unit = sizes[1];
        this.totalSize = info.showNumber;
        updateTitle();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (backDisabled) {
            return;
        }
        if (!exitDialogShown) {
            ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog();
            // Dismissing the dialog runs the default back handling, which closes the screen.
            exitConfirmDialog.setOnDialogDismissListener1(new OnDialogDismissListener() {
                @Override
                public void onDialogDismiss(@Nullable Activity activity) {
                    GarbageCleanActivity.super.onBackPressed();
                }
            });
            exitConfirmDialog.show(getSupportFragmentManager(), getString(com.b.w.mob.ui.cleancore.R.string.clean_exit_tip, SizeFormatter.formatSize(totalSize)));
            exitDialogShown = true;
        } else {
            super.onBackPressed();
        }

    }
}
