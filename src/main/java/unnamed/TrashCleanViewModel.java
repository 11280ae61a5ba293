/*
 * Drives a trash scan-and-clean screen by relaying callbacks from a TrashClearHelper to LiveData
 * that the UI observes. Scan callbacks store sizes and progress, then post messages to
 * ViewModelHandler, which calls the update methods on its looper thread. The ticking scan number,
 * the progress value, the exact final number and the delayed scan finish all travel this way.
 * checkAndStartScan either reuses a finished scan through finishScan or starts a fresh one through
 * loadData. doClean checks the selection before startClean hands work to the module, and
 * clearCallback reports completion on dataLiveData.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.b.w.mob.ui.phoneclean.R;
import com.dratetor.cleandroid.sdk.ClearSDKException;
import com.dratetor.cleandroid.sdk.ResultSummaryInfo;
import com.dratetor.cleandroid.sdk.i.IClearModule;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrashCleanViewModel extends AndroidViewModel2 {
    public static final String TAG = "I1l1IIllI1I";
    public int cleanType = 0;

    /**
     * Set on the first type-1 data update and cleared on finish or reset; it keeps exactly one
     * repeating number-tick loop alive.
     */
    public boolean isScanning = false;
    /**
     * Runs on whatever thread the module calls back on, so it only records values and hands UI
     * work to the handler.
     */
    public final CleanEventDispatcher.ScanListener scanCallback = new CleanEventDispatcher.ScanListener() {
        @Override
        public void onStart() {
            Logger5.forTag(TAG)
                    .debug("TrashScanCallback  --> onStart");
        }

        @Override
        public void onDataUpdate(int type, long size, long selectSize) {
            Logger5.forTag(TAG)
                    .debug("TrashScanCallback  --> onDataUpdate --> trashType : " + type + "  -- length : " + size + " checkedLength : " + selectSize);
            // Only type-1 updates change the stored sizes; other types are logged and ignored.
            if (1 != type) {
                return;
            }
            garbageSize = size;
            checkedScanSize = selectSize;
            // Only the first update of a scan starts the tick loop, and updateScanNumber then
            // re-posts itself every 100 ms. The null check covers callbacks arriving before the
            // constructor assigns handler.
            if (!isScanning) {
                isScanning = true;
                if (handler != null) {
                    handler.removeMessages(HANDLER_UPDATE_SCAN_NUMBER);
                    handler.sendEmptyMessage(HANDLER_UPDATE_SCAN_NUMBER);
                }
            }
        }

        @Override
        public void onFinish(boolean cancelFromFinish) {
            Logger5.forTag(TAG)
                    .debug("TrashScanCallback  --> onFinish : " + cancelFromFinish);

            isScanning = false;
            isScanFinished = true;
            // Shows the exact number at once, then runs finishScan HANDLER_DELAY_MILLS (300 ms)
            // later so the final number is visible before the result step is posted.
            handler.removeMessages(HANDLER_UPDATE_SHOW_NUMBER);
            handler.sendEmptyMessage(HANDLER_UPDATE_SHOW_NUMBER);
            handler.removeMessages(HANDLER_FINISH_SCAN);
            handler.sendEmptyMessageDelayed(HANDLER_FINISH_SCAN, HANDLER_DELAY_MILLS);
        }

        @Override
        public void onProgressUpdate(int progress, int total) {
            // Gives a whole percentage, truncated: 3 of 200 is 1.5, stored as 1 and not posted; 5
            // of 200 gives 2, which is posted.
            scanProgress = (int) ((progress * 1.0f) / (total * 1.0f) * 100);

            if (scanProgress > 1 && handler != null) {
                handler.removeMessages(HANDLER_UPDATE_PROGRESS);
                handler.sendEmptyMessage(HANDLER_UPDATE_PROGRESS);
            }
        }
    };
    /**
     * The animated size shown during the scan. It moves toward checkedScanSize in steps, and
     * updateShowNumberValue and updateSummary overwrite it with exact values.
     */
    public long scanShowNumber;
    public int scanProgress;
    public final TrashClearHelper trashModule;
    /**
     * Fetched from the module once, on the first loadData, and kept afterwards; nextScanPath
     * cycles through it for display.
     */
    public List<String> scanPaths = null;
    public long garbageSize;
    public MutableLiveData<ScanProgressEvent> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<ScanProgressEvent> scanSummaryLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> scanProgressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    /**
     * Holds the selected size or, when that is zero, the selected count, as updateSummary last
     * found it.
     */
    public long selectedSizeCache;
    public long totalSize;

    public boolean needsRescan = false;
    /**
     * Next position in scanPaths, wrapped to 0 by nextScanPath.
     */
    public int scanPathIndex = 0;
    public List<TrashCategory> categoryList = new ArrayList();
    public long checkedScanSize;

    /**
     * 结束清理回调
     */
    public final CleanEventDispatcher.ClearListener clearCallback = new CleanEventDispatcher.ClearListener() {
        @Override
        public void onStart() {
            Logger5.forTag(TAG)
                    .debug("TrashClearCallback  -->  onStart");
        }

        @Override
        public void onFinish(boolean needsRescan) {
            Logger5.forTag(TAG)
                    .debug("TrashClearCallback  -->  onFinish  :  isCanceled --> " + needsRescan);
            // Moves the page to the clean-done step.
            dataLiveData.postValue(10002);
        }
    };
    public final CleanEventDispatcher.OnCompleteListener expandCallback = new CleanEventDispatcher.OnCompleteListener() {
        @Override
        public void onComplete() {
            Logger5.forTag(TAG)
                    .debug("TrashClearExpandCallback  --> onDataChanged");
        }
    };

    /**
     * Adds a category only when the module returns one with at least one item. It writes the
     * display title and icon onto that returned object before adding it.
     */
    public final void addCategory(int trashType, int category, List<TrashCategory> categoryList, String title, int iconResId) {
        TrashCategory item = trashModule.getCategory(trashType, category);
        if (item != null && item.count > 0) {
            item.desc = title;
            item.iconResId = iconResId;
            categoryList.add(item);
        }
    }

    /**
     * 刷新数字
     */
    public final void updateScanNumber() {
        // Stops ticking once the module no longer reports scanning, even if isScanning is still
        // set.
        if (trashModule != null && trashModule.isScanning()) {
            Logger5.info(TAG, "updateScanNumber ,currentTotalScanCheckedSize is "
                    + SizeFormatter.formatSizeParts(checkedScanSize));
            // Closes one twentieth of the remaining gap per 100 ms tick: checked 2000 and shown 0
            // gives 100, then 195, and so on. Integer division makes the step 0 once the gap is
            // under 20, so the exact value comes later from updateShowNumberValue.
            long speedCount = (checkedScanSize - scanShowNumber) / 20;
            scanShowNumber += speedCount;
            pushLiveData();
            Logger5.info(TAG, "updateScanNumber ,mScanShowNumber is "
                    + SizeFormatter.formatSizeParts(scanShowNumber));
            //延迟通知
            if (isScanning)
                handler.sendEmptyMessageDelayed(HANDLER_UPDATE_SCAN_NUMBER, 100);
        }
    }

    public final void postScanProgress() {
        scanProgressLiveData.postValue(scanProgress);
    }

    /**
     * Rebuilds categoryList from the module for the current cleanMode. The add order is the
     * display order, and a mode other than 2 or 3 leaves the list empty.
     */
    public final void setDeepCategoryList() {
        categoryList.clear();
        switch (cleanMode) {
            case 3:
                addCategory(categoryType, 32, categoryList,
                        getApplication().getString(R.string.mode3_category_32_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 36, categoryList,
                        getApplication().getString(R.string.mode3_category_36_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 33, categoryList,
                        getApplication().getString(R.string.mode3_category_33_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 323, categoryList,
                        getApplication().getString(R.string.mode3_category_323_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 31, categoryList,
                        getApplication().getString(R.string.mode3_category_31_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 34, categoryList,
                        getApplication().getString(R.string.mode3_category_34_title),
                        R.drawable.ic_trash_category);
                break;
            case 2:
                addCategory(categoryType, 37, categoryList,
                        getApplication().getString(R.string.mode2_category_37_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 35, categoryList,
                        getApplication().getString(R.string.mode2_category_35_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 33, categoryList,
                        getApplication().getString(R.string.mode2_category_33_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 34, categoryList,
                        getApplication().getString(R.string.mode2_category_34_title),
                        R.drawable.ic_trash_category);
                addCategory(categoryType, 38, categoryList,
                        getApplication().getString(R.string.mode2_category_38_title),
                        R.drawable.ic_trash_category);
                break;
        }
        Logger5.log("setDeepCategoryList,size:" + categoryList.size());
    }

    public void postToast(String toastString) {
        toastLiveData.postValue(toastString);
    }

    public long getScanShowNumber() {
        return scanShowNumber;
    }

    /**
     * 刷新数字
     */
    public final void updateShowNumberValue() {

        // The exact figure is the selected size, clamped at 0, plus the unselected part of
        // category (13, 37). Selected 500 with that category at size 300 and 100 selected gives
        // 700.
        long showNumber = trashModule.getResultSummary(cleanType).selectedSize;

        showNumber = showNumber > 0 ? showNumber : 0;
        TrashCategory appCategory = trashModule.getCategory(13, 37);
        if (appCategory != null){
            long unselectedSize = appCategory.size - appCategory.selectedSize;
            showNumber += unselectedSize;
        }
        scanShowNumber = showNumber;
        pushLiveData();
    }

    public MutableLiveData<String> getToastLiveData() {
        return toastLiveData;
    }

    public MutableLiveData<ScanProgressEvent> getResultLiveData() {
        return resultLiveData;
    }

    public void removeTrashInfo(TrashInfo data) {
        trashModule.toggleSelected(data);
        refreshSummary();
    }

    public void refreshSummary() {
        updateSummary();
    }

    /**
     * Returns paths round-robin. With [a, b, c] and index 3, the index wraps to 0, a is returned
     * and the index becomes 1. With no paths it returns an empty string.
     */
    public final String nextScanPath() {
        if (scanPaths == null || scanPaths.size() == 0)
            return "";
        if (scanPathIndex >= scanPaths.size())
            scanPathIndex = 0;
        String path = scanPaths.get(scanPathIndex);
        scanPathIndex++;
        return path;
    }

    public MutableLiveData<ScanProgressEvent> getScanSummaryLiveData() {
        return scanSummaryLiveData;
    }

    /**
     * 刷新外部数据
     */
    public final void updateSummary() {

        // Recomputes the shown number the same way as updateShowNumberValue, stores
        // selectedSizeCache and totalSize, and posts a summary event. It is called after any
        // selection change and at scan finish.
        if (trashModule == null) return;

        //刷新选中大小
        ResultSummaryInfo summaryInfo = trashModule.getResultSummary(cleanType);
        long selectedSize = summaryInfo.selectedSize;
        selectedSize = selectedSize > 0 ? selectedSize : 0;
        long unselectedSize = 0;
        TrashCategory appCategory = trashModule.getCategory(13, 37);

        if (appCategory != null) {
            unselectedSize = appCategory.size - appCategory.selectedSize;
        }
        scanShowNumber = unselectedSize + selectedSize;
        long selectedCount = summaryInfo.selectedCount;

        if (selectedCount == 0 && selectedSize == 0) {
            getApplication().getString(R.string.selected_summary_title);
            SizeFormatter.formatSizeParts(0);
        } else if (selectedSize != 0) {
            selectedSizeCache = selectedSize;
            getApplication().getString(R.string.selected_summary_title);
            SizeFormatter.formatSizeParts(selectedSizeCache);
        } else if (selectedCount != 0) {
            selectedSizeCache = selectedCount;
            getApplication().getString(R.string.selected_summary_title);
            getApplication().getString(R.string.selected_count_format, selectedSizeCache);
        }
        totalSize = summaryInfo.size;
        // The event carries the raw summary selectedSize, which is not clamped, alongside the
        // combined shown number.
        ScanProgressEvent event = new ScanProgressEvent(summaryInfo.selectedSize, scanShowNumber, "");
        event.scanning = true;
        scanSummaryLiveData.postValue(event);
    }

    public List<TrashCategory> getCategoryList() {
        return categoryList;
    }

    public static final int HANDLER_FINISH_SCAN = 0x002;
    public static final int HANDLER_UPDATE_SCAN_NUMBER = 0x003;
    public static final int HANDLER_DELAY_MILLS = 300;
    public static final int HANDLER_UPDATE_PROGRESS = 0x004;
    public static final int HANDLER_UPDATE_SHOW_NUMBER = 0x007;
    /**
     * Static, so the flag outlives this instance and a recreated view model can see that an
     * earlier scan finished.
     */
    public static boolean isScanFinished = false;
    /**
     * Chooses which category set setDeepCategoryList builds; categoryType is the trash type passed
     * with each category lookup.
     */
    public int cleanMode = 3;
    public int categoryType = 12;

    public TrashCleanViewModel(@NonNull Application application) {
        super(application);
        // Callbacks are registered before handler is assigned, which is why the scan callbacks
        // null-check handler. The handler uses the default Handler constructor, so the thread
        // running this constructor needs a Looper.
        trashModule = CacheTaskFactory.create(application, 3, TAG);
        trashModule.setProcessScanCallback(scanCallback, clearCallback, expandCallback);
        handler = new ViewModelHandler(this);

    }

    /**
     * 检测是否可开始扫描。
     */
    public void checkAndStartScan() {
        needsRescan = trashModule.isScanCancelled();
        // Reuses results only when the module reports state 0 and finished, some scan has set the
        // static flag, and the last scan was not cancelled; any other case rescans from scratch.
        if (trashModule.getState() == 0
                && trashModule.isFinished()
                && isScanFinished
                && !needsRescan) {
            finishScan();
        } else {
            loadData();
        }
    }

    /**
     * Reads the current selection from the module and passes its count, size and clear list to
     * doClean together with the caller's operation type.
     */
    public boolean handleCleanRequest(int type) {
        ResultSummaryInfo resultSummaryInfo = trashModule.getResultSummary(cleanType);
        long count = resultSummaryInfo.selectedCount;
        long size = resultSummaryInfo.selectedSize;
        return doClean(cleanType, categoryType, count, size,
                trashModule.getClearList(categoryType, cleanType), type);
    }

    public void startClean(List<TrashInfo> cleanList, long totalSize) {

        dataLiveData.postValue(30002);
        //执行清理
        trashModule.clear(cleanType, -1);
    }

    public final boolean doClean(int type, int cleanType, long selectCount, long selectSize, List<TrashInfo> trashInfoList,
                            int opreateType) {

        // A count of 0 or less shows the nothing-selected toast and returns false without
        // cleaning.
        final long count = selectCount > 0 ? selectCount : 0;

        if (count == 0) {
            String msg = getApplication().getResources().getString(R.string.nothing_selected_toast);
            toastLiveData.postValue(msg);
            return false;
        }

        java.util.Map<Integer, String> disList = trashModule.buildSizeDescriptions(trashInfoList);
        // Non-empty size descriptions block the clean unless the operation type is 3 or 4.
        if (!disList.isEmpty() && opreateType != 3 && opreateType != 4) {
            return false;
        }
        // When the selected size is 0, the selected count is passed in its place.
        startClean(trashInfoList, selectSize == 0 ? count : selectSize);
        CleanFinishNavigator.INSTANCE.notifyFeedCleaned("p_c");
        return true;
    }

    /**
     * Clears both scan flags, builds the categories, moves the step to scan done and posts the
     * summary. It also stores garbageSize under "current_garbage_size" in the named cache.
     */
    public final void finishScan() {
        needsRescan = false;
        isScanning = false;
        setDeepCategoryList();
        dataLiveData.postValue(30001);
        updateSummary();
        CacheProvider2.getCache("byteww_llqql_default")
                .putLong("current_garbage_size", garbageSize);
    }

    public final void loadData() {
        resetState();

        // The first load on a day other than the stored one sets "scan_ram_usage" to "1" and
        // records the current time. Later loads on the same day set it to "0". A ClearSDKException
        // skips this and the scan still proceeds.
        try {
            long lastLaunchTime = CacheProvider2.getCache("byteww_llqql_config_st")
                    .getLong("last_add_usage_time", 0);
            IClearModule mModule = ClearSDKUtils.getClearModulel(getApplication());
            if (DayClock.isSameDay(System.currentTimeMillis(), lastLaunchTime)) {
                mModule.setOption("scan_ram_usage", "0");
            } else {
                mModule.setOption("scan_ram_usage", "1");
                CacheProvider2.getCache("byteww_llqql_config_st")
                        .putLong("last_add_usage_time", System.currentTimeMillis());
            }
        } catch (ClearSDKException e) {
            e.printStackTrace();
        }
        // On the first load only, the list must be non-null, since toArray is called on it right
        // away.
        if (scanPaths == null) {
            scanPaths = trashModule.getScanList();
            Logger5.log(TAG, "initData,mScanPathList:" + Arrays.toString(scanPaths.toArray()));
        }
        dataLiveData.postValue(10001);
        // Skips prepare when the module is already scanning, so a reload during a scan does not
        // start a second one.
        if (!trashModule.isScanning()) {
            trashModule.prepare();
        }
        // Posts a zeroed event so observers drop the previous scan's numbers.
        resultLiveData.postValue(new ScanProgressEvent(0, 0, ""));
    }

    /**
     * Zeroes every per-scan counter and the category list so that a new scan starts from nothing;
     * loadData calls it first.
     */
    public final void resetState() {
        garbageSize = 0;
        checkedScanSize = 0;
        scanShowNumber = 0;
        scanProgress = 0;
        isScanning = false;
        selectedSizeCache = 0;
        pendingSize = 0;
        categoryList.clear();
    }

    public void reloadData() {
        loadData();
    }

    public long pendingSize;

    public final void pushLiveData() {
        // The existing event object is modified in place and posted again, and a new one is made
        // only before the first post.
        ScanProgressEvent value = resultLiveData.getValue();
        if (value == null)
            value = new ScanProgressEvent();
        value.showNumber = scanShowNumber;
        value.garbageSize = garbageSize;
        value.path = nextScanPath();
        value.scanning = !isScanning;
        resultLiveData.postValue(value);
    }

    public MutableLiveData<CleanSizeEvent> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<CleanSizeEvent> stateLiveData = new MutableLiveData<>();

    /** The page's step: 10001 scanning, 30001 scan done, 30002 cleaning, 10002 clean done. */
    public MutableLiveData<Integer> dataLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getStepLiveData() {
        return dataLiveData;
    }

    public void onCategorySelectedChanged(TrashCategory selectCategory) {
        trashModule.onCategorySelectedChanged(selectCategory);
        refreshSummary();
    }

    /**
     * Holds the view model weakly so that queued or delayed messages do not keep it alive. A
     * message arriving after it is collected is dropped.
     */
    public static class ViewModelHandler extends Handler {
        public final WeakReference<TrashCleanViewModel> viewModelRef;

        public ViewModelHandler(TrashCleanViewModel viewModel) {
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TrashCleanViewModel viewModel = viewModelRef.get();
            if (viewModel == null) return;

            // Each message code maps to one update method, and codes not listed do nothing.
            switch (msg.what) {
                case HANDLER_FINISH_SCAN:
                    viewModel.finishScan();
                    break;
                case HANDLER_UPDATE_SCAN_NUMBER:
                    viewModel.updateScanNumber();
                    break;
                case HANDLER_UPDATE_PROGRESS:
                    viewModel.postScanProgress();
                    break;
                case HANDLER_UPDATE_SHOW_NUMBER:
                    viewModel.updateShowNumberValue();
                    break;
            }
        }
    }

    /**
     * Assigned in the constructor after callback registration; every update method that posts
     * delayed work goes through it.
     */
    public final ViewModelHandler handler;
}
