/*
 * Runs a combined junk scan and clean by pairing a trash scan from TrashClearSDKHelper2 with a
 * process scan from ProcessClearManager2, both started from one background HandlerThread. Callers
 * call prepare(), which resets the completion flags and posts a scan message; each scanner's end
 * callback sets its own flag, and checkAllScanFinished reports a single onFinish once both are
 * done. clear() posts a message that routes the work to either the process list or the SDK,
 * depending on the type codes. The state field and the scan flags are shared with callback threads
 * and are updated under the lock object. Size summaries and per-category totals are rebuilt on
 * demand from the SDK categories and a locally kept process category.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.b.w.mob.ui.phoneclean.R;
import com.dratetor.cleandroid.sdk.ResultSummaryInfo;
import com.dratetor.cleandroid.sdk.TrashClearSDKHelper2;
import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan2;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Shared through getInstance; all scan and clear work runs on workThread, and progress reaches the
 * UI only through progressHelper.
 */
public class TrashClearHelper {
    /**
     * The single shared object; it is created lazily under the class monitor in getInstance.
     */
    public static  TrashClearHelper instance;
    public static int callCount ;
    public final ProcessClearManager2 processClear;
    public String helperName ="TrashClearHelper";
    public List<String> scanList;
    public  final Context context;

    public final TrashClearSDKHelper2 sdkHelper;

    /**
     * Holds one of MSG_NONE, MSG_SCANNING or MSG_CLEARING, and is read and written only under
     * lock.
     */
    public int state = 0;

    public long finishTime = 0L;
    public boolean finished;
    public boolean scanCancelled;

    /**
     * Guards state together with the finished, processScanFinished, trashScanFinished and
     * scanCancelled flags, so the two scanner callbacks cannot both fire onFinish.
     */
    public  final Object lock = new Object();
    public boolean processScanFinished;
    public boolean trashScanFinished;
    /**
     * The four size totals are zeroed and refilled by buildSizeDescriptions through
     * accumulateSize.
     */
    public long cacheSize;
    public long residualSize;
    public long logSize;
    public long tempSize;
    /**
     * The process list kept locally as a category of type 31, which getCategory returns for the
     * pair (12, 31) instead of asking the SDK.
     */
    public TrashCategory processCategory;
    public final HandlerThread workThread;
    public final WorkHandler workHandler;
    public final CleanEventDispatcher progressHelper;

