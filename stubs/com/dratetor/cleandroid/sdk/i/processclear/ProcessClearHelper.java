// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ProcessClearHelper,
// written from its caller BaseClearHelper: the running apps as a junk category (type 31), over the
// SDK's process cleaner (ClearSDKUtils.getProcessCleanerImpl). Memory sizes are in KB.
package com.dratetor.cleandroid.sdk.i.processclear;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessClearHelper {
    private final IProcessCleaner cleaner;
    private final List<AppPackageInfo> found = new CopyOnWriteArrayList<>();
    private final Map<String, Boolean> selection = new HashMap<>();
    private ICallbackScan2 scanCallback;
    private ICallbackClear clearCallback;
    private volatile boolean scanCancelled;
    private volatile boolean clearFinished = true;

    public ProcessClearHelper(Context context) {
        cleaner = ClearSDKUtils.getProcessCleanerImpl(context);
        cleaner.init(context);
    }

    public void setCallback(ICallbackScan2 scan, ICallbackClear clear) {
        scanCallback = scan;
        clearCallback = clear;
    }

    public void scan() {
        scanCancelled = false;
        found.clear();
        cleaner.scan(0, new ICallbackScan() {
            long total;
            long cleanable;

            @Override
            public void onStart() {
                if (scanCallback != null) scanCallback.onStart();
            }

            @Override
            public void onProgress(int scanned, int max, String item) {
                if (!scanCancelled && scanCallback != null) scanCallback.onProgressUpdate(scanned, max);
            }

            @Override
            public void onFoundItem(AppPackageInfo info) {
                if (scanCancelled) return;
                found.add(info);
                total += info.usedMemory * 1024L;
                if (isSelected(info)) cleanable += info.usedMemory * 1024L;
                if (scanCallback != null) scanCallback.onFoundJunk(total, cleanable, info);
            }

            @Override
            public void onFinished(int code) {
                if (scanCallback != null) scanCallback.onFinished(scanCancelled ? 1 : code);
            }
        });
    }

    public void cancelScan() {
        scanCancelled = true;
    }

    private synchronized boolean isSelected(AppPackageInfo info) {
        Boolean chosen = selection.get(info.packageName);
        return chosen != null ? chosen : info.isDefaultChoosen != 0;
    }

    /** Ends the selected apps. */
    public void clear() {
        List<String> packages = new ArrayList<>();
        for (AppPackageInfo info : found) {
            if (isSelected(info)) packages.add(info.packageName);
        }
        clearFinished = false;
        cleaner.clearByPkg(packages, 0, new ICallbackClear() {
            @Override
            public void onStart() {
                if (clearCallback != null) clearCallback.onStart();
            }

            @Override
            public void onProgress(int progress, int total, String item, int memory) {
                if (clearCallback != null) clearCallback.onProgress(progress, total, item, memory);
            }

            @Override
            public void onFinished(int code) {
                clearFinished = true;
                if (clearCallback != null) clearCallback.onFinished(code);
            }
        });
    }

    public void cancelClear() {
        cleaner.cancelClear();
        clearFinished = true;
    }

    public boolean isClearFinished() {
        return clearFinished;
    }

    public synchronized void onCheckedChanged(TrashInfo info) {
        selection.put(info.packageName, info.isSelected);
    }

    /** The apps found, as junk items of type 31. */
    public List<TrashInfo> tranToTrashList() {
        List<TrashInfo> list = new ArrayList<>();
        for (AppPackageInfo info : found) {
            TrashInfo trash = new TrashInfo();
            trash.type = 31;
            trash.packageName = info.packageName;
            trash.size = info.usedMemory * 1024L;
            trash.count = 1;
            trash.clearType = info.getClearType();
            trash.isSelected = isSelected(info);
            list.add(trash);
        }
        return list;
    }

    public void destroy() {
        cleaner.destroy();
    }
}
