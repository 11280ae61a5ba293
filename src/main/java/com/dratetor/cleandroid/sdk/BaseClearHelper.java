/*
 * Coordinates a junk scan and clear across two sources: a TrashClearSDKHelper2 for general trash
 * and, when isContainProcess() is true, a ProcessClearHelper whose results are kept in a separate
 * type-31 category. The public calls scan, clear and clear(list) post messages to a private
 * HandlerThread, so the real work runs on that thread through MessageHandler. Inner callbacks
 * receive results from both helpers, merge their running sizes and forward them to scanHelper and
 * clearHelper, which deliver to the registered listeners. status and the scan flags are shared
 * between callers and the worker and are mostly changed under statusLock. checkFinish ends a scan
 * only once every included source has reported, or once the scan is cancelled.
 */
package com.dratetor.cleandroid.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan2;
import com.dratetor.cleandroid.sdk.i.processclear.ProcessClearHelper;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;
import com.dratetor.cleandroid.sdk.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.ServiceLocator;

public abstract class BaseClearHelper implements IClear {
    protected String TAG = BaseClearHelper.class.getSimpleName();
    /**
     * Two minutes in milliseconds (120000), used by isClearFinished to treat an older recorded
     * clear as over.
     */
    private static final int CLEAR_TIMEOUT = 2 * 60 * 1000;
    /**
     * Message codes handled by MessageHandler; each one selects a single task to run on the worker
     * thread.
     */
    private static final int MSG_START_SCAN = 2;
    private static final int MSG_CLEAR = 3;
    private static final int MSG_CLEAR_2 = 4;

    protected final Context mContext;

    /**
     * Latest total size from the general scan; reset in scanCallback.onStart and added to
     * processJunkSize for combined totals.
     */
    public long systemJunkSize;

    /**
     * Latest selected size from the general scan; it is paired with processSize in the combined
     * figure.
     */
    public long otherSize;

    public final TrashClearSDKHelper2 sdkHelper;

    /**
     * Fans clear progress out to the clear callbacks added through registerCallback.
     */
    public final CallbackDispatcher clearHelper;
    public final CallbackScanHelper scanHelper;
    public final MessageHandler workHandler;
    public final HandlerThread handlerThread;

    /**
     * Set by scanCallback.onAllTaskEnd; checkFinish reads it together with processScanned.
     */
    public boolean mainScanFinished;
    public boolean scanFinished;  // 已经扫描完成, 无论是否被取消
    public boolean destroyed;

    /**
     * Set to 4 by scan() and to 5 while a clear runs, and back to 0 when a clear ends or
     * checkFinish completes; read through getStatus under statusLock.
     */
    public int status = 0;
    public long mScanFinishTime = 0;
    public final Object statusLock = new Object();

    public ProcessClearHelper processHelper;
    public boolean scanCancelled;
    public boolean processScanned;

    /**
     * Per-level warning totals; getCleanWarnInfos resets them on each call and countWarnSize adds
     * to them.
     */
    public long warnSizeZero = 0;
    public long warnSizeOne = 0;
    public long warnSizeTwo = 0;
    public long warnSizeFour = 0;

    /**
     * Filled on the first startScan and reused by later scans.
     */
    public List<String> scanList; // 保存扫描列表