    /**
     * Runs posted messages one at a time on the work thread's looper, so a scan and a clear never
     * overlap on this thread.
     */
    public class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Logger2.debug("handleMessage:" +msg.what);
            switch (msg.what){
                case 2:
                    doScan();
                    break;
                case 3:
                    doClear(msg.arg1,msg.arg2);//清理
                    break;
            }
        }
    }

    /**
     * The Context and name from the first call are kept; later calls only increment callCount and
     * log callerName.
     */
    public static TrashClearHelper getInstance(Context context,String callerName){
        synchronized (TrashClearHelper.class) {
            if (instance == null) {
                instance = new TrashClearHelper(context,"TrashClearHelper");
            }
            callCount++;
            Logger2.debug("call mCallNum:"+callCount+" "+callerName);
            return instance;
        }
    }

    /**
     * Forwards the SDK clear start and finish to the registered clear listener; progress is only
     * logged.
     */
    public final IClear.ICallbackClear trashClearCallback = new IClear.ICallbackClear() {
        @Override
        public void onStart() {
            Logger2.info("onStart clear");
            progressHelper.clearListener.onStart();
        }

        @Override
        public void onProgressUpdate(int progress, int maxProgress, TrashInfo trashInfo) {
            Logger2.verbose("onProgressUpdate clear progress:" + progress + " max:" + maxProgress);
        }

        @Override
        public void onFinish(boolean canceled) {
            Logger2.info("onFinish clear:" + canceled);
            progressHelper.clearListener.onFinish(canceled);
        }
    };

    /**
     * Relays trash-scan progress and found sizes to the scan listener, using data type 1 for
     * trash.
     */
    public final IClear.ICallbackScan trashScanCallback = new IClear.ICallbackScan() {
        @Override
        public void onStart() {
            Logger2.tag(helperName).i("onStart TrashScan");
        }

        @Override
        public void onSingleTaskEnd(int trashType,long totalSize,long cleanableSize) {
        }
        @Override
        public void onProgressUpdate(int progress, int maxProgress, String scanPath) {
            Logger2.tag(helperName).v("onProgressUpdate TrashScan progress:" + progress + " max:" + maxProgress);
            progressHelper.scanListener.onProgressUpdate(progress, maxProgress);
        }

        @Override
        public void onFoundJunk(int type, long size, long clearSize, TrashInfo trashInfo) {

        }

        // Marks the trash half as done; the shared finish fires only when the process half has
        // also finished, or when the scan was cancelled.
        @Override
        public void onAllTaskEnd(boolean canceled) {
            Logger2.tag(helperName).i("onFinish TrashScan:" + canceled);
            trashScanFinished = true;
            checkAllScanFinished();
        }

        @Override
        public void onFoundJunk(long totalSize, long clearSize, TrashInfo trashInfo) {
            progressHelper.scanListener.onDataUpdate(1,totalSize,clearSize);
        }
    };

    /**
     * Relays process-scan results as data type 2; memory figures are multiplied by 1024 in long
     * arithmetic before reporting, so 512 becomes 524288 with no int overflow.
     */
    public final ProcessClearManager.ScanCallback processScanCallback = new ProcessClearManager.ScanCallback() {
        @Override
        public void onStart2() {
        }

        private final ArrayList<AppPackageInfo> foundItems = new ArrayList<>();

        @Override
        public void onFoundItem2(AppPackageInfo itemInfo, int totalMem, int clearMem) {
            foundItems.add(itemInfo);
            progressHelper.scanListener.onDataUpdate(2, (long) totalMem * 1024, (long) clearMem * 1024);
            Logger2.tag(helperName).v("onProgress ProcessScancan mTotalMem=" + SizeFormatter.formatSize((long) totalMem * 1024) + " mScanClearMem=" + SizeFormatter.formatSize((long) clearMem * 1024));
        }


        @Override
        public void onFinished2(int size, int totalMem, int clearMem) {
            Logger2.tag(helperName).i("onFinished ProcessScancan totalMem=" + SizeFormatter.formatSize((long) totalMem * 1024) + " clearMem=" + SizeFormatter.formatSize((long) clearMem * 1024) + " count=" + size);
            processScanFinished = true;
            List<TrashInfo> pkgList = processClear.getTrashList();
            setProcessClearList(pkgList,false);
            checkAllScanFinished();
            foundItems.clear();
        }

    };

    /**
     * The HandlerThread is started before getLooper is called, because the handler needs a running
     * looper.
     */
    public TrashClearHelper(Context context,String name) {
        this.context = context;
        helperName = name;
        workThread = new HandlerThread(helperName);
        workThread.start();
        workHandler = new WorkHandler(workThread.getLooper());
        progressHelper = new CleanEventDispatcher();

        sdkHelper = new TrashClearSDKHelper2(context);
        // The category list is registered with the SDK before its callbacks, so later scans and
        // clears use this setup.
        sdkHelper.setType(12, null);
        sdkHelper.setCallback(trashScanCallback,trashClearCallback);

        processClear = new ProcessClearManager2(context, "mainUI");
        processClear.setCallback(processScanCallabck, null);
        processClear.setScanListener(processScanCallback);


        // Listens on the local broadcast bus for two actions; the receiver below only logs them.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dratetor.cleandroid.sdk.WHITELIST_CHANGED");
        filter.addAction("data_update");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, filter);

        Logger2.info("create");
    }

    private final ICallbackScan2 processScanCallabck = new ICallbackScan2() {
        @Override
        public void onStart() {

        }

        @Override
        public void onFoundJunk(long totalSize, long cleanableSize, AppPackageInfo AppPackageInfo) {
            Logger2.verbose("onDataUpdate scan totalSize="+totalSize+" clearableSize="+cleanableSize);
        }

        @Override
        public void onFinished(int finalTotalSize) {

        }

        @Override
        public void onProgressUpdate(int progress, int max) {

        }
    };

    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Logger2.info("onReceive:" + action);
        }
    };

    /**
     * Type codes 0, 2 and 3 include the process list; 1 and 4 do not.
     */
    public final boolean isProcessType(int trashType) {
        return trashType == 0 || 3 == trashType || 2 == trashType;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The flags are reset and onStart is fired under lock before the scan message is posted, so
     * callbacks from the new scan never see flags left from the last run.
     */
    public void prepare() {
        synchronized (lock) {
            state = MSG_SCANNING;
            finished = false;
            trashScanFinished = false;
            processScanFinished = false;
            scanCancelled = false;
            progressHelper.scanListener.onStart();
        }
        if (workHandler != null) {
            Logger2.debug("scan");
            workHandler.sendEmptyMessage(MSG_SCAN);
        }
    }

    /**
     * Runs on the work thread. Cancellation is checked before the process scan and again before
     * the trash scan, and checkAllScanFinished closes the run at once when it is set.
     */
    public final void doScan() {
        Logger2.debug("doScan start");
        if (scanCancelled) {
            Logger2.warn("doScan end isScanCancelled");
            checkAllScanFinished();
            return;
        }
        getScanList();
        if(processClear != null) {
            // If the manager is still clearing, it is cancelled and then polled every 100 ms for
            // at most 5000 ms (50 polls) before the new process scan starts.
            if(processClear.notifyEnabled) {
                processClear.cancelClear2();
                int count = 0;
                do {
                    SystemClock.sleep(100L);
                    count += 100;
                    Logger2.warn("wait process clear finished...");
                } while (processClear.notifyEnabled && count<5000);
            }
            processClear.startScan(true);
        }
        if (scanCancelled) {
            Logger2.warn("doScan end isScanCancelled");
            checkAllScanFinished();
            return;
        }
        sdkHelper.scan();
        Logger2.debug("doScan end");
    }

    public boolean isScanning() {
        int state = getState();
        return state == MSG_SCANNING;
    }

    public boolean isScanCancelled() {
        return scanCancelled;
    }

    /**
     * The process category (type 31) is kept locally and updated through TrashClearUtils; every
     * other category belongs to the SDK.
     */
    public void onCategorySelectedChanged(TrashCategory category){
        if(31 == category.type){
            TrashClearUtils.onSelectedChanged(category);
            TrashClearUtils.refresh(category);
        }else{
            sdkHelper.onSelectedChanged(category);
        }
    }

    /**
     * Packs both type codes into arg1 and arg2 so that doClear runs them on the work thread.
     */
    public void clear(int type,int processType) {
        Logger2.info("clear");
        if (workHandler != null) {
            Message m = workHandler.obtainMessage(MSG_CLEAR);
            m.arg1 = type;
            m.arg2 = processType;
            workHandler.sendMessage(m);
        }
    }

    /**
     * First clears the process list when the type includes processes and no explicit processType
     * is given, then runs at most one SDK clear picked from the type codes.
     */
    public final void doClear(int type,int processType) {
        Logger2.debug("doClear trashType:" + type);
        synchronized (lock) {
            state = MSG_CLEARING;
        }

        // The remaining process category keeps only the unselected entries; for example, 3 entries
        // with 2 selected leave a category of 1. clearAll is true so none of them is filtered out
        // again.
        if (isProcessType(type) && processType == TRASH_TYPE_DEFAULT && processCategory != null) {
            List<TrashInfo> newList =new ArrayList<>();
            if(processCategory.trashInfoList != null){
                processClear.clearTrashList(processCategory.trashInfoList);
                for (TrashInfo trash : processCategory.trashInfoList) {
                    if(!trash.isSelected) {
                        newList.add(trash);
                    }
                }
            }
            setProcessClearList(newList, true);
        }

        // An explicit processType overrides type and clears SDK group 13; type 0 or 1 runs a full
        // SDK clear and 3 or 4 clears group 12, while type 2 clears processes only.
        if(processType != TRASH_TYPE_DEFAULT){
            sdkHelper.clear(13, processType);
        }else if(type == 0 || type == 1){
            sdkHelper.clear();
        }else if(type == 3  ||  type == 4){
            sdkHelper.clear(12);
        }

        synchronized (lock) {
            state = MSG_NONE;
        }
    }

    /**
     * Counts only selected, non-whitelisted entries of size 1 or more, and sorts each into one of
     * four totals by its type and dataType; other types are ignored. For example, type 35 with
     * dataType 4 and size 4096 adds 4096 to tempSize.
     */
    public final void accumulateSize(TrashInfo trashInfo) {
        if (!trashInfo.isInWhiteList && trashInfo.isSelected) {
            long size = trashInfo.size;
            if (size < 1)
                return;
            switch (trashInfo.type) {
                // Types 33 and 321 count only when clearType is 1, and dataType 0 is not mapped
                // for them.
                case 33:
                case 321:
                    if (1 == trashInfo.clearType) {
                        switch (trashInfo.dataType) {
                            case 1:
                                residualSize += size;
                                break;
                            case 2:
                                logSize += size;
                                break;
                            case 3:
                                cacheSize += size;
                                break;
                        }
                    }
                    break;
                case 35:
                    switch (trashInfo.dataType) {
                        case 0:
                            cacheSize += size;
                            break;
                        case 1:
                            residualSize += size;
                            break;
                        case 2:
                            logSize += size;
                            break;
                        case 4:
                            tempSize += size;
                            break;
                    }
                    break;
                case 362:
                    cacheSize += size;
                    break;
            }
        }
    }

    /**
     * Adds selected, non-whitelisted process entries to the SDK's list when processType is a
     * process type.
     */
    public List<TrashInfo> getClearList(int trashType, int processType) {
        List<TrashInfo> clearList = sdkHelper.getClearList(trashType);
        if(isProcessType(processType)) {
            TrashCategory trashCategory = getCategory(12, 31);
            if (trashCategory != null && trashCategory.trashInfoList != null) {
                for (TrashInfo trash : trashCategory.trashInfoList) {
                    if (trash.isSelected && !trash.isInWhiteList) {
                        clearList.add(trash);
                    }
                }
            }
        }
        return clearList;
    }

    public TrashCategory getCategory(int parentType, int type) {
        if (12 == parentType && 31 == type) {
            return processCategory;
        }
        return sdkHelper.getTrashClearCategory(parentType, type);
    }

    /**
     * Fires onFinish once per prepare() cycle: finished stays true until prepare() resets it, so a
     * late second callback does nothing.
     */
    public final void checkAllScanFinished() {
        synchronized (lock) {
            if ((processScanFinished && trashScanFinished) || scanCancelled) {
                if (!finished) {
                    Logger2.debug("checkAllScanFinished run ScanCallback.onFinish");
                    state = MSG_NONE;
                    finished = true;
                    finishTime = System.currentTimeMillis();
                    progressHelper.scanListener.onFinish(scanCancelled);
                }
            }
        }
    }

    /**
     * Any entry whose bundle holds a "subList" is counted through its children instead of itself,
     * and a copy of that list is iterated. The map keys 0 to 3 stand for cache, residual, log and
     * temp, and zero totals are left out, so null or empty input gives an empty map.
     */
    public HashMap<Integer, String> buildSizeDescriptions(List<TrashInfo> trashInfoList) {
        cacheSize = 0;
        residualSize = 0;
        logSize = 0;
        tempSize = 0;
        if (trashInfoList != null) {
            for (TrashInfo trashInfo : trashInfoList) {
                ArrayList<TrashInfo> subList = trashInfo.bundle.getParcelableArrayList("subList");
                if (subList != null) {
                    ArrayList<TrashInfo> copy = new ArrayList<>(subList);
                    Iterator<TrashInfo> it = copy.iterator();
                    while (it.hasNext()) {
                        accumulateSize(it.next());
                    }
                } else {
                    accumulateSize(trashInfo);
                }
            }
        }

        HashMap<Integer, String> descriptions = new HashMap<Integer, String>();

        if (cacheSize > 0) {
            descriptions.put(0, context.getString(R.string.cache_size_desc, SizeFormatter.formatSizeParts(cacheSize)));
        }
        if (residualSize > 0) {
            descriptions.put(1, context.getString(R.string.residual_size_desc, SizeFormatter.formatSizeParts(residualSize)));
        }
        if (logSize > 0) {
            descriptions.put(2, context.getString(R.string.log_size_desc, SizeFormatter.formatSizeParts(logSize)));
        }
        if (tempSize > 0) {
            descriptions.put(3, context.getString(R.string.temp_size_desc, SizeFormatter.formatSizeParts(tempSize)));
        }
        return descriptions;
    }

    /**
     * Sums the matching categories into a new summary. Type 0 adds the SDK result and the process
     * category, type 3 adds the process category and five subcategories, 4 adds only the
     * subcategories, and 2 adds only processes.
     */
    public ResultSummaryInfo getResultSummary(int trashType){
        ResultSummaryInfo resultInfo = new ResultSummaryInfo();
        if(0 == trashType || 1 == trashType) {
            ResultSummaryInfo r = sdkHelper.getResultInfo();
            resultInfo.size += r.size;
            resultInfo.count+= r.count;
            resultInfo.selectedSize += r.selectedSize;
            resultInfo.selectedCount += r.selectedCount;
        }
        if(isProcessType(trashType)){
            TrashCategory category = getCategory(12, 31);
            if(category != null){
                resultInfo.size += category.size;
                resultInfo.count+= category.count;
                resultInfo.selectedSize += category.selectedSize;
                resultInfo.selectedCount += category.selectedCount;
            }
        }
        if(3 == trashType || 4 == trashType) {
            int[] subTypes = new int[]{32, 33, 34, 323, 36};
            for (int dataType : subTypes) {
                TrashCategory category = getCategory(12, dataType);
                if (category != null) {
                    resultInfo.size += category.size;
                    resultInfo.count+= category.count;
                    resultInfo.selectedSize += category.selectedSize;
                    resultInfo.selectedCount += category.selectedCount;
                }
            }
        }
        Logger2.debug("getResultInfo "+trashType+" selectedSize:"+ SizeFormatter.formatSize(resultInfo.selectedSize)+" "+resultInfo);
        return resultInfo;
    }

    /**
     * Null or empty input still leaves an empty type-31 category, so processCategory is never null
     * afterwards and the log line below is safe. With clearAll false, only selected entries are
     * kept.
     */
    public final void setProcessClearList(List<TrashInfo> pkgList,boolean clearAll) {
        if (pkgList != null && pkgList.size() != 0) {
            TrashCategory category = new TrashCategory(31);
            ArrayList<TrashInfo> trashInfoList = new ArrayList<TrashInfo>();
            Iterator<TrashInfo> it = pkgList.iterator();
            while (it.hasNext()) {
                TrashInfo trash = it.next();
                if(clearAll){
                    trashInfoList.add(trash);
                }else {
                    if (trash.isSelected) {
                        trashInfoList.add(trash);
                    }
                }
            }
            category.trashInfoList = trashInfoList;
            // The category's totals are refreshed before it is published in processCategory.
            TrashClearUtils.refresh(category);
            processCategory = category;
        }  else {
            processCategory = new TrashCategory(31);
        }
        Logger2.debug("setProcessClearList selectedSize:"+SizeFormatter.formatSize(processCategory.selectedSize));
    }

    public int getState() {
        synchronized (lock) {
            return state;
        }
    }

    /**
     * Loaded on first call and cached; this uses the object's monitor, not lock.
     */
    public synchronized List<String> getScanList(){
        if(scanList == null) {
            scanList = TrashClearUtils.getScanList(context);
        }
        return scanList;
    }

    /**
     * Process entries are flipped locally, reported to the manager and their category refreshed;
     * all other entries go to the SDK.
     */
    public void toggleSelected(TrashInfo trashInfo) {
        if(31 == trashInfo.type){
            TrashClearUtils.onSelectedChanged(trashInfo, !trashInfo.isSelected);
            processClear.onItemChecked(trashInfo);
            TrashCategory category = getCategory(12, 31);
            TrashClearUtils.refresh(category);
        }else{
            sdkHelper.onSelectedChanged(trashInfo);
        }
    }

    public synchronized void setProcessScanCallback(CleanEventDispatcher.ScanListener scanListener,CleanEventDispatcher.ClearListener clearListener,CleanEventDispatcher.OnCompleteListener changeListener) {
        progressHelper.addListeners(scanListener,clearListener,changeListener);
    }

    /**
     * MSG_SCAN and MSG_CLEAR are handler message codes; MSG_NONE, MSG_SCANNING and MSG_CLEARING
     * are values of state.
     */
    private static final int MSG_NONE = 0;
    private static final int MSG_SCAN = 2;
    private static final int MSG_CLEAR = 3;
    private static final int MSG_SCANNING = 4;
    private static final int MSG_CLEARING = 5;

    /**
     * A processType of -1 means no explicit process group, so doClear picks its SDK call from the
     * trash type.
     */
    private static final int TRASH_TYPE_DEFAULT = -1;
}
