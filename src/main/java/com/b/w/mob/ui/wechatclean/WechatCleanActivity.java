/*
 * Shows how much storage WeChat data takes and lets the user delete its cleanable caches. On start
 * it either rebuilds a two-section expandable list from ChildItemInfo rows already saved in Realm,
 * or, when there are none, scans every CleanGroup from WechatCleanPaths in parallel AsyncTasks
 * while a banner image slides across the header. Each task's result reaches the main thread after
 * a 500 ms delay through applyItemSize and onItemLoaded. Once all groups are counted, the results
 * are merged into a cleanable list (index 0) and a chat-file list (index 1), saved and shown. The
 * bottom button deletes the checked cleanable paths, and tapping a chat-file row goes through the
 * storage permission to a detail page; totalSize is shared by scanning, refresh events and
 * cleaning.
 */
package com.b.w.mob.ui.wechatclean;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.b.w.mob.ui.wechatclean.detail.DetailFileActivity;
import com.b.w.mob.ui.wechatclean.detail.DetailImageActivity;
import com.dratetor.cleandroid.sdk.utils.SystemUtils;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.CleanFileInfo;
import unnamed.CacheProvider2;
import unnamed.WechatCleanBinding;
import unnamed.WechatCleanPaths;
import unnamed.CleanGroup;
import unnamed.PageActivity;
import unnamed.CleanEvent;
import unnamed.CleanFinishNavigator;
import unnamed.RealmDbHelper;
import unnamed.FileSizeUtils;
import unnamed.ChildItemInfo;
import unnamed.FileTypes;
import unnamed.CleanItemAdapter;
import unnamed.EventBus;
import unnamed.Logger5;
import unnamed.ConfirmDialog;
import unnamed.AuthGuideManager;
import unnamed.CollectionUtils;
import unnamed.FileScanner;
import unnamed.SizeFormatter;
import unnamed.CleanFile;

public class WechatCleanActivity extends PageActivity {
    /**
     * Scan groups built by initData; they are the rows of the scanning RecyclerView, and their
     * count is the target that onItemLoaded compares completedCount against.
     */
    public ArrayList<CleanGroup> groups;
    public CleanItemAdapter adapter;
    public WechatCleanBinding binding;
    /**
     * 总内容大小
     */
    public volatile long totalSize = 0;

    /**
     * 完成数量
     */
    public volatile long completedCount = 0;
    /**
     * 扫描是否完成
     */
    public boolean isScanningEmpty = false;
    /**
     * Created with the activity on the main thread, so every delayed runnable posted here runs on
     * the main looper, and the updates to completedCount and totalSize happen one at a time.
     */
    public Handler handler = new Handler();
    public WechatCleanAdapter adapter2;
    /**
     * The two headers of the expandable list: index 0 is the one-click clean group and index 1 is
     * the chat-file group. They line up with the two child lists in allChildItems.
     */
    public ArrayList<CleanGroup> mCleanGroups = new ArrayList<>();
    /**
     * Child lists of the expandable list: index 0 holds cleanableFiles and index 1 holds
     * wechatFiles. Each list is added at most once, either by loadCleanData's cached branch or by
     * the delayed merge in onItemLoaded.
     */
    public ArrayList<ArrayList<ChildItemInfo>> allChildItems = new ArrayList<>();
    public ArrayList<ChildItemInfo> wechatFiles = new ArrayList<>();
    public ArrayList<ChildItemInfo> cleanableFiles = new ArrayList<>();
    /**
     * Keeps the tapped chat-file row across the asynchronous permission request, so
     * onRequestPermissionsResult can open the same item later.
     */
    public ChildItemInfo currentChildItemInfo;
    public AnimatorSet animatorSet;
    public WechatCleanPaths wechatCleanPaths;
    public RealmDbHelper realmDbHelper;