    /**
     * Runs on handlerThread's looper, so startScan, doClear and clearTrashList execute one at a
     * time, in posting order, off the caller's thread.
     */
    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_START_SCAN: {
                    startScan();
                    break;
                }
                case MSG_CLEAR: {
                    doClear();
                    break;
                }
                case MSG_CLEAR_2: {
                    // obj is the list passed to clear(List), which is the only place in this class
                    // that posts MSG_CLEAR_2.
                    List<TrashInfo> list = (List<TrashInfo>) message.obj;
                    clearTrashList(list);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Total and selected sizes from the latest process onFoundJunk; reset in
     * processCallback.onStart.
     */
    public long processJunkSize;
    public long processSize;

    /**
     * Holds the process results as type 31; getTrashCategory returns it for group 12, type 31
     * instead of asking sdkHelper. It stays null until buildCategory first runs.
     */
    public TrashCategory processCategory;

    /**
     * The thread is started before the Handler is built because the Handler needs its looper;
     * destroy later unregisters the receiver and quits that thread.
     */
    public BaseClearHelper(Context context, String tag) {
        mContext = context;
        TAG = tag;
        // init handlerThread
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        workHandler = new MessageHandler(handlerThread.getLooper());
        // init scan helper
        scanHelper = new CallbackScanHelper();
        // clear helper
        clearHelper = new CallbackDispatcher();
        // sdk helper
        sdkHelper = new TrashClearSDKHelper2(context);
        // Default scan group 11 with no type list, until setScanParams changes it.
        sdkHelper.setType(11, null);
        // Instance field initializers such as scanCallback run before this constructor body, so
        // they are already assigned here even though they are declared further down.
        sdkHelper.setCallback(scanCallback, clearCallback);
        // init process helper
        if (isContainProcess()) {
            processHelper = new ProcessClearHelper(mContext);
            // The process helper is given only a scan callback; its clearing is not reported
            // through clearHelper.
            processHelper.setCallback(processCallback, null);
        }

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.dratetor.cleandroid.sdk.WHITELIST_CHANGED");
        // Registered through ServiceLocator; destroy undoes this registration.
        ServiceLocator.registerReceiver(context, whitelistReceiver, mFilter);
        destroyed = false;
    }

    // 监听白名单修改通知
    public final BroadcastReceiver whitelistReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.dratetor.cleandroid.sdk.WHITELIST_CHANGED".equals(intent.getAction())) {
                List<TrashInfo> list = intent.getParcelableArrayListExtra("whitelist_changed_list");
                // Response to whitelist changed.
                sdkHelper.onWhitelistChanged(list);
            }
        }
    };

    @Override
    public void scan() {
        // init() runs on the caller's thread before the flags are reset for the new run.
        init();
        // Flags are reset and listeners notified under the same lock checkFinish uses, so a finish
        // check never sees a half-reset state.
        synchronized (statusLock) {
            status = 4;
            scanFinished  = false;
            mainScanFinished  = false;
            processScanned  = false;
            scanCancelled  = false;
            scanHelper.onStart();
        }
        if (workHandler != null) {
            // scan() returns at once; startScan runs later on the worker thread.
            workHandler.sendEmptyMessage(MSG_START_SCAN);
        }
    }

    @Override
    public synchronized void cancelScan() {
        scanCancelled = true;
        if (sdkHelper != null) {
            sdkHelper.cancelScan();
        }
        if (isContainProcess()) {
            processHelper.cancelScan();
        }
    }

    @Override
    public void clear() {
        if (workHandler != null) {
            // doClear runs later on the worker, after any messages already queued.
            Message message = workHandler.obtainMessage(MSG_CLEAR);
            workHandler.sendMessage(message);
        }
    }

    @Override
    public void clear(List<TrashInfo> list) {
        if (workHandler != null) {
            Message message = workHandler.obtainMessage(MSG_CLEAR_2);
            // The list goes by reference, so changes made to it before the worker runs are seen by
            // clearTrashList.
            message.obj = list;
            workHandler.sendMessage(message);
        }
    }

    @Override
    public synchronized void cancelClear() {
        if (sdkHelper != null) {
            sdkHelper.cancelClear();
        }
        if (isContainProcess()) {
            processHelper.cancelClear();
        }
    }

    @Override
    public List<TrashInfo> getClearList() {
        // Starts from sdkHelper's list, then appends process entries that are selected and not
        // whitelisted.
        List<TrashInfo> list = sdkHelper.getClearList();
        if (isContainProcess()) {
            TrashCategory temCategory = getTrashCategory(12, 31);
            if (temCategory != null && temCategory.trashInfoList != null) {
                for (TrashInfo trashInfo : temCategory.trashInfoList) {
                    if (trashInfo.isSelected && !trashInfo.isInWhiteList) {
                        list.add(trashInfo);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public ResultSummaryInfo getResultInfo() {
        // Sums four counters from both sources; a null result from sdkHelper adds nothing.
        ResultSummaryInfo resultInfo = new ResultSummaryInfo();
        ResultSummaryInfo tempInfo = sdkHelper.getResultInfo();
        if (tempInfo != null) {
            resultInfo.size += tempInfo.size;
            resultInfo.count += tempInfo.count;
            resultInfo.selectedSize += tempInfo.selectedSize;
            resultInfo.selectedCount += tempInfo.selectedCount;
        }
        if (isContainProcess()) {
            TrashCategory temCategory = getTrashCategory(12, 31);
            if (temCategory != null) {
                resultInfo.size += temCategory.size;
                resultInfo.count += temCategory.count;
                resultInfo.selectedSize += temCategory.selectedSize;
                resultInfo.selectedCount += temCategory.selectedCount;
            }
        }
        return resultInfo;
    }

    @Override
    public int getStatus() {
        synchronized (statusLock) {
            return status;
        }
    }

    @Override
    public boolean isScanFinished() {
        return scanFinished;
    }

    @Override
    public TrashCategory getTrashCategory(int groupType, int type) {
        // This group and type pair is served from processCategory rather than sdkHelper.
        if (12 == groupType && 31 == type) {
            return processCategory;
        }
        return sdkHelper.getTrashClearCategory(groupType, type);
    }

    @Override
    public synchronized void registerCallback(ICallbackScan scanCallback,
                             ICallbackClear clearCallback, Handler handler) {
        // Each callback is optional; the handler is passed along with whichever one is given.
        if (scanCallback != null) {
            scanHelper.addCallback(scanCallback, handler);
        }
        if (clearCallback != null) {
            this.clearHelper.addCallback(clearCallback, handler);
        }
    }

    @Override
    public synchronized void unregisterCallback(ICallbackScan scanCallback,
                                                ICallbackClear clearCallback) {
        if (scanCallback != null) {
            scanHelper.removeCallback(scanCallback);
        }
        if (clearCallback != null) {
            this.clearHelper.removeCallback(clearCallback);
        }
    }

    @Override
    public boolean destroy(String reason) {
        // Locks the class object, so destroy calls on every instance run one at a time; cancelScan
        // inside it also takes this instance's monitor.
        synchronized (BaseClearHelper.class) {
            ServiceLocator.unregisterReceiver(mContext, whitelistReceiver);
            cancelScan();
            sdkHelper.onDestroy();
            if (isContainProcess()) {
                processHelper.destroy();
            }
            if (workHandler != null) {
                // Pending scan and full-clear requests are dropped before the thread quits.
                workHandler.removeMessages(MSG_START_SCAN);
                workHandler.removeMessages(MSG_CLEAR);
            }
            if (handlerThread != null) {
                // After the looper quits, messages posted to workHandler are no longer handled.
                handlerThread.quit();
            }
            destroyed = true;
            return true;
        }
    }

    @Override
    public void setScanParams(int groupType, int[] scanTypes) {
        // A failure to set the option is ignored, and sdkHelper's type is still updated below.
        try {
            if (12 == groupType) {
                // Group 12 sets special_clear to "0"; any other group sets it to "1".
                ClearSDKUtils.getClearModulel(mContext).setOption("special_clear", "0");
            } else {
                ClearSDKUtils.getClearModulel(mContext).setOption("special_clear", "1");
            }
        } catch (Throwable e) {
            // 忽略设置失败
        }
        sdkHelper.setType(groupType, scanTypes);
    }

    @Override
    public void setOption(String name, String value) {
        sdkHelper.setOption(name, value);
    }

    @Override
    public void onWhitelistChanged(TrashInfo trashInfo) {
        sdkHelper.onWhitelistChanged(trashInfo);
    }

    @Override
    public void onCheckedChanged(TrashInfo trashInfo) {
        // Process entries are handled locally: the selection helper is given the inverse of the
        // current isSelected, processHelper is told, and the category totals are refreshed.
        if (31 == trashInfo.type && isContainProcess()) {
            TrashClearUtils.onSelectedChanged(trashInfo, !trashInfo.isSelected);
            processHelper.onCheckedChanged(trashInfo);
            TrashCategory temCategory = getTrashCategory(12, 31);
            TrashClearUtils.refresh(temCategory);
        } else {
            sdkHelper.onSelectedChanged(trashInfo);
        }
    }

    @Override
    public void onCheckedChanged(final TrashCategory category) {
        // Applies the category selection and refreshes its totals, then passes each entry to
        // processHelper.
        if (31 == category.type && isContainProcess()) {
            TrashClearUtils.onSelectedChanged(category);
            TrashClearUtils.refresh(category);
            if (category.trashInfoList != null) {
                for (TrashInfo trashInfo : category.trashInfoList) {
                    processHelper.onCheckedChanged(trashInfo);
                }
            }
        } else {
            sdkHelper.onSelectedChanged(category);
        }
    }

    /**
     * The cancel flag is checked again after the process step, so a cancel raised by then skips
     * the system-junk scan and goes straight to checkFinish.
     */
    public final void startScan() {
        if (scanCancelled) {
            checkFinish();
            return;
        }
        if (scanList == null) {
            scanList = TrashClearUtils.getScanList(mContext);
        }
        // 进程
        if (isContainProcess()) {
            // A process clear still running is cancelled before the rescan.
            if (!this.processHelper.isClearFinished()) {
                this.processHelper.cancelClear();
            }
            this.processHelper.scan();
        }
        if (scanCancelled) {
            checkFinish();
            return;
        }
        // 系统垃圾
        boolean hasPermission = ClearSDKUtils.hasSystemPermission(mContext);
        sdkHelper.setSingleClearASC(hasPermission);
        sdkHelper.scan();
    }

    /**
     * Both scan callbacks and the cancel paths call this, and the last arrival ends the scan.
     * Example: with processes, main done but processScanned false does nothing, and the later
     * process onFinished completes it; without processes only mainScanFinished counts.
     */
    public final void checkFinish() {
        synchronized (statusLock) {
            // 含有进程时, 判断主任务已经结束,且进程已经扫描结束
            if ((isContainProcess() ? (processScanned && mainScanFinished) : mainScanFinished)
                    || scanCancelled) { // 被取消;
                status = 0;
                scanFinished  = true;
                mScanFinishTime = System.currentTimeMillis();
                scanHelper.onAllTaskEnd(scanCancelled);
            }
        }
    }

    /**
     * Clears processes first, then rebuilds processCategory from the entries left unselected, then
     * runs the general clear; status stays 5 throughout.
     */
    public final void doClear() {
        synchronized (statusLock) {
            status = 5;
        }
        // 进程清理
        if (isContainProcess()) {
            if (this.processCategory != null) {
                List<TrashInfo> tempList = new ArrayList<TrashInfo>();
                if (this.processCategory.trashInfoList != null) {
                    // processHelper.clear runs only when the category has an entry list.
                    processHelper.clear();
                    for (TrashInfo trashInfo : this.processCategory.trashInfoList) {
                        if (!trashInfo.isSelected) {
                            tempList.add(trashInfo);
                        }
                    }
                }
                // isClearAll keeps every entry in tempList, which holds only unselected ones, so
                // the category then shows what remains. Example: with 3 entries and 2 selected,
                // the category holds 1.
                buildCategory(tempList, true);
            }
        }
        // 垃圾清理
        sdkHelper.clear();
        synchronized (statusLock) {
            status = 0;
        }
    }

    // 清理指定列表
    public final void clearTrashList(List<TrashInfo> list) {
        synchronized (statusLock) {
            status = 5;
        }
        sdkHelper.clear(list);
        synchronized (statusLock) {
            status = 0;
        }
    }

    // 进程扫描回调
    public ICallbackScan2 processCallback = new ICallbackScan2() {

        @Override
        public void onStart() {
            processJunkSize = 0;
            processSize = 0;
        }

        @Override
        public void onFoundJunk(long totalSize, long selectedSize, AppPackageInfo process) {
            // processJunkSize holds the process total and processSize the selected size, so each
            // combined figure adds like to like. Example: system total 500, process total 200,
            // reported total 700.
            processJunkSize = totalSize;
            processSize = selectedSize;
            TrashInfo trashInfo = new TrashInfo();
            trashInfo.type = 31;
            trashInfo.packageName = process.packageName;
            trashInfo.clearType = process.getClearType();
            // The first call reports process type 31, with selectedSize passed as both item and
            // total; the second reports combined totals.
            scanHelper.onFoundJunk(31, selectedSize, selectedSize, trashInfo);
            scanHelper.onFoundJunk(systemJunkSize + processJunkSize, otherSize + processSize, trashInfo);
        }

        @Override
        public void onFinished(int result) {
            // Marks the process half done and builds the category from selected entries only
            // (isClearAll false).
            processScanned  = true;
            if (isContainProcess()) {
                List<TrashInfo> mTrashInfoList = processHelper.tranToTrashList();
                buildCategory(mTrashInfoList, false);
            }
            // processCategory has just been replaced by buildCategory when processes are included.
            scanHelper.onSingleTaskEnd(31, processCategory.size, processCategory.selectedSize);
            checkFinish();
        }

        @Override
        public void onProgressUpdate(int t, int size) {
        }

    };

    // 通用垃圾扫描回调
    public final ICallbackScan scanCallback = new ICallbackScan() {
        @Override
        public void onStart() {
            systemJunkSize = 0;
            otherSize = 0;
        }

        @Override
        public void onSingleTaskEnd(int type, long size, long selectedSize) {
            scanHelper.onSingleTaskEnd(type, size, selectedSize);
        }

        @Override
        public void onProgressUpdate(int type, int progress, String filepath) {
            scanHelper.onProgressUpdate(type, progress, filepath);
        }

        @Override
        public void onFoundJunk(int category, long item, long total, TrashInfo trashInfo) {
            scanHelper.onFoundJunk(category, item, total, trashInfo);
        }

        @Override
        public void onFoundJunk(long totalSize, long selectedSize, TrashInfo trashInfo) {
            systemJunkSize = totalSize;
            otherSize = selectedSize;
            // Example: 300 selected here plus 50 selected in processes reports 350 selected.
            scanHelper.onFoundJunk(systemJunkSize + processJunkSize, otherSize + processSize, trashInfo);
        }

        @Override
        public void onAllTaskEnd(boolean cancelled) {
            // Marks the main half done; checkFinish decides whether the whole scan has ended.
            mainScanFinished  = true;
            checkFinish();
            if (destroyed) {
            }
        }
    };

    // 通用垃圾清理回调
    public final ICallbackClear clearCallback = new ICallbackClear() {
        @Override
        public void onStart() {
            clearHelper.onStart();
        }

        @Override
        public void onProgressUpdate(int i, int total, TrashInfo trashInfo) {
            clearHelper.onProgressUpdate(i, total, trashInfo);
        }

        @Override
        public void onFinish(boolean result) {
            clearHelper.onFinish(result);
        }
    };

    /**
     * Always replaces processCategory with a new type-31 category; null or empty input gives an
     * empty one. With isClearAll every entry is kept, otherwise only selected ones, and refresh
     * recomputes the totals.
     */
    public final void buildCategory(List<TrashInfo> mTrashInfoList, boolean isClearAll) {
        if (mTrashInfoList == null || mTrashInfoList.size() == 0) {
            this.processCategory = new TrashCategory(31);
            return;
        }
        TrashCategory trashCategory = new TrashCategory(31);
        ArrayList<TrashInfo> tempList = new ArrayList<TrashInfo>();
        for (TrashInfo trashInfo : mTrashInfoList) {
            if (isClearAll) {
                tempList.add(trashInfo);
            } else {
                if (trashInfo.isSelected) {
                    tempList.add(trashInfo);
                }
            }
        }
        trashCategory.trashInfoList = tempList;
        TrashClearUtils.refresh(trashCategory);
        this.processCategory = trashCategory;
    }

    // 未记录清理时间或距记录时间已超过2分钟时视为清理已结束
    public static boolean isClearFinished(Context context) {
        long finishTime = SharedPrefUtils.getLong(context, "clear_trashclear_status", 0L);
        // abs also counts a clock moved backwards. Example: a record 150000 ms old is at least
        // 120000, so this returns true; no record (0) also returns true.
        long interval = Math.abs(System.currentTimeMillis() - finishTime);
        return finishTime == 0 || interval >= CLEAR_TIMEOUT;
    }

    @Override
    public List<CleanWarnInfo> getCleanWarnInfos(List<TrashInfo> trashInfoList) {
        warnSizeZero = 0;
        warnSizeOne = 0;
        warnSizeTwo = 0;
        warnSizeFour = 0;
        List<CleanWarnInfo> infoList = new ArrayList<CleanWarnInfo>(4);
        if (trashInfoList != null) {
            for (TrashInfo trashInfo : trashInfoList) {
                Bundle bundle = trashInfo.bundle;
                List<TrashInfo> list0 = bundle.getParcelableArrayList("subList");
                if (list0 != null) {
                    // Iterates over a copy of the sublist rather than the list read from the
                    // bundle.
                    List<TrashInfo> list = new ArrayList<TrashInfo>(list0);
                    for (TrashInfo subInfo : list) {
                        countWarnSize(subInfo);
                    }
                } else {
                    countWarnSize(trashInfo);
                }
            }
        }
        if (warnSizeZero > 0) {
            CleanWarnInfo info = new CleanWarnInfo();
            info.type = 0;
            info.size = warnSizeZero;
            infoList.add(info);
        }
        if (warnSizeOne > 0) {
            CleanWarnInfo info = new CleanWarnInfo();
            info.type = 1;
            info.size = warnSizeOne;
            infoList.add(info);
        }
        if (warnSizeTwo > 0) {
            CleanWarnInfo info = new CleanWarnInfo();
            info.type = 2;
            info.size = warnSizeTwo;
            infoList.add(info);
        }
        if (warnSizeFour > 0) {
            CleanWarnInfo info = new CleanWarnInfo();
            info.type = 4;
            info.size = warnSizeFour;
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Skips whitelisted, unselected or empty items. Types 33 and 321 count only when clearType is
     * 1, with dataType 3, 1, 2 going to levels zero, one, two; 362 always goes to level zero; 35
     * maps dataType 0, 1, 2, 4 directly. Example: type 35, dataType 4, size 10 adds 10 to
     * warnSizeFour.
     */
    public final void countWarnSize(TrashInfo subInfo) {
        if (subInfo.isInWhiteList) {
            return;
        }
        if (!subInfo.isSelected || subInfo.size < 1) {
            return;
        }
        switch (subInfo.type) {
            case 33:
            case 321: {
                if (1 == subInfo.clearType) {
                    switch (subInfo.dataType) {
                        case 3:
                            warnSizeZero += subInfo.size;
                            break;
                        case 1:
                            warnSizeOne += subInfo.size;
                            break;
                        case 2:
                            warnSizeTwo += subInfo.size;
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 362: {
                warnSizeZero += subInfo.size;
                break;
            }
            case 35: {
                switch (subInfo.dataType) {
                    case 0:
                        warnSizeZero += subInfo.size;
                        break;
                    case 1:
                        warnSizeOne += subInfo.size;
                        break;
                    case 2:
                        warnSizeTwo += subInfo.size;
                        break;
                    case 4:
                        warnSizeFour += subInfo.size;
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

}