    /**
     * initData must run before loadCleanData, because the scan needs groups and the cache lookup
     * needs realmDbHelper.
     */
    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this, false);
        getBinding().bottomButton.setOnClickListener(this::onViewClicked);
        // Refresh events from the detail pages arrive here and shrink the matching chat-file row
        // and the header total.
        EventBus.observe("KEY_EB_REFRESH").subscribe(this, o -> {
            onRefreshEvent(o);
        });

        initData();
        initExtras();
        //设置加载动画
        startLoadingAnimation();
        setBannerTransparent();
        //加载清理列表
        loadCleanData();
    }

    /**
     * 事件订阅
     *
     * @param event 事件
     */
    public void onRefreshEvent(Object event) {
        if (event instanceof CleanEvent) {
            CleanEvent cleanEvent = (CleanEvent) event;

            long freed = 0;
            // Each entry of allChildItems index 1 (the chat-file list) is checked. Both
            // lists must already be built, which happens only in loadCleanData's cached branch or
            // after the delayed merge in onItemLoaded.
            if (cleanEvent.size > 0) {
                // 逐项处理聊天文件分组
                Iterator<ChildItemInfo> iterator = allChildItems.get(1).iterator();
                while (iterator.hasNext()) {
                    ChildItemInfo cacheItem = iterator.next();
                    // Rows are matched by fileType string against the event's type.
                    if (cacheItem.realmGet$fileType().equals(cleanEvent.fileType)) {
                        // A matching item is zeroed, so its cached size counts as freed.
                        freed = cacheItem.realmGet$size();
                        realmDbHelper.getRealm().executeTransaction(realm -> cacheItem.realmSet$size(0));
                    } else {
                        realmDbHelper.getRealm().executeTransaction(realm -> cacheItem.realmSet$size(cacheItem.realmGet$size() - 0));
                    }
                    realmDbHelper.updateSize(cacheItem);
                    adapter2.notifyDataSetChanged();
                }
            }
            // When the event size is zero or negative, freed stays 0 and the header is only
            // redrawn with the unchanged total.
            totalSize = totalSize - freed;
            showTotalSize(totalSize);

        }
    }

    @Override
    public void setStatusBarColor2() {
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(com.b.w.mob.ui.cleancore.R.color.status_bar_color));
    }

    public final void initExtras() {
    }

    public final void initData() {
        realmDbHelper = new RealmDbHelper();
        wechatCleanPaths = new WechatCleanPaths();
        groups = new ArrayList<>();
        groups.addAll(wechatCleanPaths.createAllItems());

    }

    @SuppressLint("WrongConstant")
    public final void startLoadingAnimation() {
        // 动画方向：从左到右
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // The start and end values place the image fully off-screen on both sides. For example,
        // with a width of 200 and a screen of 1080 it travels from -200 to 1280 every 1500 ms.
        int imageWidth = getBinding().firstImage.getLayoutParams().width;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().firstImage, "translationX", -imageWidth, screenWidth + imageWidth);
        // 设置动画持续时间
        animator.setDuration(1500);
        // 设置插值器
        animator.setInterpolator(linearInterpolator);
        // 设置动画的重复次数和重复方式
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Called once data is ready, either right after the cached load or when the last scan result
     * arrives. The null check covers a call made before startLoadingAnimation has run.
     */
    public final void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.cancel();
        }
    }

    public final void setBannerTransparent() {
        getBinding().titleBar.setBackgroundTransparent();
    }

    /**
     * 显示顶部内容大小
     *
     * @param size 内容
     */
    public final void showTotalSize(long size) {
        // Splits the formatted size into number and unit. For example, if the text is "12.5MB" and
        // its unit is "MB", the subtitle shows "12.5" and the title shows "MB".
        String originText = SizeFormatter.formatSize(size);
        String unit = FileSizeUtils.getUnit(originText);
        getBinding().subtitleText.setText(originText.replace(unit, ""));
        getBinding().titleText.setText(unit);
    }


    public final void loadCleanData() {
        // A non-empty Realm table means an earlier scan was saved, so the list is rebuilt from
        // those rows and no file system scan runs.
        List<ChildItemInfo> itemInfos = realmDbHelper.queryAll(ChildItemInfo.class);
        if (CollectionUtils.isNotEmpty(itemInfos)) {
            isScanningEmpty = true;
            long allCleanFileSize = 0;
            long wechatFileSize = 0;
            for (ChildItemInfo item : itemInfos) {
                // Rubbish, friends-feed and small-program rows become new checked items in the
                // cleanable list and count toward the one-click size. Every other row goes into
                // the chat-file list as it is.
                if (FileTypes.RUBBISH.equals(item.realmGet$fileType())) {
                    allCleanFileSize += item.realmGet$size();

                    cleanableFiles.add(new ChildItemInfo(item.realmGet$title(), item.realmGet$resource(),
                            item.realmGet$size(), true, FileTypes.RUBBISH, item.realmGet$commoms()));
                } else if (FileTypes.FRIENDS.equals(item.realmGet$fileType())) {
                    allCleanFileSize += item.realmGet$size();

                    cleanableFiles.add(new ChildItemInfo(item.realmGet$title(), item.realmGet$resource(),
                            item.realmGet$size(), true, FileTypes.RUBBISH, item.realmGet$commoms()));
                } else if (FileTypes.SMALL_PROS.equals(item.realmGet$fileType())) {
                    allCleanFileSize += item.realmGet$size();

                    cleanableFiles.add(new ChildItemInfo(item.realmGet$title(), item.realmGet$resource(),
                            item.realmGet$size(), true, FileTypes.RUBBISH, item.realmGet$commoms()));
                }else{
                    wechatFileSize = wechatFileSize + item.realmGet$size();
                    wechatFiles.add(item);
                }
            }

            // The order matters: onRefreshEvent and onViewClicked reach these lists by index 1 and
            // index 0.
            allChildItems.add(cleanableFiles);
            allChildItems.add(wechatFiles);
            mCleanGroups.add(new CleanGroup("一键安心清理", SizeFormatter.formatSize(allCleanFileSize), true));
            mCleanGroups.add(new CleanGroup("微信聊天文件"));
            // Example: 30 MB and 10 MB of cleanable rows plus 200 MB of chat files give a header
            // of 240 MB and a button label for 40 MB.
            totalSize = allCleanFileSize + wechatFileSize;
            showTotalSize(totalSize);
            setCleanButtonText(SizeFormatter.formatSize(allCleanFileSize));
            setupExpandableList(mCleanGroups, allChildItems);
            // The banner stops at once, because no scan results are pending on this path.
            cancelAnimation();
        }else {

            // With nothing cached, the RecyclerView lists the scan groups so each row can update
            // as its size arrives.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            adapter = new CleanItemAdapter(R.layout.item_wechat_clean_scan, groups);
            getBinding().recyclerView.setAdapter(adapter);
            //线程池
            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                    6,
                    6,
                    6,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(6)
            );
            // 遍历分组
            for (int i = 0; i < groups.size(); i++) {
                // 并行执行，获取文件大小
                new CleanSizeTask(i, groups.get(i)).executeOnExecutor(threadPool);
            }
            // The pool runs at most 6 tasks at once and queues up to 6 more; with the default
            // AbortPolicy, a 13th submission would throw RejectedExecutionException. shutdown lets
            // the submitted tasks finish but refuses new ones.
            threadPool.shutdown();
        }
    }

    /**
     * 异步任务获取分组的指定文件的大小
     */
    public class CleanSizeTask extends AsyncTask<Void, Void, Long> {
        /**
         * Index of the group in groups, which is also its row in the RecyclerView adapter.
         */
        public int position;
        public CleanGroup group;

        public CleanSizeTask(int position, CleanGroup file) {
            this.position = position;
            this.group = file;
        }

        /**
         * Runs on a pool thread. Groups with common paths get a full per-file scan, and the other
         * groups sum their three path lists separately.
         */
        @Override
        public Long doInBackground(Void... voids) {
            long fileSize = 0;

            // The walk fills cleanFiles with the files found under each valid path. The list is
            // later saved to Realm, and the summed size becomes the group's size.
            if (CollectionUtils.isNotEmpty(group.info.realmGet$commoms())) {
                ArrayList<CleanFile> cleanFiles = new ArrayList<>();
                for (String path : group.info.realmGet$commoms()) {
                    if (FileScanner.isValidPath(path)) {
                        File file = new File(path);
                        long size = FileSizeUtils.scanFileSize(group.info.realmGet$fileType(), cleanFiles, file);
                        fileSize += size;
                    }
                }
                group.files = cleanFiles;
                group.info.realmSet$size(fileSize);
                group.totalSize = fileSize;
            } else {

                // Example: rubbish 10 MB, friends 5 MB and small programs 0 give 15 MB. That sum
                // goes into sizeText and totalSize, while each part stays on info so the merge can
                // build three child rows.
                long rubbishSize = sumFileSize(group.info.realmGet$rubbishs());
                group.info.realmSet$rubbishSize(rubbishSize);
                long friendsSize = sumFileSize(group.info.realmGet$friends());
                group.info.realmSet$friendsSize(friendsSize);
                long smallProsSize = sumFileSize(group.info.realmGet$smallPros());
                group.info.realmSet$smallProsSize(smallProsSize);
                fileSize = fileSize + rubbishSize;
                fileSize = fileSize + friendsSize;
                fileSize = fileSize + smallProsSize;
                group.sizeText = SizeFormatter.formatSize(fileSize);
                group.totalSize = fileSize;
            }
            return fileSize;
        }

        /**
         * Runs on the main thread. The 500 ms delay spaces out the row updates while the banner
         * animates.
         */
        @Override
        public void onPostExecute(Long size) {
            super.onPostExecute(size);

            // 延迟500ms
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Incremented before applyItemSize, so the last group's runnable sees
                    // completedCount equal to groups.size() inside onItemLoaded.
                    completedCount = completedCount + 1;
                    totalSize = totalSize + size;
                    //保存进数据库
                    if (CollectionUtils.isNotEmpty(group.files)) {
                        // Only groups that produced a per-file list write files to Realm. That
                        // saved data is what makes a later launch take loadCleanData's cached
                        // branch.
                        realmDbHelper.insert(group.files);
                    }
                    // 更新大小文本
                    showTotalSize(totalSize);
                    // 更新列表
                    applyItemSize(size, position, group);
                    Logger5.log("position:" + position + ",item" + group.title + ",size" + size);
                }
            }, 500); // 500 毫秒的延迟
        }
    }


    /**
     * Called after each group's result. Only the call that brings completedCount up to the group
     * count triggers the merge.
     */
    public final void onItemLoaded() {
        // Example: with 8 groups, the first 7 calls leave isScanningEmpty false, so the button
        // still means stop, and the 8th call switches it to clean.
        boolean isScanCompleted = (completedCount == groups.size()); // 是否扫描完毕
        if (isScanCompleted) {
            // 扫描完毕，停止动画
            cancelAnimation();
            isScanningEmpty = true;
            //扫描完成后，重写合并
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms after the last result. Until then isScanningEmpty is already
                    // true but the child lists are still empty, which onViewClicked checks for.
                    for (CleanGroup group : adapter.getData()) {
                        // The rubbish group expands into three checked rows: rubbish, friends feed
                        // and small programs, each with its own size and paths.
                        if (FileTypes.RUBBISH.equals(group.fileType)) {
                            cleanableFiles.add(new ChildItemInfo("垃圾文件", R.drawable.ic_wechat_rubbish, group.info.realmGet$rubbishSize(), true, FileTypes.RUBBISH, group.info.realmGet$rubbishs()));
                            cleanableFiles.add(new ChildItemInfo("朋友圈缓存", R.drawable.ic_wechat_friends, group.info.realmGet$friendsSize(), true, FileTypes.FRIENDS, group.info.realmGet$friends()));
                            cleanableFiles.add(new ChildItemInfo("小程序公众号缓存", R.drawable.ic_wechat_small_programs, group.info.realmGet$smallProsSize(), true, FileTypes.SMALL_PROS, group.info.realmGet$smallPros()));

                        } else if (!FileTypes.OTHER.equals(group.fileType)){
                            // OTHER groups are left out of both lists; all remaining groups become
                            // chat-file rows.
                            wechatFiles.add(group.info);
                        }
                    }
                    allChildItems.add(cleanableFiles);
                    allChildItems.add(wechatFiles);

                    // 保存进数据库
                    realmDbHelper.insert(cleanableFiles);
                    realmDbHelper.insert(wechatFiles);
                    // 整理一下
                    mCleanGroups.add(new CleanGroup("一键安心清理", adapter.getData().get(0).sizeText, true));
                    mCleanGroups.add(new CleanGroup("微信聊天文件"));
                    setCleanButtonText(adapter.getData().get(0).sizeText);
                    setupExpandableList(mCleanGroups, allChildItems);
                }
            }, 500);

        } else {
            // 扫描未完成，不停止动画
            isScanningEmpty = false;
        }
    }

    /**
     * 遍历获取路径列表下的文件大小
     */
    public final long sumFileSize(RealmList<String> rubbishs) {
        // Returns 0 for a null or empty list and skips paths that FileScanner rejects. Each valid
        // path adds its file size.
        long fileSize = 0;
        boolean isEmpty = CollectionUtils.isNotEmpty(rubbishs);
        if (isEmpty) {
            for (String path : rubbishs) {
                if (FileScanner.isValidPath(path)) {
                    File file = new File(path);
                    long size = FileScanner.getFileSize(file);
                    fileSize += size;
                }
            }
        }
        return fileSize;
    }

    /**
     * Marks the group done, stores its size and refreshes only that row using the group as
     * payload, then checks whether the scan is complete.
     */
    public final synchronized void applyItemSize(long size, int position, CleanGroup group) {
        group.done = true;
        group.info.realmSet$size(size);
        adapter.notifyItemChanged(position, group);
        onItemLoaded();
    }

    /**
     * 初始化数组列表以准备展示数据
     *
     * @param mGroups           分组
     * @param mWeChatFileGroups 微信文件分组
     */
    public final void setupExpandableList(ArrayList<CleanGroup> mGroups, ArrayList<ArrayList<ChildItemInfo>> mWeChatFileGroups) {
        // Builds a new adapter on each call. The selection callback keeps the button label equal
        // to the checked size.
        getBinding().expandableList.setVisibility(View.VISIBLE);
        adapter2 = new WechatCleanAdapter(mGroups, mWeChatFileGroups, this);
        adapter2.setListener(new WechatCleanAdapter.OnSelectionListener() {
            @Override
            public void onSelectionChanged(long selectedSize) {
                setCleanButtonText(SizeFormatter.formatSize(selectedSize));
            }
        });
        Logger5.log("设置适配器");
        getBinding().expandableList.setAdapter(adapter2);
        getBinding().expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        getBinding().expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Rows in the cleanable group only toggle selection. Chat-file rows store the
                // tapped item and continue through the permission check.
                if (groupPosition != 0) {
                    currentChildItemInfo = mWeChatFileGroups.get(groupPosition).get(childPosition);
                    if (currentChildItemInfo != null) {
                        checkStoragePermission();
                    }
                }
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
        // Every group is expanded at once, so both child lists are visible without a tap.
        for (int i = 0; i < mGroups.size(); i++) {
            Logger5.log("expandGroup" );
            getBinding().expandableList.expandGroup(i);
        }
        // The footer is added on each call, after the adapter has been set.
        getBinding().expandableList.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_wechat_clean_footer, null));

    }

    /**
     * With the permission already granted, the detail page opens at once. Otherwise the result
     * arrives in onRequestPermissionsResult using STORAGE_PERMISSION_REQUEST.
     */
    public final void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 权限被拒绝，请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_REQUEST);
        } else {
            // 权限已授予，调用方法
            openDetailPage(currentChildItemInfo);
        }
    }

    /**
     * 设置清理按钮文字
     */
    public final void setCleanButtonText(String size) {
        // Only the exact text "0B" disables the button. hasSelection follows the enabled state and
        // decides in onViewClicked whether a tap cleans.
        if (size.equals("0B")) {
            hasSelection = false;
            getBinding().bottomButton.setText("请选择清理文件");
            getBinding().bottomButton.setEnabled(false);
        } else {
            hasSelection = true;
            getBinding().bottomButton.setText("一键清理 " + size);
            getBinding().bottomButton.setEnabled(true);
            getBinding().bottomButton.startAnimation();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed runnables, so they cannot update views or Realm after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null); // 移除所有消息和回调

    }

    private static final int STORAGE_PERMISSION_REQUEST = 1011;
    public ConfirmDialog mDialog;

    /**
     * 权限检查
     *
     * @param permissions  string[]
     * @param grantResults int[]
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each write-storage entry is checked. Granted opens the stored item; denied shows a
        // dialog that cannot be dismissed, offering retry or exit.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予，调用方法
                    openDetailPage(currentChildItemInfo);
                } else {
                    // 动态权限申请被拒绝，弹出提示
                    mDialog = new ConfirmDialog(this, SystemUtils.getAppName(getPackageName(), getPackageManager()),
                            getResources().getString(R.string.storage_permission_denied_tip));
                    mDialog.setCancelable(false);
                    mDialog.getPositiveButton().setText(R.string.permission_grant);
                    mDialog.getNegativeButton().setText(R.string.permission_exit);
                    mDialog.getPositiveButton().setOnClickListener(view -> onPermissionRetry(permissions, view));
                    mDialog.getNegativeButton().setOnClickListener(view -> onPermissionExit(view));
                    mDialog.show();
                }
            }
        }
    }

    private void onPermissionRetry(String[] permissions, View v) {
        mDialog.dismiss();
        mDialog = null;
        // True means the system dialog can still be shown, so the request is repeated. False hands
        // off to AuthGuideManager's guide flow.
        boolean showTip = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 如果返回 true，则表示用户曾经拒绝了该权限申请，此时可以进行额外的提示和引导
        if (showTip) {
            ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_REQUEST);
        } else {
            AuthGuideManager.getInstance().startAuthGuide(44);
        }
    }

    /**
     * Exiting closes the whole page, since chat-file details need storage access.
     */
    private void onPermissionExit(View v) {
        mDialog.dismiss();
        mDialog = null;
        finish();
    }

    public final void openDetailPage(ChildItemInfo childItemInfo) {
        // Both callers pass currentChildItemInfo, so fileType and the switch read the same item.
        String fileType = childItemInfo.realmGet$fileType();
        Bundle bundle = new Bundle();
        CleanFileInfo cleanFileInfo = new CleanFileInfo(childItemInfo);
        bundle.putSerializable("info", cleanFileInfo);
        // Each known chat-file type gets its own page code. Unlisted types leave pageCode unset in
        // the bundle.
        switch (currentChildItemInfo.realmGet$fileType()) {
            case "WxEmoji":
                bundle.putInt("pageCode", 1505);
                break;
            case "WxImage":
                bundle.putInt("pageCode", 1501);
                break;
            case "WxVideo":
                bundle.putInt("pageCode", 1502);
                break;
            case "voice2":
                bundle.putInt("pageCode", 1503);
                break;
            case "File":
                bundle.putInt("pageCode", 1504);
                break;
            default:
                break;
        }
        bundle.putInt("prePage", getPageId());
        // File and voice rows open the file-list detail page; every other type opens the image
        // detail page.
        if (fileType.equals("File") || fileType.equals("voice2")) {
            Intent intent = new Intent(this, DetailFileActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DetailImageActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Starts as true and is then set by setCleanButtonText.
     */
    public boolean hasSelection = true;

    @Override
    @NonNull
    public String activityAlias() {
        return "wechat_clean";
    }

    @Override
    public int getPageId() {
        return 1500;
    }

    @NonNull
    @Override
    public WechatCleanBinding getBinding() {
        // The binding is inflated on first use and cached, so every view access shares one view
        // tree.
        if (this.binding == null) {
            this.binding = WechatCleanBinding.inflate(getLayoutInflater());
        }
        return this.binding;
    }

    public void onViewClicked(View v) {
        // Before data is ready the button stops the scan and exits. After that it cleans, but only
        // if something is selected.
        if (isScanningEmpty) {
            if (hasSelection) {
                ActionTrack.INSTANCE.trackClick("wechat_clean_scan", null);
                //点击清理，先获取列表，然后清理数据库
                if (CollectionUtils.isNotEmpty(allChildItems) && CollectionUtils.isNotEmpty(allChildItems.get(0))) {
                    // Collects the paths of every checked cleanable row so they can be deleted
                    // after the header and list are updated.
                    RealmList<String> realmList = new RealmList(); // 创建一个新的RealmList对象
                    long cleanSize = 0;
                    long waitCleanSize = 0;
                    // A checked row's size is added to waitCleanSize, then zeroed and saved. An
                    // unchecked row's size is kept for the header. Example: a checked 30 MB
                    // rubbish row and an unchecked 10 MB friends row give a 30 MB deletion and a
                    // 10 MB header.
                    for (ChildItemInfo item : allChildItems.get(0)) {
                        if (item.realmGet$isCheck()) {
                            realmList.addAll(item.realmGet$commoms());
                            waitCleanSize = waitCleanSize + item.realmGet$size();
                            item.realmSet$size(0);
                            realmDbHelper.updateSize(item);
                        } else {
                            cleanSize = cleanSize + item.realmGet$size();

                        }
                    }

                    mCleanGroups.get(0).sizeText = SizeFormatter.formatSize(cleanSize);
                    adapter2.notifyDataSetChanged();
                    // The deleted amount is taken off the shared total, so the page header matches
                    // what is left.
                    totalSize = totalSize - waitCleanSize;
                    showTotalSize(totalSize);
                    if (CollectionUtils.isNotEmpty(realmList)) {
                        for (String s : realmList) {
                            // 处理每个元素的逻辑
                            File file = new File(s);
                            FileScanner.deleteFile(file);
                        }
                        setCleanButtonText("0B");
                    }

                    //数据传递到完成页
                    CleanFinishNavigator.INSTANCE.notifyFeedCleaned("w_c");
                    // The deleted size is split into value and unit for the finish page; 1500 is
                    // this page's id from getPageId.
                    String[] array = SizeFormatter.formatSizeParts(waitCleanSize);
                    CleanFinishNavigator.INSTANCE.startCleanFinishForContext(this, 1500, 1511, 301,
                            array[0],array[1], "", "微信垃圾已清理", "已优化","成功清理" + array[0]+ array[1] + "垃圾");
                    //标记微信最近使用时间
                    CacheProvider2.getCache("byteww_llqql_delay_time").putLong("last_use_time_wx", System.currentTimeMillis());
                    // The page closes after the finish page starts and the last-use time is stored
                    // in the cache.
                    finish();
                }

            }
        } else {
            // Tapping while the scan is still running is tracked as a stop and closes the page.
            ActionTrack.INSTANCE.trackClick("wechat_clean_scan_stop", null);
            finish();
        }
    }
}
